package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * Serializable holder for nine String values, filled through setters only. There are no numeric
 * fields, so values such as TIMS and REMINDER_FLAG are kept as text and nothing here parses them.
 */
public class CargoTrackLadBillBean implements Serializable{

    private String DEST_PORT_NAM;
    private String LOAD_PORT_NAM;
    private String C_SHIP_NAM;
    private String MMSI_COD;
    private String BILL_NBR;
    private String VOYAGE_NO;
    private String TIMS;
    /**
     * Held as a String, not a boolean; this class gives its content no meaning and does not check
     * it.
     */
    private String REMINDER_FLAG;
    private String DYNAMIC_STR;

    /**
     * The accessors are grouped differently from the fields, with MMSI_COD first and DEST_PORT_NAM
     * last; the order has no effect on behavior.
     */
    public String getMMSI_COD() {
        return MMSI_COD;
    }

    public void setMMSI_COD(String MMSI_COD) {
        this.MMSI_COD = MMSI_COD;
    }

    public String getLOAD_PORT_NAM() {
        return LOAD_PORT_NAM;
    }

    public void setLOAD_PORT_NAM(String LOAD_PORT_NAM) {
        this.LOAD_PORT_NAM = LOAD_PORT_NAM;
    }

    public String getC_SHIP_NAM() {
        return C_SHIP_NAM;
    }

    public void setC_SHIP_NAM(String C_SHIP_NAM) {
        this.C_SHIP_NAM = C_SHIP_NAM;
    }

    public String getBILL_NBR() {
        return BILL_NBR;
    }

    public void setBILL_NBR(String BILL_NBR) {
        this.BILL_NBR = BILL_NBR;
    }

    public String getVOYAGE_NO() {
        return VOYAGE_NO;
    }

    public void setVOYAGE_NO(String VOYAGE_NO) {
        this.VOYAGE_NO = VOYAGE_NO;
    }

    public String getTIMS() {
        return TIMS;
    }

    public void setTIMS(String TIMS) {
        this.TIMS = TIMS;
    }

    public String getREMINDER_FLAG() {
        return REMINDER_FLAG;
    }

    public void setREMINDER_FLAG(String REMINDER_FLAG) {
        this.REMINDER_FLAG = REMINDER_FLAG;
    }

    public String getDYNAMIC_STR() {
        return DYNAMIC_STR;
    }

    public void setDYNAMIC_STR(String DYNAMIC_STR) {
        this.DYNAMIC_STR = DYNAMIC_STR;
    }

    public String getDEST_PORT_NAM() {
        return DEST_PORT_NAM;
    }

    public void setDEST_PORT_NAM(String DEST_PORT_NAM) {
        this.DEST_PORT_NAM = DEST_PORT_NAM;
    }

    /**
     * Prints the fields in a different order from their declaration: DEST_PORT_NAM and MMSI_COD
     * come last, after DYNAMIC_STR. A new field must be added here by hand, or it will be missing
     * from the printed output.
     */
    @Override
    public String toString() {
        return "CargoTrackLadBillBean{" +
                "LOAD_PORT_NAM='" + LOAD_PORT_NAM + '\'' +
                ", C_SHIP_NAM='" + C_SHIP_NAM + '\'' +
                ", BILL_NBR='" + BILL_NBR + '\'' +
                ", VOYAGE_NO='" + VOYAGE_NO + '\'' +
                ", TIMS='" + TIMS + '\'' +
                ", REMINDER_FLAG='" + REMINDER_FLAG + '\'' +
                ", DYNAMIC_STR='" + DYNAMIC_STR + '\'' +
                ", DEST_PORT_NAM='" + DEST_PORT_NAM + '\'' +
                ", MMSI_COD='" + MMSI_COD + '\'' +
                '}';
    }
}

/*
 * Carries one record's twelve values, ten strings and two ints, through plain getters and setters
 * and renders them in toString.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * As with the other Serializable beans here, no serialVersionUID is declared, so the computed one
 * changes whenever the field list changes, and serialized copies made earlier stop deserializing.
 */
public class ShipDyShipNameVoyageBean implements Serializable {

    /**
     * Several field names match those in ShipDyShipInPortStateBean, such as E_START_PORT_NAM,
     * ETD_TIM, ROWNUM, TO_BERTH_TIM, LEAV_PORT_TIM, SHIP_NO and ARRIV_TIM. The two classes are
     * unrelated types, though, so values must be copied field by field between them.
     */
    private String SHIP_NAM;
    private String E_START_PORT_NAM;
    private String ETD_TIM;
    /**
     * ROWNUM and SHIP_NO read 0 until a setter is called.
     */
    private int ROWNUM;
    private String TO_BERTH_TIM;
    private String LEAV_PORT_TIM;
    private int SHIP_NO;
    /**
     * VOYAGE_NO is a String rather than an int, so whatever text is stored, including leading
     * zeros or letters, comes back unchanged.
     */
    private String VOYAGE_NO;
    private String START_PORT_NAM;
    private String TO_PORT_NAM;
    private String ETA_TIM;
    private String ARRIV_TIM;

    public String getSHIP_NAM() {
        return SHIP_NAM;
    }

    public void setSHIP_NAM(String SHIP_NAM) {
        this.SHIP_NAM = SHIP_NAM;
    }

    public String getE_START_PORT_NAM() {
        return E_START_PORT_NAM;
    }

    public void setE_START_PORT_NAM(String E_START_PORT_NAM) {
        this.E_START_PORT_NAM = E_START_PORT_NAM;
    }

    public String getETD_TIM() {
        return ETD_TIM;
    }

    public void setETD_TIM(String ETD_TIM) {
        this.ETD_TIM = ETD_TIM;
    }

    public int getROWNUM() {
        return ROWNUM;
    }

    public void setROWNUM(int ROWNUM) {
        this.ROWNUM = ROWNUM;
    }

    public String getTO_BERTH_TIM() {
        return TO_BERTH_TIM;
    }

    public void setTO_BERTH_TIM(String TO_BERTH_TIM) {
        this.TO_BERTH_TIM = TO_BERTH_TIM;
    }

    public String getLEAV_PORT_TIM() {
        return LEAV_PORT_TIM;
    }

    public void setLEAV_PORT_TIM(String LEAV_PORT_TIM) {
        this.LEAV_PORT_TIM = LEAV_PORT_TIM;
    }

    public int getSHIP_NO() {
        return SHIP_NO;
    }

    public void setSHIP_NO(int SHIP_NO) {
        this.SHIP_NO = SHIP_NO;
    }

    public String getVOYAGE_NO() {
        return VOYAGE_NO;
    }

    public void setVOYAGE_NO(String VOYAGE_NO) {
        this.VOYAGE_NO = VOYAGE_NO;
    }

    public String getSTART_PORT_NAM() {
        return START_PORT_NAM;
    }

    public void setSTART_PORT_NAM(String START_PORT_NAM) {
        this.START_PORT_NAM = START_PORT_NAM;
    }

    public String getTO_PORT_NAM() {
        return TO_PORT_NAM;
    }

    public void setTO_PORT_NAM(String TO_PORT_NAM) {
        this.TO_PORT_NAM = TO_PORT_NAM;
    }

    public String getETA_TIM() {
        return ETA_TIM;
    }

    public void setETA_TIM(String ETA_TIM) {
        this.ETA_TIM = ETA_TIM;
    }

    public String getARRIV_TIM() {
        return ARRIV_TIM;
    }

    public void setARRIV_TIM(String ARRIV_TIM) {
        this.ARRIV_TIM = ARRIV_TIM;
    }

    @Override
    public String toString() {
        // Output follows declaration order. For example, after only setSHIP_NO(5) the text
        // contains SHIP_NO=5, ROWNUM=0, and 'null' for every string field.
        return "ShipDyShipNameVoyageBean{" +
                "SHIP_NAM='" + SHIP_NAM + '\'' +
                ", E_START_PORT_NAM='" + E_START_PORT_NAM + '\'' +
                ", ETD_TIM='" + ETD_TIM + '\'' +
                ", ROWNUM=" + ROWNUM +
                ", TO_BERTH_TIM='" + TO_BERTH_TIM + '\'' +
                ", LEAV_PORT_TIM='" + LEAV_PORT_TIM + '\'' +
                ", SHIP_NO=" + SHIP_NO +
                ", VOYAGE_NO='" + VOYAGE_NO + '\'' +
                ", START_PORT_NAM='" + START_PORT_NAM + '\'' +
                ", TO_PORT_NAM='" + TO_PORT_NAM + '\'' +
                ", ETA_TIM='" + ETA_TIM + '\'' +
                ", ARRIV_TIM='" + ARRIV_TIM + '\'' +
                '}';
    }
}

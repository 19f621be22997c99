/*
 * Holds one bill-of-lading record: carrier code, lessee, port id, bill number, voyage, ship name,
 * load and destination ports, a record time and an MMSI code, plus the strings XXF and ZXF. The
 * class is Serializable, and each accessor only stores or returns its own field. Every field is a
 * String except CNTR_USER_NAM_EN, which is an Object.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * 提货单集装箱Bean
 */
public class DemurrageLadBillBean implements Serializable {
    private String CARRIER_COD;//所属承运人编码
    private String CNTR_USER_NAM;//租约人
    private String PORT_ID;//提单使用（起运）港口
    /**
     * The bill number is kept as text, so leading zeros and letters survive; nothing checks its
     * format or uniqueness.
     */
    private String BILL_NBR;//提单号
    private String XXF;
    private String VOYAGE_NO;//航次
    private String E_SHIP_NAM;//（外文）船名
    /**
     * Typed as Object, so any value can be stored. Serializing the bean throws
     * NotSerializableException if the stored value is not itself Serializable.
     */
    private Object CNTR_USER_NAM_EN;
    private String ZXF;
    private String LOAD_PORT_NAM;//起运港
    private String DEST_PORT_NAM;//目的港
    private String RECORD_TIM;
    /**
     * Kept as text rather than a number, so leading zeros survive, and no length or digit check is
     * made.
     */
    private String MMSI_COD;//MMSI编码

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

    public String getDEST_PORT_NAM() {
        return DEST_PORT_NAM;
    }

    public void setDEST_PORT_NAM(String DEST_PORT_NAM) {
        this.DEST_PORT_NAM = DEST_PORT_NAM;
    }

    public String getRECORD_TIM() {
        return RECORD_TIM;
    }

    public void setRECORD_TIM(String RECORD_TIM) {
        this.RECORD_TIM = RECORD_TIM;
    }

    public String getCARRIER_COD() {
        return CARRIER_COD;
    }

    public void setCARRIER_COD(String CARRIER_COD) {
        this.CARRIER_COD = CARRIER_COD;
    }

    public String getCNTR_USER_NAM() {
        return CNTR_USER_NAM;
    }

    public void setCNTR_USER_NAM(String CNTR_USER_NAM) {
        this.CNTR_USER_NAM = CNTR_USER_NAM;
    }

    public String getPORT_ID() {
        return PORT_ID;
    }

    public void setPORT_ID(String PORT_ID) {
        this.PORT_ID = PORT_ID;
    }

    public String getBILL_NBR() {
        return BILL_NBR;
    }

    public void setBILL_NBR(String BILL_NBR) {
        this.BILL_NBR = BILL_NBR;
    }

    public String getXXF() {
        return XXF;
    }

    public void setXXF(String XXF) {
        this.XXF = XXF;
    }

    public String getVOYAGE_NO() {
        return VOYAGE_NO;
    }

    public void setVOYAGE_NO(String VOYAGE_NO) {
        this.VOYAGE_NO = VOYAGE_NO;
    }

    public String getE_SHIP_NAM() {
        return E_SHIP_NAM;
    }

    public void setE_SHIP_NAM(String E_SHIP_NAM) {
        this.E_SHIP_NAM = E_SHIP_NAM;
    }

    public Object getCNTR_USER_NAM_EN() {
        return CNTR_USER_NAM_EN;
    }

    public void setCNTR_USER_NAM_EN(Object CNTR_USER_NAM_EN) {
        this.CNTR_USER_NAM_EN = CNTR_USER_NAM_EN;
    }

    public String getZXF() {
        return ZXF;
    }

    public void setZXF(String ZXF) {
        this.ZXF = ZXF;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, not accessor order. CNTR_USER_NAM_EN appears unquoted
        // through its own toString, while the other twelve fields appear in single quotes, with
        // null shown as 'null'.
        return "DemurrageLadBillBean{" +
                "CARRIER_COD='" + CARRIER_COD + '\'' +
                ", CNTR_USER_NAM='" + CNTR_USER_NAM + '\'' +
                ", PORT_ID='" + PORT_ID + '\'' +
                ", BILL_NBR='" + BILL_NBR + '\'' +
                ", XXF='" + XXF + '\'' +
                ", VOYAGE_NO='" + VOYAGE_NO + '\'' +
                ", E_SHIP_NAM='" + E_SHIP_NAM + '\'' +
                ", CNTR_USER_NAM_EN=" + CNTR_USER_NAM_EN +
                ", ZXF='" + ZXF + '\'' +
                ", LOAD_PORT_NAM='" + LOAD_PORT_NAM + '\'' +
                ", DEST_PORT_NAM='" + DEST_PORT_NAM + '\'' +
                ", RECORD_TIM='" + RECORD_TIM + '\'' +
                ", MMSI_COD='" + MMSI_COD + '\'' +
                '}';
    }
}

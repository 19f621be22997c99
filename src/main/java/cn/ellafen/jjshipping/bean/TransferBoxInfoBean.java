/*
 * Holds one record of twenty-three values, twenty-two strings and the int RN, through plain
 * getters and setters, and lists them all in toString.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized version is computed from this long field list
 * and changes whenever any field is added, removed or retyped.
 */
public class TransferBoxInfoBean implements Serializable {

    /**
     * Port fields come in pairs of a plain name and an E_-prefixed name: START_PORT_COD and
     * E_START_PORT_COD, DEST_PORT_COD and E_DEST_PORT_COD, TRANS_PORT_COD and E_TRANS_PORT_COD.
     * The class stores each one on its own and never fills one from the other.
     */
    private String DEST_PORT_COD;
    private String CNTR_TYPE_COD;
    private String BILL_NBR;
    private String STAT_DTE;
    /**
     * Five names repeat with the suffixes 1 and 2: ARRIV_PORT_TIM, ETD_TIM, ETA_TIM, LEAV_PORT_TIM
     * and VOYAGE_NO. Their declarations are interleaved, and nothing here checks that a 1 value
     * and its 2 counterpart are both present or consistent.
     */
    private String ARRIV_PORT_TIM2;
    private String ETD_TIM1;
    private String ARRIV_PORT_TIM1;
    private String ETD_TIM2;
    private String ETA_TIM2;
    private String ETA_TIM1;
    private String E_START_PORT_COD;
    private String TRANS_PORT_COD;
    private String START_PORT_COD;
    private String E_DEST_PORT_COD;
    private String LEAV_PORT_TIM1;
    private String CNTR_NO;
    private String E_TRANS_PORT_COD;
    private String LEAV_PORT_TIM2;
    private String VOYAGE_NO1;
    /**
     * MMSICOD and MMSICOD_BRANCH are independent strings, so setting one leaves the other
     * untouched.
     */
    private String MMSICOD_BRANCH;
    private String VOYAGE_NO2;
    private String MMSICOD;
    /**
     * RN is the only primitive field, so it reads 0 when never set, while all the other fields
     * read null.
     */
    private int RN;

    public String getDEST_PORT_COD() {
        return DEST_PORT_COD;
    }

    public void setDEST_PORT_COD(String DEST_PORT_COD) {
        this.DEST_PORT_COD = DEST_PORT_COD;
    }

    public String getCNTR_TYPE_COD() {
        return CNTR_TYPE_COD;
    }

    public void setCNTR_TYPE_COD(String CNTR_TYPE_COD) {
        this.CNTR_TYPE_COD = CNTR_TYPE_COD;
    }

    public String getBILL_NBR() {
        return BILL_NBR;
    }

    public void setBILL_NBR(String BILL_NBR) {
        this.BILL_NBR = BILL_NBR;
    }

    public String getSTAT_DTE() {
        return STAT_DTE;
    }

    public void setSTAT_DTE(String STAT_DTE) {
        this.STAT_DTE = STAT_DTE;
    }

    public String getARRIV_PORT_TIM2() {
        return ARRIV_PORT_TIM2;
    }

    public void setARRIV_PORT_TIM2(String ARRIV_PORT_TIM2) {
        this.ARRIV_PORT_TIM2 = ARRIV_PORT_TIM2;
    }

    /**
     * getETD_TIM1 and getETD_TIM2 differ only in the suffix, so mixing them up compiles and runs
     * without any error. The same holds for every suffixed pair, so check the digit when wiring
     * these accessors.
     */
    public String getETD_TIM1() {
        return ETD_TIM1;
    }

    public void setETD_TIM1(String ETD_TIM1) {
        this.ETD_TIM1 = ETD_TIM1;
    }

    public String getARRIV_PORT_TIM1() {
        return ARRIV_PORT_TIM1;
    }

    public void setARRIV_PORT_TIM1(String ARRIV_PORT_TIM1) {
        this.ARRIV_PORT_TIM1 = ARRIV_PORT_TIM1;
    }

    public String getETD_TIM2() {
        return ETD_TIM2;
    }

    public void setETD_TIM2(String ETD_TIM2) {
        this.ETD_TIM2 = ETD_TIM2;
    }

    public String getETA_TIM2() {
        return ETA_TIM2;
    }

    public void setETA_TIM2(String ETA_TIM2) {
        this.ETA_TIM2 = ETA_TIM2;
    }

    public String getETA_TIM1() {
        return ETA_TIM1;
    }

    public void setETA_TIM1(String ETA_TIM1) {
        this.ETA_TIM1 = ETA_TIM1;
    }

    public String getE_START_PORT_COD() {
        return E_START_PORT_COD;
    }

    public void setE_START_PORT_COD(String E_START_PORT_COD) {
        this.E_START_PORT_COD = E_START_PORT_COD;
    }

    public String getTRANS_PORT_COD() {
        return TRANS_PORT_COD;
    }

    public void setTRANS_PORT_COD(String TRANS_PORT_COD) {
        this.TRANS_PORT_COD = TRANS_PORT_COD;
    }

    public String getSTART_PORT_COD() {
        return START_PORT_COD;
    }

    public void setSTART_PORT_COD(String START_PORT_COD) {
        this.START_PORT_COD = START_PORT_COD;
    }

    public String getE_DEST_PORT_COD() {
        return E_DEST_PORT_COD;
    }

    public void setE_DEST_PORT_COD(String E_DEST_PORT_COD) {
        this.E_DEST_PORT_COD = E_DEST_PORT_COD;
    }

    public String getLEAV_PORT_TIM1() {
        return LEAV_PORT_TIM1;
    }

    public void setLEAV_PORT_TIM1(String LEAV_PORT_TIM1) {
        this.LEAV_PORT_TIM1 = LEAV_PORT_TIM1;
    }

    public String getCNTR_NO() {
        return CNTR_NO;
    }

    /**
     * setCNTR_NO stores the reference it receives with no trimming or format check, so whitespace
     * or case differences pass straight through to callers and to toString.
     */
    public void setCNTR_NO(String CNTR_NO) {
        this.CNTR_NO = CNTR_NO;
    }

    public String getE_TRANS_PORT_COD() {
        return E_TRANS_PORT_COD;
    }

    public void setE_TRANS_PORT_COD(String E_TRANS_PORT_COD) {
        this.E_TRANS_PORT_COD = E_TRANS_PORT_COD;
    }

    public String getLEAV_PORT_TIM2() {
        return LEAV_PORT_TIM2;
    }

    public void setLEAV_PORT_TIM2(String LEAV_PORT_TIM2) {
        this.LEAV_PORT_TIM2 = LEAV_PORT_TIM2;
    }

    public String getVOYAGE_NO1() {
        return VOYAGE_NO1;
    }

    public void setVOYAGE_NO1(String VOYAGE_NO1) {
        this.VOYAGE_NO1 = VOYAGE_NO1;
    }

    public String getMMSICOD_BRANCH() {
        return MMSICOD_BRANCH;
    }

    public void setMMSICOD_BRANCH(String MMSICOD_BRANCH) {
        this.MMSICOD_BRANCH = MMSICOD_BRANCH;
    }

    public String getVOYAGE_NO2() {
        return VOYAGE_NO2;
    }

    public void setVOYAGE_NO2(String VOYAGE_NO2) {
        this.VOYAGE_NO2 = VOYAGE_NO2;
    }

    public String getMMSICOD() {
        return MMSICOD;
    }

    public void setMMSICOD(String MMSICOD) {
        this.MMSICOD = MMSICOD;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    @Override
    public String toString() {
        // toString follows declaration order rather than grouping by suffix. For example, a record
        // with only CNTR_NO set to "A1" and RN set to 2 prints CNTR_NO='A1' and RN=2, and shows
        // 'null' for the other twenty-one strings.
        return "TransferBoxInfoBean{" +
                "DEST_PORT_COD='" + DEST_PORT_COD + '\'' +
                ", CNTR_TYPE_COD='" + CNTR_TYPE_COD + '\'' +
                ", BILL_NBR='" + BILL_NBR + '\'' +
                ", STAT_DTE='" + STAT_DTE + '\'' +
                ", ARRIV_PORT_TIM2='" + ARRIV_PORT_TIM2 + '\'' +
                ", ETD_TIM1='" + ETD_TIM1 + '\'' +
                ", ARRIV_PORT_TIM1='" + ARRIV_PORT_TIM1 + '\'' +
                ", ETD_TIM2='" + ETD_TIM2 + '\'' +
                ", ETA_TIM2='" + ETA_TIM2 + '\'' +
                ", ETA_TIM1='" + ETA_TIM1 + '\'' +
                ", E_START_PORT_COD='" + E_START_PORT_COD + '\'' +
                ", TRANS_PORT_COD='" + TRANS_PORT_COD + '\'' +
                ", START_PORT_COD='" + START_PORT_COD + '\'' +
                ", E_DEST_PORT_COD='" + E_DEST_PORT_COD + '\'' +
                ", LEAV_PORT_TIM1='" + LEAV_PORT_TIM1 + '\'' +
                ", CNTR_NO='" + CNTR_NO + '\'' +
                ", E_TRANS_PORT_COD='" + E_TRANS_PORT_COD + '\'' +
                ", LEAV_PORT_TIM2='" + LEAV_PORT_TIM2 + '\'' +
                ", VOYAGE_NO1='" + VOYAGE_NO1 + '\'' +
                ", MMSICOD_BRANCH='" + MMSICOD_BRANCH + '\'' +
                ", VOYAGE_NO2='" + VOYAGE_NO2 + '\'' +
                ", MMSICOD='" + MMSICOD + '\'' +
                ", RN=" + RN +
                '}';
    }
}

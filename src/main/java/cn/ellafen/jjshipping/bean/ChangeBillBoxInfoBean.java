/*
 * Serializable holder for five String values, filled through setters, with a toString that prints
 * all five in declaration order.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

public class ChangeBillBoxInfoBean implements Serializable{

    private String CNTR_TYPE_COD;
    private String CNTR_NO;
    private String CNTR_SIZE_COD;
    /**
     * Stored exactly as given; no format or length check happens here.
     */
    private String SEAL_NO;
    private String CNTR_EF_ID;

    public String getCNTR_TYPE_COD() {
        return CNTR_TYPE_COD;
    }

    public void setCNTR_TYPE_COD(String CNTR_TYPE_COD) {
        this.CNTR_TYPE_COD = CNTR_TYPE_COD;
    }

    public String getCNTR_NO() {
        return CNTR_NO;
    }

    public void setCNTR_NO(String CNTR_NO) {
        this.CNTR_NO = CNTR_NO;
    }

    public String getCNTR_SIZE_COD() {
        return CNTR_SIZE_COD;
    }

    public void setCNTR_SIZE_COD(String CNTR_SIZE_COD) {
        this.CNTR_SIZE_COD = CNTR_SIZE_COD;
    }

    public String getSEAL_NO() {
        return SEAL_NO;
    }

    public void setSEAL_NO(String SEAL_NO) {
        this.SEAL_NO = SEAL_NO;
    }

    public String getCNTR_EF_ID() {
        return CNTR_EF_ID;
    }

    public void setCNTR_EF_ID(String CNTR_EF_ID) {
        this.CNTR_EF_ID = CNTR_EF_ID;
    }

    /**
     * Each value is wrapped in single quotes. An unset field prints as 'null' and an empty one as
     * '', so the two cases stay distinct in logs.
     */
    @Override
    public String toString() {
        return "ChangeBillBoxInfoBean{" +
                "CNTR_TYPE_COD='" + CNTR_TYPE_COD + '\'' +
                ", CNTR_NO='" + CNTR_NO + '\'' +
                ", CNTR_SIZE_COD='" + CNTR_SIZE_COD + '\'' +
                ", SEAL_NO='" + SEAL_NO + '\'' +
                ", CNTR_EF_ID='" + CNTR_EF_ID + '\'' +
                '}';
    }
}

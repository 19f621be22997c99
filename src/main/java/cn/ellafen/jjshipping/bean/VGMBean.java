/*
 * Carries one entry of a VGM verification list as six string fields, each stored and returned
 * unchanged by a plain getter and setter.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * 功能描述:VGM验证订单信息列表bean
 */
public class VGMBean implements Serializable {
    /**
     * Every field starts null; setters take any string, null or empty included, with no format
     * checks.
     */
    private String BILL_NBR;
    private String CNTR_NO;
    /**
     * VGM_VERIFY is a String, not a boolean, so whatever value the setter receives is kept as is.
     */
    private String VGM_VERIFY;
    private String CNTRVGM_NO;
    private String CNTR_VGM;
    private String AUTHORIZER_NAME;

    public String getBILL_NBR() {
        return BILL_NBR;
    }

    public void setBILL_NBR(String BILL_NBR) {
        this.BILL_NBR = BILL_NBR;
    }

    public String getCNTR_NO() {
        return CNTR_NO;
    }

    public void setCNTR_NO(String CNTR_NO) {
        this.CNTR_NO = CNTR_NO;
    }

    public String getVGM_VERIFY() {
        return VGM_VERIFY;
    }

    public void setVGM_VERIFY(String VGM_VERIFY) {
        this.VGM_VERIFY = VGM_VERIFY;
    }

    public String getCNTRVGM_NO() {
        return CNTRVGM_NO;
    }

    public void setCNTRVGM_NO(String CNTRVGM_NO) {
        this.CNTRVGM_NO = CNTRVGM_NO;
    }

    public String getCNTR_VGM() {
        return CNTR_VGM;
    }

    public void setCNTR_VGM(String CNTR_VGM) {
        this.CNTR_VGM = CNTR_VGM;
    }

    public String getAUTHORIZER_NAME() {
        return AUTHORIZER_NAME;
    }

    public void setAUTHORIZER_NAME(String AUTHORIZER_NAME) {
        this.AUTHORIZER_NAME = AUTHORIZER_NAME;
    }

    /**
     * Prints all six fields, each wrapped in single quotes, so a null field appears as 'null'
     * rather than being omitted.
     */
    @Override
    public String toString() {
        return "ReslutObjBean{" +
                "BILL_NBR='" + BILL_NBR + '\'' +
                ", CNTR_NO='" + CNTR_NO + '\'' +
                ", VGM_VERIFY='" + VGM_VERIFY + '\'' +
                ", CNTRVGM_NO='" + CNTRVGM_NO + '\'' +
                ", CNTR_VGM='" + CNTR_VGM + '\'' +
                ", AUTHORIZER_NAME='" + AUTHORIZER_NAME + '\'' +
                '}';
    }
}

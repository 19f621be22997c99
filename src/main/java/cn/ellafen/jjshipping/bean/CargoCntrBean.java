/*
 * Serializable record of six String values plus a list of CNTRMSGBean entries, each holding its
 * own PLACE_NAM, STAT_DTE and STAT_NAM. The outer bean repeats those three names as its own
 * fields, so the same three values can appear both at the top level and in each list entry. Both
 * classes are filled through setters and print their full contents through toString.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;
import java.util.List;

public class CargoCntrBean implements Serializable{

    private String CNTR_NO;
    private String CNTR_SIZE_COD;
    private String CNTR_TYPE_COD;
    private String PLACE_NAM;
    private String STAT_DTE;
    private String STAT_NAM;
    /**
     * Java serialization of this bean also writes this list, so the List implementation and every
     * element must be Serializable. CNTRMSGBean is Serializable, and so is ArrayList.
     */
    private List<CNTRMSGBean> CNTR_MSG;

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

    public String getCNTR_TYPE_COD() {
        return CNTR_TYPE_COD;
    }

    public void setCNTR_TYPE_COD(String CNTR_TYPE_COD) {
        this.CNTR_TYPE_COD = CNTR_TYPE_COD;
    }

    public String getPLACE_NAM() {
        return PLACE_NAM;
    }

    public void setPLACE_NAM(String PLACE_NAM) {
        this.PLACE_NAM = PLACE_NAM;
    }

    public String getSTAT_DTE() {
        return STAT_DTE;
    }

    public void setSTAT_DTE(String STAT_DTE) {
        this.STAT_DTE = STAT_DTE;
    }

    public String getSTAT_NAM() {
        return STAT_NAM;
    }

    public void setSTAT_NAM(String STAT_NAM) {
        this.STAT_NAM = STAT_NAM;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this bean.
     */
    public List<CNTRMSGBean> getCNTR_MSG() {
        return CNTR_MSG;
    }

    public void setCNTR_MSG(List<CNTRMSGBean> CNTR_MSG) {
        this.CNTR_MSG = CNTR_MSG;
    }

    /**
     * The CNTR_MSG part uses the list's own toString, which prints each element through
     * CNTRMSGBean.toString, for example [CNTRMSGBean{PLACE_NAM='x', ...}]. A null list prints as
     * null.
     */
    @Override
    public String toString() {
        return "CargoCntrBean{" +
                "CNTR_NO='" + CNTR_NO + '\'' +
                ", CNTR_SIZE_COD='" + CNTR_SIZE_COD + '\'' +
                ", CNTR_TYPE_COD='" + CNTR_TYPE_COD + '\'' +
                ", PLACE_NAM='" + PLACE_NAM + '\'' +
                ", STAT_DTE='" + STAT_DTE + '\'' +
                ", STAT_NAM='" + STAT_NAM + '\'' +
                ", CNTR_MSG=" + CNTR_MSG +
                '}';
    }

    /**
     * Declared static, so it can be created and serialized without an enclosing CargoCntrBean
     * instance.
     */
    public static class CNTRMSGBean implements Serializable {

        private String PLACE_NAM;
        private String STAT_DTE;
        private String STAT_NAM;

        public String getPLACE_NAM() {
            return PLACE_NAM;
        }

        public void setPLACE_NAM(String PLACE_NAM) {
            this.PLACE_NAM = PLACE_NAM;
        }

        public String getSTAT_DTE() {
            return STAT_DTE;
        }

        public void setSTAT_DTE(String STAT_DTE) {
            this.STAT_DTE = STAT_DTE;
        }

        public String getSTAT_NAM() {
            return STAT_NAM;
        }

        public void setSTAT_NAM(String STAT_NAM) {
            this.STAT_NAM = STAT_NAM;
        }

        @Override
        public String toString() {
            return "CNTRMSGBean{" +
                    "PLACE_NAM='" + PLACE_NAM + '\'' +
                    ", STAT_DTE='" + STAT_DTE + '\'' +
                    ", STAT_NAM='" + STAT_NAM + '\'' +
                    '}';
        }
    }
}

/*
 * Describes one container's demurrage charge line: container number, type and size codes, two
 * fee-type fields, a count, a date and the person who charged it. The class is Serializable, and
 * each accessor touches only its own field.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * 滞箱费集装箱Bean
 */
public class DemurrageBoxInfoBean implements Serializable {
    /**
     * FACT_TYP and FEETYPES are independent fields, and setting one never fills the other.
     */
    private String FACT_TYP; //费用类型
    private String CNTR_TYPE_COD; //集装箱类型尺寸代码
    private String CNTR_NO;//集装箱号
    private String CNTR_SIZE_COD;//集装箱尺寸代码
    private String FEETYPES;//费用类型
    /**
     * The only numeric field. An unset instance reports 0, which looks the same as an explicit
     * zero.
     */
    private int FACT_NUM;//费用数量
    private String FACT_TIM;//费用日期
    private String FACT_MAN;//计费人

    public String getFACT_TYP() {
        return FACT_TYP;
    }

    public void setFACT_TYP(String FACT_TYP) {
        this.FACT_TYP = FACT_TYP;
    }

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

    public String getFEETYPES() {
        return FEETYPES;
    }

    public void setFEETYPES(String FEETYPES) {
        this.FEETYPES = FEETYPES;
    }

    public int getFACT_NUM() {
        return FACT_NUM;
    }

    public void setFACT_NUM(int FACT_NUM) {
        this.FACT_NUM = FACT_NUM;
    }

    public String getFACT_TIM() {
        return FACT_TIM;
    }

    public void setFACT_TIM(String FACT_TIM) {
        this.FACT_TIM = FACT_TIM;
    }

    public String getFACT_MAN() {
        return FACT_MAN;
    }

    public void setFACT_MAN(String FACT_MAN) {
        this.FACT_MAN = FACT_MAN;
    }

    @Override
    public String toString() {
        // FACT_NUM prints unquoted and every other field in single quotes; for example, FACT_NUM
        // set to 3 with nothing else set prints FACT_NUM=3 among 'null' entries.
        return "DemurrageBoxInfoBean{" +
                "FACT_TYP='" + FACT_TYP + '\'' +
                ", CNTR_TYPE_COD='" + CNTR_TYPE_COD + '\'' +
                ", CNTR_NO='" + CNTR_NO + '\'' +
                ", CNTR_SIZE_COD='" + CNTR_SIZE_COD + '\'' +
                ", FEETYPES='" + FEETYPES + '\'' +
                ", FACT_NUM=" + FACT_NUM +
                ", FACT_TIM='" + FACT_TIM + '\'' +
                ", FACT_MAN='" + FACT_MAN + '\'' +
                '}';
    }
}

/*
 * Holds the demurrage figures for one container: free-period text, currency code, free-period
 * amount, demurrage amount, end day and overdue day count. None of these values is recomputed from
 * another. There is no toString override, so printing an instance shows only the class name and
 * hash.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * 滞箱费集装箱详细费用Bean
 */
public class DemurrageDetailBean implements Serializable {
    private String CNTR_NO;//集装箱号
    /**
     * The free period is a String while END_DAYS and OVERTIME_DAY_NUM are ints, so it must be
     * parsed before it can be compared with them.
     */
    private String FREE_DAYS;//免箱期信息
    private String COIN_KIND_COD;//币种代码
    /**
     * Money amounts are doubles that start at 0.0. Binary floating point cannot hold values such
     * as 0.1 exactly, so sums may need rounding before display.
     */
    private double FREE_MONEY_NUM;//免箱期添加费用
    private String FREE_MOD_ID;
    private double MONEY_NUM;//滞箱费数量
    /**
     * Both day counts are ints that start at 0, and neither is derived from FREE_DAYS or the money
     * fields.
     */
    private int END_DAYS;//截至日期
    private int OVERTIME_DAY_NUM;//超期天数

    public int getEND_DAYS() {
        return END_DAYS;
    }

    public void setEND_DAYS(int END_DAYS) {
        this.END_DAYS = END_DAYS;
    }

    public int getOVERTIME_DAY_NUM() {
        return OVERTIME_DAY_NUM;
    }

    public void setOVERTIME_DAY_NUM(int OVERTIME_DAY_NUM) {
        this.OVERTIME_DAY_NUM = OVERTIME_DAY_NUM;
    }

    public String getCNTR_NO() {
        return CNTR_NO;
    }

    public void setCNTR_NO(String CNTR_NO) {
        this.CNTR_NO = CNTR_NO;
    }

    public String getFREE_DAYS() {
        return FREE_DAYS;
    }

    public void setFREE_DAYS(String FREE_DAYS) {
        this.FREE_DAYS = FREE_DAYS;
    }

    public String getCOIN_KIND_COD() {
        return COIN_KIND_COD;
    }

    public void setCOIN_KIND_COD(String COIN_KIND_COD) {
        this.COIN_KIND_COD = COIN_KIND_COD;
    }

    public double getFREE_MONEY_NUM() {
        return FREE_MONEY_NUM;
    }

    public void setFREE_MONEY_NUM(double FREE_MONEY_NUM) {
        this.FREE_MONEY_NUM = FREE_MONEY_NUM;
    }

    public String getFREE_MOD_ID() {
        return FREE_MOD_ID;
    }

    public void setFREE_MOD_ID(String FREE_MOD_ID) {
        this.FREE_MOD_ID = FREE_MOD_ID;
    }

    public double getMONEY_NUM() {
        return MONEY_NUM;
    }

    public void setMONEY_NUM(double MONEY_NUM) {
        this.MONEY_NUM = MONEY_NUM;
    }
}

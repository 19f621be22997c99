/*
 * Serializable holder for five String values and one int, filled through setters. It has no
 * toString, so printing it gives the default class-name-and-hash form from Object.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

public class BillFeeBean implements Serializable{

    private String C_FREIGHT_NAM;
    private String E_FREIGHT_NAM;
    private String COIN_KIND_COD;
    private String COIN_KIND_COD_EN;
    private String FANO;
    /**
     * As an int, it reads back as 0 when never set, which cannot be told apart from a real zero,
     * and it cannot hold a fractional part.
     */
    private int MONEY_NUM;

    public String getC_FREIGHT_NAM() {
        return C_FREIGHT_NAM;
    }

    public void setC_FREIGHT_NAM(String C_FREIGHT_NAM) {
        this.C_FREIGHT_NAM = C_FREIGHT_NAM;
    }

    public String getE_FREIGHT_NAM() {
        return E_FREIGHT_NAM;
    }

    public void setE_FREIGHT_NAM(String E_FREIGHT_NAM) {
        this.E_FREIGHT_NAM = E_FREIGHT_NAM;
    }

    public String getCOIN_KIND_COD() {
        return COIN_KIND_COD;
    }

    public void setCOIN_KIND_COD(String COIN_KIND_COD) {
        this.COIN_KIND_COD = COIN_KIND_COD;
    }

    public String getFANO() {
        return FANO;
    }

    public void setFANO(String FANO) {
        this.FANO = FANO;
    }

    public int getMONEY_NUM() {
        return MONEY_NUM;
    }

    public void setMONEY_NUM(int MONEY_NUM) {
        this.MONEY_NUM = MONEY_NUM;
    }

    public String getCOIN_KIND_COD_EN() {
        return COIN_KIND_COD_EN;
    }

    public void setCOIN_KIND_COD_EN(String COIN_KIND_COD_EN) {
        this.COIN_KIND_COD_EN = COIN_KIND_COD_EN;
    }
}

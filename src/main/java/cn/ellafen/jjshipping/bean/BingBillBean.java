/*
 * Serializable holder for a single String, BILLNBRCOMBINE, with accessors and a toString that
 * prints the value in quotes, or 'null' when unset.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

public class BingBillBean implements Serializable{

    private String BILLNBRCOMBINE;

    public String getBILLNBRCOMBINE() {
        return BILLNBRCOMBINE;
    }

    public void setBILLNBRCOMBINE(String BILLNBRCOMBINE) {
        this.BILLNBRCOMBINE = BILLNBRCOMBINE;
    }

    @Override
    public String toString() {
        return "BingBillBean{" +
                "BILLNBRCOMBINE='" + BILLNBRCOMBINE + '\'' +
                '}';
    }
}

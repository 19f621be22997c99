/*
 * Wraps a single BILLNBRS string, stored and returned unchanged, and is Serializable so it can
 * travel as one Java-serialized object.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

public class PinBillBean implements Serializable{


    private String BILLNBRS;

    public String getBILLNBRS() {
        return BILLNBRS;
    }

    public void setBILLNBRS(String BILLNBRS) {
        this.BILLNBRS = BILLNBRS;
    }

    @Override
    public String toString() {
        return "PinBillBean{" +
                "BILLNBRS='" + BILLNBRS + '\'' +
                '}';
    }
}

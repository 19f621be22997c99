/*
 * Holds eight strings of one record through plain getters and setters. There is no toString
 * override, so printing an instance shows only the class name and hash code.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the version is computed from the class and
 * shifts whenever a field is added or removed.
 */
public class SpecialboxBean implements Serializable {

    /**
     * Every field is a String, including STATUS, FLOW_STATE and APPLY_DTE, so no parsing or range
     * check happens here, and values come back exactly as set, null included.
     */
    private String STATUS;
    private String END_PORT;
    private String BILL_NBR;
    private String FLOW_STATE;
    private String APPLY_DTE;
    private String VOYAGE_NO;
    private String START_PORT;
    private String E_SHIP_NAM;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getEND_PORT() {
        return END_PORT;
    }

    public void setEND_PORT(String END_PORT) {
        this.END_PORT = END_PORT;
    }

    public String getBILL_NBR() {
        return BILL_NBR;
    }

    public void setBILL_NBR(String BILL_NBR) {
        this.BILL_NBR = BILL_NBR;
    }

    public String getFLOW_STATE() {
        return FLOW_STATE;
    }

    public void setFLOW_STATE(String FLOW_STATE) {
        this.FLOW_STATE = FLOW_STATE;
    }

    public String getAPPLY_DTE() {
        return APPLY_DTE;
    }

    public void setAPPLY_DTE(String APPLY_DTE) {
        this.APPLY_DTE = APPLY_DTE;
    }

    public String getVOYAGE_NO() {
        return VOYAGE_NO;
    }

    public void setVOYAGE_NO(String VOYAGE_NO) {
        this.VOYAGE_NO = VOYAGE_NO;
    }

    public String getSTART_PORT() {
        return START_PORT;
    }

    public void setSTART_PORT(String START_PORT) {
        this.START_PORT = START_PORT;
    }

    public String getE_SHIP_NAM() {
        return E_SHIP_NAM;
    }

    public void setE_SHIP_NAM(String E_SHIP_NAM) {
        this.E_SHIP_NAM = E_SHIP_NAM;
    }
}

/*
 * Stores fifteen values of one record, twelve strings and three ints, behind plain getters and
 * setters, with no toString of its own.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * Without a toString override, printing an instance gives Object's default class name and hash
 * code, not the field values. As in the other Serializable beans, no serialVersionUID is declared,
 * so changing the fields changes the computed one.
 */
public class ShipStateBean implements Serializable {

    private String TO_PORT_NAM;
    private String E_LINE_NAM;
    /**
     * ROWNUM and RN are kept as two separate ints, each 0 until set, and nothing in this class
     * links them.
     */
    private int ROWNUM;
    private String LEAV_PORT_TIM;
    private int SHIP_NO;
    /**
     * NEXT_PORT_TIM, ETB_TIM and the other fields named with TIM are Strings, so any comparison or
     * sorting on them is textual unless a caller parses them first.
     */
    private String NEXT_PORT_TIM;
    private String ETA_TIM;
    private String SHIP_NAM;
    private String VOYAGE_NO;
    private String E_TO_PORT_NAM;
    private int RN;
    private String LINE_NAM;
    private String ETD_TIM;
    private String ARRIV_TIM;
    private String ETB_TIM;

    public String getETD_TIM() {
        return ETD_TIM;
    }

    public void setETD_TIM(String ETD_TIM) {
        this.ETD_TIM = ETD_TIM;
    }

    public int getROWNUM() {
        return ROWNUM;
    }

    public void setROWNUM(int ROWNUM) {
        this.ROWNUM = ROWNUM;
    }

    public String getLEAV_PORT_TIM() {
        return LEAV_PORT_TIM;
    }

    public void setLEAV_PORT_TIM(String LEAV_PORT_TIM) {
        this.LEAV_PORT_TIM = LEAV_PORT_TIM;
    }

    public int getSHIP_NO() {
        return SHIP_NO;
    }

    public void setSHIP_NO(int SHIP_NO) {
        this.SHIP_NO = SHIP_NO;
    }

    public String getE_LINE_NAM() {
        return E_LINE_NAM;
    }

    public void setE_LINE_NAM(String E_LINE_NAM) {
        this.E_LINE_NAM = E_LINE_NAM;
    }

    public String getNEXT_PORT_TIM() {
        return NEXT_PORT_TIM;
    }

    public void setNEXT_PORT_TIM(String NEXT_PORT_TIM) {
        this.NEXT_PORT_TIM = NEXT_PORT_TIM;
    }

    public String getETA_TIM() {
        return ETA_TIM;
    }

    public void setETA_TIM(String ETA_TIM) {
        this.ETA_TIM = ETA_TIM;
    }

    public String getSHIP_NAM() {
        return SHIP_NAM;
    }

    public void setSHIP_NAM(String SHIP_NAM) {
        this.SHIP_NAM = SHIP_NAM;
    }

    public String getVOYAGE_NO() {
        return VOYAGE_NO;
    }

    public void setVOYAGE_NO(String VOYAGE_NO) {
        this.VOYAGE_NO = VOYAGE_NO;
    }

    public String getE_TO_PORT_NAM() {
        return E_TO_PORT_NAM;
    }

    public void setE_TO_PORT_NAM(String E_TO_PORT_NAM) {
        this.E_TO_PORT_NAM = E_TO_PORT_NAM;
    }

    /**
     * getRN and getROWNUM each return only their own field. Neither falls back to the other when
     * its value is 0.
     */
    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public String getLINE_NAM() {
        return LINE_NAM;
    }

    public void setLINE_NAM(String LINE_NAM) {
        this.LINE_NAM = LINE_NAM;
    }

    public String getTO_PORT_NAM() {
        return TO_PORT_NAM;
    }

    public void setTO_PORT_NAM(String TO_PORT_NAM) {
        this.TO_PORT_NAM = TO_PORT_NAM;
    }

    public String getARRIV_TIM() {
        return ARRIV_TIM;
    }

    public void setARRIV_TIM(String ARRIV_TIM) {
        this.ARRIV_TIM = ARRIV_TIM;
    }

    public String getETB_TIM() {
        return ETB_TIM;
    }

    public void setETB_TIM(String ETB_TIM) {
        this.ETB_TIM = ETB_TIM;
    }

}

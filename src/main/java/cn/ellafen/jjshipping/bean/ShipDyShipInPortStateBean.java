/*
 * Holds one record's eleven values, eight strings and three ints, behind plain getters and
 * setters, and prints them all in toString.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it, and instances serialized before the change no longer
 * deserialize.
 */
public class ShipDyShipInPortStateBean implements Serializable {

    private String WORK_PLACE_NAM;
    private String ETD_TIM;
    private String E_START_PORT_NAM;
    /**
     * ROWNUM, SHIP_NO and PORT_NUM are primitive ints, so an unset value reads as 0 and looks the
     * same as a real 0. The string fields read null instead.
     */
    private int ROWNUM;
    private String TO_BERTH_TIM;
    private String LEAV_PORT_TIM;
    private int SHIP_NO;
    private int PORT_NUM;
    private String C_START_PORT_NAM;
    private String E_WORK_PLACE_NAM;
    private String ARRIV_TIM;

    /**
     * Each setter stores its argument exactly as given, with no check, trim or conversion, so null
     * or an empty string is kept as is.
     */
    public String getWORK_PLACE_NAM() {
        return WORK_PLACE_NAM;
    }

    public void setWORK_PLACE_NAM(String WORK_PLACE_NAM) {
        this.WORK_PLACE_NAM = WORK_PLACE_NAM;
    }

    public String getETD_TIM() {
        return ETD_TIM;
    }

    public void setETD_TIM(String ETD_TIM) {
        this.ETD_TIM = ETD_TIM;
    }

    public String getE_START_PORT_NAM() {
        return E_START_PORT_NAM;
    }

    public void setE_START_PORT_NAM(String E_START_PORT_NAM) {
        this.E_START_PORT_NAM = E_START_PORT_NAM;
    }

    public int getROWNUM() {
        return ROWNUM;
    }

    public void setROWNUM(int ROWNUM) {
        this.ROWNUM = ROWNUM;
    }

    public String getTO_BERTH_TIM() {
        return TO_BERTH_TIM;
    }

    public void setTO_BERTH_TIM(String TO_BERTH_TIM) {
        this.TO_BERTH_TIM = TO_BERTH_TIM;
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

    public int getPORT_NUM() {
        return PORT_NUM;
    }

    public void setPORT_NUM(int PORT_NUM) {
        this.PORT_NUM = PORT_NUM;
    }

    public String getC_START_PORT_NAM() {
        return C_START_PORT_NAM;
    }

    public void setC_START_PORT_NAM(String C_START_PORT_NAM) {
        this.C_START_PORT_NAM = C_START_PORT_NAM;
    }

    public String getE_WORK_PLACE_NAM() {
        return E_WORK_PLACE_NAM;
    }

    public void setE_WORK_PLACE_NAM(String E_WORK_PLACE_NAM) {
        this.E_WORK_PLACE_NAM = E_WORK_PLACE_NAM;
    }

    public String getARRIV_TIM() {
        return ARRIV_TIM;
    }

    public void setARRIV_TIM(String ARRIV_TIM) {
        this.ARRIV_TIM = ARRIV_TIM;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, quoting the strings but not the ints. On a fresh
        // instance this yields WORK_PLACE_NAM='null' and ROWNUM=0, because string concatenation
        // turns a null reference into the text null.
        return "ShipDyShipInPortStateBean{" +
                "WORK_PLACE_NAM='" + WORK_PLACE_NAM + '\'' +
                ", ETD_TIM='" + ETD_TIM + '\'' +
                ", E_START_PORT_NAM='" + E_START_PORT_NAM + '\'' +
                ", ROWNUM=" + ROWNUM +
                ", TO_BERTH_TIM='" + TO_BERTH_TIM + '\'' +
                ", LEAV_PORT_TIM='" + LEAV_PORT_TIM + '\'' +
                ", SHIP_NO=" + SHIP_NO +
                ", PORT_NUM=" + PORT_NUM +
                ", C_START_PORT_NAM='" + C_START_PORT_NAM + '\'' +
                ", E_WORK_PLACE_NAM='" + E_WORK_PLACE_NAM + '\'' +
                ", ARRIV_TIM='" + ARRIV_TIM + '\'' +
                '}';
    }
}

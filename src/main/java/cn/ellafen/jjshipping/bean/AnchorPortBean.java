/*
 * Mutable holder for five String values, with a toString that prints all five. Only the implicit
 * no-argument constructor exists, so every field starts null and is filled through the setters.
 */
package cn.ellafen.jjshipping.bean;

public class AnchorPortBean {

    private String E_START_PORT_NAM;
    /**
     * This time value and the ones below are kept as plain strings; no date parsing or format
     * check happens in this class.
     */
    private String ETD_TIM;
    private String IFTMBF_END_TIM;
    private String LEAV_PORT_TIM;
    private String C_START_PORT_NAM;

    public String getE_START_PORT_NAM() {
        return E_START_PORT_NAM;
    }

    public void setE_START_PORT_NAM(String E_START_PORT_NAM) {
        this.E_START_PORT_NAM = E_START_PORT_NAM;
    }

    public String getETD_TIM() {
        return ETD_TIM;
    }

    public void setETD_TIM(String ETD_TIM) {
        this.ETD_TIM = ETD_TIM;
    }

    public String getIFTMBF_END_TIM() {
        return IFTMBF_END_TIM;
    }

    public void setIFTMBF_END_TIM(String IFTMBF_END_TIM) {
        this.IFTMBF_END_TIM = IFTMBF_END_TIM;
    }

    public String getLEAV_PORT_TIM() {
        return LEAV_PORT_TIM;
    }

    public void setLEAV_PORT_TIM(String LEAV_PORT_TIM) {
        this.LEAV_PORT_TIM = LEAV_PORT_TIM;
    }

    public String getC_START_PORT_NAM() {
        return C_START_PORT_NAM;
    }

    public void setC_START_PORT_NAM(String C_START_PORT_NAM) {
        this.C_START_PORT_NAM = C_START_PORT_NAM;
    }

    /**
     * Lists the fields in declaration order with each value in single quotes, so an unset field
     * prints as, for example, ETD_TIM='null'.
     */
    @Override
    public String toString() {
        return "AnchorPortBean{" +
                "E_START_PORT_NAM='" + E_START_PORT_NAM + '\'' +
                ", ETD_TIM='" + ETD_TIM + '\'' +
                ", IFTMBF_END_TIM='" + IFTMBF_END_TIM + '\'' +
                ", LEAV_PORT_TIM='" + LEAV_PORT_TIM + '\'' +
                ", C_START_PORT_NAM='" + C_START_PORT_NAM + '\'' +
                '}';
    }
}

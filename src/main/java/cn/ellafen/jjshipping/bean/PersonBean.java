/*
 * Holds one user's profile as five String fields, with getters and setters for four of them and a
 * toString that prints all five.
 */
package cn.ellafen.jjshipping.bean;

public class PersonBean {

    private String USER_IMG;
    private String USER_ID;
    private String DISPLAY_NAME;
    private String MOBILE;
    /**
     * No method here writes this field, so it can only be filled by reflection-based field access;
     * otherwise it stays null and toString prints null.
     */
    private String USER_NAME;

    public String getUSER_IMG() {
        return USER_IMG;
    }

    public void setUSER_IMG(String USER_IMG) {
        this.USER_IMG = USER_IMG;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getDISPLAY_NAME() {
        return DISPLAY_NAME;
    }

    public void setDISPLAY_NAME(String DISPLAY_NAME) {
        this.DISPLAY_NAME = DISPLAY_NAME;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    @Override
    public String toString() {
        return "PersonBean{" +
                "USER_IMG='" + USER_IMG + '\'' +
                ", USER_ID='" + USER_ID + '\'' +
                ", DISPLAY_NAME='" + DISPLAY_NAME + '\'' +
                ", MOBILE='" + MOBILE + '\'' +
                ", USER_NAME='" + USER_NAME + '\'' +
                '}';
    }
}

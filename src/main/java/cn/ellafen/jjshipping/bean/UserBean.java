/*
 * Carries the signed-in user's profile and the credentials kept beside it. As a BaseEntity it also
 * holds the reply code, text and payload. Every value is a string stored exactly as given, with no
 * checks or conversion, so a key missing from the reply leaves its field null.
 */
package cn.ellafen.jjshipping.bean;

/**
 * 登录用户信息。字段名即服务器json的键名(由Gson解析), token和PWD由登录界面在登录成功后写入。
 */
public class UserBean extends BaseEntity {

    /**
     * The upper-case names stay as they are because the json keys must match the field names.
     * Renaming a field would leave it null after parsing.
     */
    private String USER_ID;
    private String USER_NAME;
    private String DISPLAY_NAME;
    private String MOBILE;
    private String USER_IMG;
    private String TRUST_COD;
    private String PWD;
    private String token;

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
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

    public String getUSER_IMG() {
        return USER_IMG;
    }

    public void setUSER_IMG(String USER_IMG) {
        this.USER_IMG = USER_IMG;
    }

    public String getTRUST_COD() {
        return TRUST_COD;
    }

    public void setTRUST_COD(String TRUST_COD) {
        this.TRUST_COD = TRUST_COD;
    }

    public String getPWD() {
        return PWD;
    }

    public void setPWD(String PWD) {
        this.PWD = PWD;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Lists only the six profile fields. PWD, token and the inherited reply fields never
        // appear in this text, so they do not show up wherever the string is printed.
        return "UserBean{" +
                "USER_ID='" + USER_ID + '\'' +
                ", USER_NAME='" + USER_NAME + '\'' +
                ", DISPLAY_NAME='" + DISPLAY_NAME + '\'' +
                ", MOBILE='" + MOBILE + '\'' +
                ", USER_IMG='" + USER_IMG + '\'' +
                ", TRUST_COD='" + TRUST_COD + '\'' +
                '}';
    }
}

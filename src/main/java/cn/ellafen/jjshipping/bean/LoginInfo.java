/*
 * Holds the values entered at login: user name, password, an action code and whether to remember
 * the password. It is filled through either constructor or the setters. The no-argument
 * constructor leaves the strings null and the flag false.
 */
package cn.ellafen.jjshipping.bean;

/**
 * 登录信息Bean
 */
public class LoginInfo {

    private String userName;
    private String password;
    private String actionPwd; //行为码
    private boolean isRememberPwd;

    public LoginInfo() {

    }

    public LoginInfo(String userName, String password, String actionPwd, boolean isRememberPwd) {
        this.userName = userName;
        this.password = password;
        this.actionPwd = actionPwd;
        this.isRememberPwd = isRememberPwd;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setActionPwd(String actionPwd) {
        this.actionPwd = actionPwd;
    }

    /**
     * The setter and isRememberPwd follow the boolean bean naming, so the property is named
     * rememberPwd even though the field is isRememberPwd.
     */
    public void setRememberPwd(boolean rememberPwd) {
        isRememberPwd = rememberPwd;
    }

    public String getPassword() {
        return password;
    }

    public String getActionPwd() {
        return actionPwd;
    }

    public boolean isRememberPwd() {
        return isRememberPwd;
    }
}

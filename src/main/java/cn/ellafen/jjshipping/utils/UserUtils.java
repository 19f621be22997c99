/*
 * Keeps the logged-in user in a singleton, cached in memory and stored as JSON under
 * login_userinfo through SPUtils. getUserInfo reads the cache or parses the stored string,
 * saveUser writes both, and clear empties both.
 */
package cn.ellafen.jjshipping.utils;

import android.text.TextUtils;

import cn.ellafen.jjshipping.bean.UserBean;

import com.google.gson.Gson;

public class UserUtils {
    public static final String USER_INFO = "login_userinfo";

    public UserBean userInfo;

    private UserUtils() {

    }

    /**
     * The holder class delays building the instance until getInstance first runs, and JVM class
     * initialisation creates it only once.
     */
    private static class SingletonHolder {
        private static final UserUtils instance = new UserUtils();
    }

    public static UserUtils getInstance() {
        return SingletonHolder.instance;
    }

    public UserBean getUserInfo() {
        if (this.userInfo != null) {
            return this.userInfo;
        }

        String userStr = (String) SPUtils.getParam(USER_INFO, "");
        if (TextUtils.isEmpty(userStr)) {
            return null;
        }
        userInfo = new Gson().fromJson(userStr, UserBean.class);
        return userInfo;
    }

    public void setUser(UserBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * @return true  表示保存后用户信息不为空，false  为空
     */
    public boolean saveUser(UserBean userInfo, boolean isLocalization) {
        // A new user without a token takes the cached user's token, so saving a token-less copy
        // keeps the existing token; with no cached user, nothing is copied.
        if (this.userInfo != null && userInfo != null && TextUtils.isEmpty(userInfo.getToken())) {
            userInfo.setToken(this.userInfo.getToken());
        }
        this.userInfo = userInfo;
        SPUtils.setParam(USER_INFO, new Gson().toJson(userInfo));
        return this.userInfo != null;
    }


    /**
     * 获取token
     */
    public String getToken() {
        return getInstance().getUserInfo() != null ? getInstance()
                .getUserInfo().getToken() : "";
    }

    public static void clear(String userType, String loginInfo) {
        getInstance().setUser(null);
        SPUtils.setParam(USER_INFO, "");
        SPUtils.setParam(userType, loginInfo);
    }

    /**
     * 保存用户身份登录信息
     */

    public void saveLoginInfo(String userType, String loginUser) {
        String usertype = "";
        // Type "0" stores "O", "1" stores "A", and anything else stores an empty string; the raw
        // type string also serves as the key for loginUser.
        if (userType.equals("0")) {
            usertype = "O";
        } else if (userType.equals("1")) {
            usertype = "A";
        }
        SPUtils.setParam("userType", usertype);
        SPUtils.setParam(userType, loginUser);//保存用户身份
    }


}

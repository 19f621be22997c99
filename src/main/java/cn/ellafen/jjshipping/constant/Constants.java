/*
 * Holds the shared codes and keys used across the app: the result codes and JSON envelope keys
 * that JsonCallback reads from every server reply, intent and request parameter names, and the
 * codes for the two user types, line types and message push statuses. RUN_MODE and USER_TYPE are
 * mutable statics rather than constants, so any code can change them at run time and every reader
 * sees the new value.
 */
package cn.ellafen.jjshipping.constant;

/**
 * 常量类
 */
public class Constants {

    /**
     * webservice code 成功
     */
    public static final String WEB_CODE_SUCCESS = "1";
    /**
     * webservice code token验证失败，跳转到登录
     */
    public static final String WEB_CODE_FAILD_TOKEN = "0";
    /**
     * webservice code failed token正常但登录失败
     */
    public static final String WEB_CODE_FAILD = "-1";

    /**
     * Has the same value as WEB_JSON_RESULT, so both fields name the same JSON key.
     */
    public static final String WEB_CODE = "result";
    /**
     * msg的KEY
     */
    public static final String WEB_JSON_RESULT = "result";
    /**
     * msg的resultinfo
     */
    public static final String WEB_JSON_RESULTINFO = "resultinfo";
    /**
     * msg的reslutobj
     */
    public static final String WEB_JSON_RESULTOBJ = "reslutObj";
    /**
     * intent的KEY
     */
    public static final String INTENT_USERID = "userId";

    public static final String WEB_USERID = "userid";


    public static final String WEB_TOKEN = "token";

    public static final String INTENT_MESSAGE_REMIND_STATUS = "remindStatus";

    // 调试模式
    public static final int DEBUG = 1;
    // 运营模式
    public static final int RELEASE = 2;
    // 声明运行模式 (调试/运营)
    public static int RUN_MODE = RELEASE;
    /**
     * 用户注册时候的
     */
    public static final int USER_NAME_1 = 1; // 手机号码
    /**
     * 登录时候选择调试模式X或者D
     */
    public static int USER_TYPE = 0; // X或者D

    /**
     * These are the local values for USER_TYPE, whose initial 0 equals USER_TYPE_D; WEB_USERTYPE_X
     * and WEB_USERTYPE_D are the separate string values.
     */
    public static final int USER_TYPE_D = 0;
    public static final int USER_TYPE_X = 1;

    public static final String SP_USERTYPE = "userType";

    public static final String WEB_USERTYPE_X = "A";
    public static final String WEB_USERTYPE_D = "O";

    public static final String WEB_LINE_TRUNK_TYPE = "0";  //干线
    public static final String WEB_LINE_BRANCH_TYPE = "1";  //支线

    //消息推送
    public static final String WEB_MESSAGE_REMIND_STATUS1 = "1";  //消息推送订舱b成功
    public static final String WEB_MESSAGE_REMIND_STATUS2 = "2";  //消息推送订舱b失败
    public static final String WEB_MESSAGE_REMIND_STATUS3 = "3";  //B/L确认
    public static final String WEB_MESSAGE_REMIND_STATUS4 = "4";  //预计抵港日期更改

}

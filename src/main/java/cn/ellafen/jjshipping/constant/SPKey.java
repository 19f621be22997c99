/*
 * Names the keys for stored preferences: login info and remember-password, the begin and end ports
 * with their codes, the search time, and the history lists for ports, airlines and ship names.
 * Callers read and write stored values only under these exact strings.
 */
package cn.ellafen.jjshipping.constant;

public class SPKey {
    public static final String LOGIN_USERINFO = "login_userinfo";
    public static final String IS_REMEMBER_PWD = "is_remember_pwd";
    /**
     * USERIMG and STYLE are mutable statics that start as empty strings, unlike the final keys
     * around them, so any code can replace them.
     */
    public static String USERIMG = "";
    public static String STYLE = "";

    public static final String BEGIN_PORT = "begin_port";
    public static final String END_PORT = "end_port";
    public static final String BEGIN_PORT_COD = "begin_port_cod";
    public static final String END_PORT_COD = "end_port_cod";
    public static final String SEARCH_TIME = "time";

    public static final String HISTORY_ZX_STARTPORT = "history_zx_startport";
    public static final String HISTORY_ZX_GLOBPORT = "history_zx_globport";
    public static final String HISTORY_GX_STARTPORT = "history_gx_startport";
    public static final String HISTORY_GX_GLOBPORT = "history_gx_globport";

    public static final String HOME_HISTORY_AIRLINE = "history_airline";

    /**
     * The field name and the stored key string differ; callers must use the string "month_day"
     * when reading values written through YEAR.
     */
    public static final String YEAR = "month_day";


    /**
     * 船名查询int使用的历史数据
     */
    public static final String SHIP_ZX_HISTORY = "shipname_zx_history";
    /**
     * The ship-name history is kept under three separate keys, so each history list is stored and
     * read on its own.
     */
    public static final String SHIP_GX_HISTORY = "shipname_gx_history";
    public static final String SHIP_COMMON_HISTORY = "shipname_common_history";

}

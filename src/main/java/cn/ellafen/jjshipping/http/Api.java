/*
 * Holds the full request URLs for the app's backend as string constants, each made by appending a
 * relative path to one shared base, SERVER. SERVER is read from the system property
 * jjshipping.server when the class is first initialized. Every other field is built from it in
 * that same step, in declaration order. So the property must be set before any code first touches
 * this class; setting it later changes none of the URLs. The class only holds values and sends no
 * requests itself.
 */
package cn.ellafen.jjshipping.http;

/**
 * 网络请求地址类
 */
public class Api {

    // The server address comes from the setting "jjshipping.server"; the company's address is its default.
    public static final String SERVER = System.getProperty("jjshipping.server", "https://203.0.113.10:8893/");

    // 登录接口
    public static final String LOGIN = SERVER + "login/queryLogin";
    // 注册接口
    public static final String REGISTER_CHECK = SERVER + "register/checkUser";
    /**
     * Each path here starts without a slash, so every URL depends on SERVER ending in "/". A
     * property value of B with no trailing slash would produce Bregister/checkMoblie instead of
     * B/register/checkMoblie.
     */
    public static final String REGISTER_CHECK_MOBLIE = SERVER + "register/checkMoblie";
    public static final String REGISTER_CODE = SERVER + "register/getCode";

    public static final String REGISTER_SAVE = SERVER + "register/saveUser";

    public static final String REGISTER_CHANGEPWD = SERVER + "register/changePWD";

    //验证登录
    public static final String WEB_CHECK_MOBILE_PWD = SERVER + "person/checkMobilePwd";

    // 首页
    public static final String GET_FINDVGM = SERVER + "person/getCntrVGM";// 根据BL号和集装箱号查询改集装箱VGM是否更改过信息
    /**
     * With a base of B/, this gives B/person/queryOrderShipVygDetail. The fields are built with +
     * from a method result rather than from constant expressions, so they are fixed at class
     * initialization and read from this class at run time.
     */
    public static final String GET_QUERY = SERVER + "person/queryOrderShipVygDetail";

    public static final String GET_SHIPSTATE = SERVER + "query/getShipstate"; // 船期

    public static final String GET_SHIPSTATE_A = SERVER + "query/getShipstateA";

    public static final String GET_SHIPSTATE_B = SERVER + "query/getShipstateB";

    public static final String GET_TIME_DATA = SERVER + "person/queryOrderDateDetail";

    public static final String QUERY_SHIPNAMAE = SERVER + "query/queryShipname";//查询船名

    public static final String QUERY_VOYAGENO = SERVER + "query/queryVoyageno";//查询航次

    public static final String GET_DANGEROUS_GOODS = SERVER + "query/getDangerousgoods";//获取危险品

    public static final String GET_SPECIAL_BOX = SERVER + "query/getSpecialbox";//获取特种箱

    public static final String GET_CNTR_INFO = SERVER + "query/getCntrInfo";// 查询进量提箱预约信息
    public static final String GET_CNTRFANG = SERVER + "query/getCntrFang"; // 查询放箱
    public static final String GET_CNTRFANG_DETAILS = SERVER + "query/getCntrFangDetails";// 放箱详情
    public static final String GET_BILLCNTR_INFO = SERVER + "query/getBillcntrinfo";// 查询进量接单前预约信息
    public static final String GET_BILLINBR_INFO = SERVER + "query/getBillnbrInfo";///查询进量接单前换单提单信息
    public static final String GET_DEMURRAGE = SERVER + "query/getDemurrage";// 查询逾期费用提醒
    public static final String GET_CHANGESINGLE_INFO = SERVER + "query/getChangeSingleInfo";//更改单号
    public static final String GET_SAILDATA_DETAILS = SERVER + "query/getSailDataDetails";//详细船期   D
    public static final String GET_SAILDATA = SERVER + "query/getSailData";//船期列表   D

    public static final String GET_DEMURRAGEZQF = SERVER + "query/getDemurrageZqf"; //获取逾期费用提醒
    public static final String GET_DEMURRAGEZQF_DETAILS = SERVER + "query/getDemurrageZqfDetails"; //获取逾期提醒详情

    public static final String GET_SAILDATAA = SERVER + "query/getSailDataA";//船期
    public static final String GET_SHIPDATE = SERVER + "query/getShipdate";//船期

    public static final String GET_DEMURRAGEXXF = SERVER + "query/getDemurrageXxf";// 查询逾期费用提醒
    public static final String GET_DEMURRAGEXXF_DETAILS = SERVER + "query/getDemurrageXxfDetails";// 查询逾期费用详情

    public static final String GET_COUNTRY_PORT = SERVER + "query/getCountryPort";

    public static final String GET_COUNTRY = SERVER + "query/getCountry";
    /**
     * The path text is sent exactly as written, including capitals such as those in
     * index/SearchCourse. Changing its letter case changes the URL requested.
     */
    public static final String GET_BEGIN_PORT = SERVER + "index/getBeginPort";
    public static final String GET_END_PORT = SERVER + "index/getEndPort";
    public static final String GET_SEARCH_COURSE = SERVER + "index/SearchCourse";
    public static final String GET_SEARCH_DETAILS = SERVER + "index/SearchDetails";
    //公告
    public static final String GET_NOTICE = SERVER + "notice/getNotice";

    // 基本信息
    public static final String GET_PERSON = SERVER + "person/getUserInfo";
    public static final String GET_UODATAUSER = SERVER + "person/updateUser";
    public static final String FEED_BACK = SERVER + "person/feedback";
    public static final String UPDATE_PWD = SERVER + "person/updatepwd";


    // 运价查询
    public static final String GET_BARANCH_QUERY = SERVER + "query/getbaranchQuery"; // 支线
    public static final String GET_SAILBRANCHDATA = SERVER + "query/getSailBranchData"; // 干线船期列表
    public static final String GET_SAILBRANCKDATA_DETAILS = SERVER + "query/getSailBranchDataDetails";// 干线船期列表详情
    public static final String GET_SAIL_BRANCH_DATAA = SERVER + "query/getSailBranchDataA";

    public static final String GET_FREIGHTRATE = SERVER + "query/getFreightrate";// 综合运价查询
    //包裹追踪
    public static final String GET_QUERYORDER = SERVER + "person/queryOrderStatusDetail";// 追踪
    public static final String GET_SAILDATAB = SERVER + "query/getSailDataB";

    // 账单费用
    public static final String GET_BILLFEE = SERVER + "query/getBillfee";
    //我的订单
    public static final String QUERY_BINGBILL = SERVER + "order/queryBingBill"; //订舱单查询
    public static final String QUERY_PINBILL = SERVER + "order/queryPinBill";   // 提单查询
    //订单
    public static final String QUERY_ORDER_DETAILS = SERVER + "order/queryOrderDetails";
    /**
     * Only the string after SERVER decides the URL. Field names such as this one can be renamed
     * without changing any request, but editing a path's spelling does change it.
     */
    public static final String QUEYR_ORDER_FEELIST = SERVER + "order/queryOrderFeeList"; // 账单费用查询
    public static final String QUERY_ORDER_FEEDETAIL = SERVER + "order/queryOrderFeeDetail";// 账单费用详情
    //订单收藏
    public static final String QUERY_ORDER_COLLECTION = SERVER + "person/queryOrderCollection";
    public static final String INSERT_ORDER_COLLECTION = SERVER + "person/insertOrderCollection";
    public static final String DEL_ORDER_COLLECTION = SERVER + "person/delOrderCollection";

    public static final String DEL_CNTR_VGM = SERVER + "person/delCntrVGM"; // 删除VGM
    //消息提醒
    public static final String INSERT_ORDER_REMINDER = SERVER + "person/insertOrderReminder";
    public static final String QUERY_ORDER_REMINDER = SERVER + "person/queryOrderReminder";
    public static final String DEL_ORDER_REMINDER = SERVER + "person/delOrderReminder";

    //国际查询
    public static final String WEB_GUOJI_QUERY_URL = SERVER + "query/getBranchQueryindexNational";

    /**
     * Although it carries a WEB_ prefix, this field is built the same way as the rest, so it also
     * follows an override of SERVER.
     */
    public static final String WEB_NEW_DETAIL_URL = SERVER + "notice/getNoticeDetails";
    //VGM录入修改接口
    public static final String WEB_VGM_UPDATE = SERVER + "person/insertOrUpdateVGM";
    public static final String WEB_MESSAGE_URL = SERVER + "person/pushMessage";
    //更改手机号
    public static final String WEB_MODIFY_MOBILE = SERVER + "person/modifyMobile";
    //船期
    //x 船期数据
    public static final String WEB_SHIP_DATEINFO = SERVER + "query/getShipDateInfo";
    //D 船期数据
    public static final String WEB_SHIP_BRANCHDATEINFO = SERVER + "query/getShipBranchDateInfo";

    //我的订单详情
    public static final String WEB_USER_X_ORDER_DETAIL = SERVER + "order/queryXyOrderDetails";
    public static final String WEB_USER_X_ORDER_SHIP = SERVER + "person/queryXyOrderShipVygDetail";

    //添加但单
    public static final String WEB_USER_X_ORDER_DETAIL_BINGBILL = SERVER + "order/queryXyBingBill";

    /**
     * To add a new endpoint, add another SERVER + "path" field with no leading slash; it then
     * picks up any override of the property automatically.
     */
    public static final String WEB_SHIP_ZX_PORT = SERVER + "query/getZxPort";

}

// Stands in for the company's server: the order/ group and the order part of person/
// (my orders by status, ship/voyage and date, collections, reminders, VGM).
package cn.ellafen.jjshipping.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class OrderEndpoints {

    /** 订单记录里不回给 app 的字段（归属用户、委托单位、订单状态、拼票组） */
    private static final String[] ORDER_PRIVATE = {"USER_ID", "TRUST_COD", "ORDER_STATUS", "SPELL_NO"};

    /** MyOrderActivity 的 flag -> ORDER_STATUS（0 为全部） */
    private static final String[] STATUS_BY_FLAG = {null, null, "进行中", "待付款", "已完成"};

    /** 增值服务费的开关参数 -> 费率里的 CHECK */
    private static final String[][] CHECKS = {{"nzcheck", "nz"}, {"bgcheck", "bg"}, {"bxcheck", "bx"}, {"tccheck", "tc"}};

    static void register() {
        StubServer.route("person/queryOrderStatusDetail", OrderEndpoints::byStatus);
        StubServer.route("person/queryOrderShipVygDetail", OrderEndpoints::byShipVoyage);
        StubServer.route("person/queryXyOrderShipVygDetail", OrderEndpoints::byShipVoyage);
        StubServer.route("person/queryOrderDateDetail", OrderEndpoints::byDate);
        StubServer.route("person/queryOrderCollection", r -> marked(r, "orderCollections"));
        StubServer.route("person/insertOrderCollection", OrderEndpoints::insertCollection);
        StubServer.route("person/delOrderCollection", OrderEndpoints::delCollection);
        StubServer.route("person/queryOrderReminder", r -> marked(r, "reminders"));
        StubServer.route("person/insertOrderReminder", OrderEndpoints::insertReminder);
        StubServer.route("person/delOrderReminder", OrderEndpoints::delReminder);
        StubServer.route("person/getCntrVGM", OrderEndpoints::getVgm);
        StubServer.route("person/insertOrUpdateVGM", OrderEndpoints::saveVgm);
        StubServer.route("person/delCntrVGM", OrderEndpoints::delVgm);
        StubServer.route("order/queryOrderDetails", OrderEndpoints::details);
        StubServer.route("order/queryXyOrderDetails", OrderEndpoints::details);
        StubServer.route("order/queryOrderFeeDetail", OrderEndpoints::feeDetail);
        StubServer.route("order/queryOrderFeeList", OrderEndpoints::feeList);
        StubServer.route("order/queryBingBill", OrderEndpoints::bingBill);
        StubServer.route("order/queryXyBingBill", OrderEndpoints::bingBill);
        StubServer.route("order/queryPinBill", OrderEndpoints::pinBill);
    }

    // ---------- 我的订单 ----------

    /** usertype, userid, appid, billnbr(模糊), flag(0 全部, 2 进行中, 3 待付款, 4 已完成), rowstart/rowend */
    private static String byStatus(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        int flag = toInt(r.get("flag"), 0);
        String status = flag >= 0 && flag < STATUS_BY_FLAG.length ? STATUS_BY_FLAG[flag] : null;
        String bill = r.get("billnbr", "").trim().toUpperCase();
        return orderList(r, o -> (status == null || status.equals(Data.str(o, "ORDER_STATUS")))
                && Data.str(o, "BILL_NBR").contains(bill));
    }

    /** userid, appid, shipname(英文船名), voyageno, rowstart/rowend；协议用户按委托单位 */
    private static String byShipVoyage(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String ship = r.get("shipname", "").trim();
        String voyage = r.get("voyageno", "").trim();
        if (ship.isEmpty() || voyage.isEmpty()) return Reply.fail("船名航次不能为空");
        return orderList(r, o -> ship.equalsIgnoreCase(Data.str(o, "E_SHIP_NAM"))
                && voyage.equalsIgnoreCase(Data.str(o, "VOYAGE_NO")));
    }

    /** userid, appid, begindate, enddate（yyyy-MM-dd 或 yyyy.MM.dd，按开船日 SAILING_DTE，含两端）, rowstart/rowend */
    private static String byDate(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String begin = day(r.get("begindate"));
        String end = day(r.get("enddate"));
        if (begin == null || end == null) return Reply.fail("请选择开始时间和结束时间");
        if (begin.compareTo(end) > 0) return Reply.fail("开始时间不能晚于结束时间");
        return orderList(r, o -> {
            String d = day(Data.str(o, "SAILING_DTE"));
            return d != null && d.compareTo(begin) >= 0 && d.compareTo(end) <= 0;
        });
    }

    private static String orderList(Request r, Predicate<JsonObject> p) {
        String uid = r.get("userid", "");
        if (AccountEndpoints.user(uid) == null) return Reply.fail("用户不存在");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : ordersOf(uid)) {
            if (p.test(o)) {
                all.add(o);
            }
        }
        return Reply.ok(rows(all, r));
    }

    // ---------- 收藏与提醒 ----------

    /** usertype, userid, appid, billnbr(模糊), rowstart/rowend：收藏或提醒了的订单 */
    private static String marked(Request r, String coll) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String uid = r.get("userid", "");
        String appid = r.get("appid");
        if (AccountEndpoints.user(uid) == null) return Reply.fail("用户不存在");
        String bill = r.get("billnbr", "").trim().toUpperCase();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : ordersOf(uid)) {
            String nbr = Data.str(o, "BILL_NBR");
            boolean on = "orderCollections".equals(coll) ? collected(uid, nbr) : reminded(uid, nbr, appid);
            if (on && nbr.contains(bill)) {
                all.add(o);
            }
        }
        return Reply.ok(rows(all, r));
    }

    /** usertype, userid, appid, billnbr：只能收藏自己的订单 */
    private static String insertCollection(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String uid = r.get("userid", "");
        String bill = r.get("billnbr", "").trim();
        if (AccountEndpoints.user(uid) == null) return Reply.fail("用户不存在");
        synchronized (Data.class) {
            if (findOrder(ordersOf(uid), bill) == null) return Reply.fail("没有该订单");
            if (!collected(uid, bill)) {
                JsonObject c = new JsonObject();
                c.addProperty("USER_ID", uid);
                c.addProperty("BILL_NBR", bill);
                c.addProperty("USER_TYPE", r.get("usertype", ""));
                c.addProperty("APPID", r.get("appid", ""));
                c.addProperty("TIME", AccountEndpoints.now());
                Data.list("orderCollections").add(c);
            }
            return Reply.ok(AccountEndpoints.vertify("1"), "收藏成功");
        }
    }

    /** usertype, userid, appid, billnbr（一个或多个，逗号分隔，可带末尾逗号：管理页批量取消） */
    private static String delCollection(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String uid = r.get("userid", "");
        List<String> bills = billList(r.get("billnbr", ""));
        int n = remove("orderCollections", c -> uid.equals(Data.str(c, "USER_ID")) && bills.contains(Data.str(c, "BILL_NBR")));
        return n > 0 ? Reply.ok(AccountEndpoints.vertify("1"), "取消收藏成功") : Reply.fail("未收藏该订单");
    }

    /** usertype, userid, appid(推送注册号), billnbr, status：按用户、提单号和 appid 保存；已有时 vertify 为 0 */
    private static String insertReminder(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String uid = r.get("userid", "");
        String bill = r.get("billnbr", "").trim().toUpperCase();
        String appid = r.get("appid", "");
        if (AccountEndpoints.user(uid) == null) return Reply.fail("用户不存在");
        if (bill.isEmpty()) return Reply.fail("提单号不能为空");
        synchronized (Data.class) {
            if (reminded(uid, bill, appid)) {
                return Reply.ok(AccountEndpoints.vertify("0"), "已添加过该提醒");
            }
            JsonObject c = new JsonObject();
            c.addProperty("USER_ID", uid);
            c.addProperty("BILL_NBR", bill);
            c.addProperty("APPID", appid);
            c.addProperty("USER_TYPE", r.get("usertype", ""));
            c.addProperty("STATUS", r.get("status", "1"));
            c.addProperty("TIME", AccountEndpoints.now());
            Data.list("reminders").add(c);
            return Reply.ok(AccountEndpoints.vertify("1"), "添加提醒成功");
        }
    }

    /** usertype, userid, appid, billnbr（一个或多个，逗号分隔，可带末尾逗号） */
    private static String delReminder(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String uid = r.get("userid", "");
        List<String> bills = billList(r.get("billnbr", ""));
        String appid = r.get("appid");
        int n = remove("reminders", c -> bills.stream().anyMatch(b -> reminderOf(c, uid, b, appid)));
        return n > 0 ? Reply.ok(AccountEndpoints.vertify("1"), "取消提醒成功") : Reply.fail("没有该提醒");
    }

    /** "A,B," -> [A, B]（去空格、转大写、去空项） */
    private static List<String> billList(String s) {
        List<String> out = new ArrayList<>();
        for (String b : s.split(",")) {
            if (!b.trim().isEmpty()) {
                out.add(b.trim().toUpperCase());
            }
        }
        return out;
    }

    static boolean collected(String uid, String bill) {
        return !Data.filter("orderCollections", c -> uid.equals(Data.str(c, "USER_ID"))
                && bill.equals(Data.str(c, "BILL_NBR"))).isEmpty();
    }

    /** 提醒按用户、提单号和 appid；记录的 APPID 为空时对该用户的所有设备都算 */
    static boolean reminded(String uid, String bill, String appid) {
        return !Data.filter("reminders", c -> reminderOf(c, uid, bill, appid)).isEmpty();
    }

    private static boolean reminderOf(JsonObject c, String uid, String bill, String appid) {
        String a = Data.str(c, "APPID");
        return uid.equals(Data.str(c, "USER_ID")) && bill.equalsIgnoreCase(Data.str(c, "BILL_NBR"))
                && (appid == null || appid.isEmpty() || a == null || a.isEmpty() || appid.equals(a));
    }

    // ---------- VGM ----------

    /** username, billnbr：该提单各箱的 VGM（VGMBean 数组） */
    private static String getVgm(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String bill = r.get("billnbr", "").trim();
        if (Data.find("orders", "BILL_NBR", bill) == null) return Reply.fail("提单号不存在");
        return Reply.ok(vgmsOf(bill));
    }

    /**
     * JSON 正文 {"token","result","resultinfo","resultObj":[AddVGMBean...]}：有 cntrVgmNo（或同提单同箱号）的改，
     * 其余新增；回该提单全部 VGM（按保存顺序，含 CNTRVGM_NO），与界面列表的顺序一致。
     */
    private static String saveVgm(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String text = r.get("resultObj");
        if (text == null || !text.trim().startsWith("[")) return Reply.fail("没有要提交的VGM");
        JsonArray items = JsonParser.parseString(text).getAsJsonArray();
        if (items.size() == 0) return Reply.fail("没有要提交的VGM");
        synchronized (Data.class) {
            // 先全部检查，再改数据
            for (JsonElement e : items) {
                JsonObject a = e.getAsJsonObject();
                String bill = Data.str(a, "billnbr");
                if (bill == null || Data.find("orders", "BILL_NBR", bill) == null) return Reply.fail("提单号不存在");
                if (blank(Data.str(a, "cntrNo"))) return Reply.fail("箱号不能为空");
                if (!positive(Data.str(a, "cntrVgm"))) return Reply.fail("VGM重量不正确");
                if (!"1".equals(Data.str(a, "vgmVerify")) && !"2".equals(Data.str(a, "vgmVerify"))) {
                    return Reply.fail("请选择称重方式");
                }
            }
            JsonArray vgms = Data.list("vgms");
            List<String> bills = new ArrayList<>();
            for (JsonElement e : items) {
                JsonObject a = e.getAsJsonObject();
                String bill = Data.str(a, "billnbr");
                String cntr = Data.str(a, "cntrNo").trim().toUpperCase();
                String no = Data.str(a, "cntrVgmNo");
                JsonObject v = blank(no) ? null : Data.find("vgms", "CNTRVGM_NO", no);
                if (v == null) {
                    for (JsonObject x : vgmsOf(bill)) {
                        if (cntr.equals(Data.str(x, "CNTR_NO"))) {
                            v = Data.find("vgms", "CNTRVGM_NO", Data.str(x, "CNTRVGM_NO"));
                        }
                    }
                }
                if (v == null) {
                    v = new JsonObject();
                    int max = 0;
                    for (JsonElement x : vgms) {
                        max = Math.max(max, toInt(Data.str(x.getAsJsonObject(), "CNTRVGM_NO").replaceAll("\\D", ""), 0));
                    }
                    v.addProperty("CNTRVGM_NO", String.format("VGM%04d", max + 1));
                    vgms.add(v);
                }
                v.addProperty("BILL_NBR", bill);
                v.addProperty("CNTR_NO", cntr);
                v.addProperty("CNTR_VGM", Data.str(a, "cntrVgm").trim());
                v.addProperty("VGM_VERIFY", Data.str(a, "vgmVerify"));
                String author = Data.str(a, "authorname");
                v.addProperty("AUTHORIZER_NAME", blank(author) ? "" : author);
                if (!bills.contains(bill)) {
                    bills.add(bill);
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (String b : bills) {
                out.addAll(vgmsOf(b));
            }
            return Reply.ok(out, "提交成功");
        }
    }

    /** billnbr 与 cntrvgmno 或 cntrno */
    private static String delVgm(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String bill = r.get("billnbr", "").trim();
        String no = r.get("cntrvgmno", r.get("cntrVgmNo", ""));
        String cntr = r.get("cntrno", r.get("cntrNo", "")).trim();
        if (no.isEmpty() && cntr.isEmpty()) return Reply.fail("请指定要删除的VGM");
        int n = remove("vgms", v -> (no.isEmpty() || no.equals(Data.str(v, "CNTRVGM_NO")))
                && (cntr.isEmpty() || cntr.equalsIgnoreCase(Data.str(v, "CNTR_NO")))
                && (bill.isEmpty() || bill.equals(Data.str(v, "BILL_NBR"))));
        return n > 0 ? Reply.ok(vgmsOf(bill), "删除成功") : Reply.fail("没有该VGM");
    }

    private static List<JsonObject> vgmsOf(String bill) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : Data.filter("vgms", v -> bill.equals(Data.str(v, "BILL_NBR")))) {
            out.add(v.deepCopy());
        }
        return out;
    }

    // ---------- order/ ----------

    /** billno（BILL_NO）；协议用户另有 userid, appid：一个 OrderDetailBean 对象，statusmsg 为该用户的提醒/收藏 */
    private static String details(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String billNo = r.get("billno", "");
        JsonObject o = Data.find("orders", "BILL_NO", billNo);
        JsonObject d = Data.find("orderDetails", "BILL_NO", billNo);
        if (o == null || d == null) return Reply.fail("没有该订单");
        String uid = r.get("userid");
        String nbr = Data.str(o, "BILL_NBR");
        if (uid != null && findOrder(ordersOf(uid), nbr) == null) return Reply.fail("没有该订单");
        JsonObject out = AccountEndpoints.copy(d, "BILL_NO");
        JsonObject st = new JsonObject();
        st.addProperty("REMINDER_FLAG", uid != null && reminded(uid, nbr, r.get("appid")) ? "1" : "0");
        st.addProperty("COLLECTION_FLAG", uid != null && collected(uid, nbr) ? "是" : "否");
        out.add("statusmsg", AccountEndpoints.one(st));
        return Reply.ok(out);
    }

    /**
     * billno, startport, endport, shipno, teunums("2*20GP@1*40GP@0*40HC"), starttim, nzcheck/bgcheck/bxcheck/tccheck：
     * 按航线费率和箱量算出的 OrderFeeBean（pfee 海运费, cfee 港杂费, zzfee 增值服务费, totalfee 合计）
     */
    private static String feeDetail(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject o = Data.find("orders", "BILL_NO", r.get("billno", ""));
        if (o == null) return Reply.fail("没有该订单");
        Map<String, Integer> teu = parseTeu(r.get("teunums", ""));
        if (teu.isEmpty()) return Reply.fail("箱量不正确");
        Map<String, Integer> checks = new LinkedHashMap<>();
        for (String[] c : CHECKS) {
            checks.put(c[1], toInt(r.get(c[0]), 0));
        }
        String start = r.get("startport", Data.str(o, "START_PORT_COD"));
        String end = r.get("endport", Data.str(o, "DEST_PORT_COD"));
        return Reply.ok(fees(o, start, end, teu, checks));
    }

    /** billno：该订单按自身箱量和服务算出的费用明细（FeeDetailBean 数组） */
    private static String feeList(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String billNo = r.get("billno", "");
        JsonObject o = Data.find("orders", "BILL_NO", billNo);
        JsonObject d = Data.find("orderDetails", "BILL_NO", billNo);
        if (o == null || d == null) return Reply.fail("没有该订单");
        JsonObject ship = d.getAsJsonArray("shipmsg").get(0).getAsJsonObject();
        Map<String, Integer> teu = parseTeu(Data.str(ship, "20GP") + "@" + Data.str(ship, "40GP") + "@" + Data.str(ship, "40HC"));
        Map<String, Integer> checks = new LinkedHashMap<>();
        checks.put("nz", toInt(Data.str(o, "NZCOUNT"), 0));
        checks.put("bg", toInt(Data.str(o, "CUSTOMCOUNT"), 0));
        checks.put("bx", toInt(Data.str(o, "INSURANCECOUNT"), 0));
        checks.put("tc", toInt(Data.str(o, "TRUCKCOUNT"), 0));
        JsonObject f = fees(o, Data.str(o, "START_PORT_COD"), Data.str(o, "DEST_PORT_COD"), teu, checks);
        JsonArray all = new JsonArray();
        for (String k : new String[]{"pfee", "cfee", "zzfee"}) {
            all.addAll(f.getAsJsonArray(k));
        }
        return Reply.ok(all);
    }

    private static JsonObject fees(JsonObject o, String start, String end, Map<String, Integer> teu, Map<String, Integer> checks) {
        JsonObject d = Data.find("orderDetails", "BILL_NO", Data.str(o, "BILL_NO"));
        BigDecimal rate = new BigDecimal(d == null ? "7.10" : Data.str(d, "ratemsg"));
        JsonObject out = new JsonObject();
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        sums.put("RMB", BigDecimal.ZERO);
        sums.put("USD", BigDecimal.ZERO);
        for (String kind : new String[]{"p", "c", "zz"}) {
            JsonArray list = new JsonArray();
            for (JsonObject f : Data.filter("feeRates", f -> kind.equals(Data.str(f, "KIND"))
                    && matches(Data.str(f, "START_PORT_COD"), start) && matches(Data.str(f, "DEST_PORT_COD"), end))) {
                int n;
                String content;
                if ("zz".equals(kind)) {
                    n = checks.getOrDefault(Data.str(f, "CHECK"), 0);
                    content = n + Data.str(f, "content");
                } else {
                    n = teu.getOrDefault(Data.str(f, "UNIT"), 0);
                    content = Data.str(f, "UNIT") + "×" + n;
                }
                if (n <= 0) {
                    continue;
                }
                BigDecimal price = new BigDecimal(Data.str(f, "price")).multiply(BigDecimal.valueOf(n));
                String coin = Data.str(f, "coinkind");
                sums.merge(coin, price, BigDecimal::add);
                JsonObject x = new JsonObject();
                x.addProperty("billnbr", Data.str(o, "BILL_NBR"));
                x.addProperty("billno", o.get("BILL_NO").getAsInt());
                x.addProperty("coinkind", coin);
                x.addProperty("content", content);
                x.addProperty("name", Data.str(f, "name"));
                x.addProperty("price", money(price));
                x.addProperty("recordman", "system");
                x.addProperty("shipno", Data.str(o, "SHIP_NO"));
                x.addProperty("userid", Data.str(o, "USER_ID"));
                list.add(x);
            }
            out.add(kind + "fee", list);
        }
        JsonObject t = new JsonObject();
        t.addProperty("rmbfee", money(sums.get("RMB")));
        t.addProperty("usdfee", money(sums.get("USD")));
        t.addProperty("totalfee", money(sums.get("RMB").add(sums.get("USD").multiply(rate))));
        out.add("totalfee", AccountEndpoints.one(t));
        return out;
    }

    /** billnbr 与 userId（电商用户）或 trustCod（协议用户）：并单号 "[a,b]"，没有并单时为空串 */
    private static String bingBill(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject o = ownOrder(r);
        if (o == null) return Reply.fail("没有该订单");
        int no = toInt(Data.str(o, "COMEBINE_NO"), 0);
        String bills = no == 0 ? "" : "[" + joinBills("COMEBINE_NO", no) + "]";
        JsonObject x = new JsonObject();
        x.addProperty("BILLNBRCOMBINE", bills);
        return Reply.ok(AccountEndpoints.one(x));
    }

    /** billnbr, userId：拼票的提单号 "a,b"，没有拼票时为空串 */
    private static String pinBill(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject o = ownOrder(r);
        if (o == null) return Reply.fail("没有该订单");
        int no = toInt(Data.str(o, "SPELL_NO"), 0);
        JsonObject x = new JsonObject();
        x.addProperty("BILLNBRS", no == 0 ? "" : joinBills("SPELL_NO", no));
        return Reply.ok(AccountEndpoints.one(x));
    }

    private static JsonObject ownOrder(Request r) {
        JsonObject o = Data.find("orders", "BILL_NBR", r.get("billnbr", "").trim().toUpperCase());
        if (o == null) {
            return null;
        }
        String uid = r.get("userId");
        String trust = r.get("trustCod");
        if (uid != null && !uid.equals(Data.str(o, "USER_ID"))) {
            return null;
        }
        if (trust != null && (trust.isEmpty() || !trust.equals(Data.str(o, "TRUST_COD")))) {
            return null;
        }
        return o;
    }

    private static String joinBills(String field, int no) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject x : Data.filter("orders", x -> toInt(Data.str(x, field), 0) == no)) {
            sb.append(sb.length() == 0 ? "" : ",").append(Data.str(x, "BILL_NBR"));
        }
        return sb.toString();
    }

    // ---------- 共用 ----------

    /** 用户看得到的订单：电商用户按 USER_ID，协议用户按委托单位 TRUST_COD；开船日新的在前 */
    static List<JsonObject> ordersOf(String uid) {
        JsonObject u = AccountEndpoints.user(uid);
        if (u == null) {
            return new ArrayList<>();
        }
        boolean agent = "A".equals(Data.str(u, "USER_TYPE"));
        String trust = Data.str(u, "TRUST_COD");
        List<JsonObject> list = Data.filter("orders", o -> agent
                ? trust != null && !trust.isEmpty() && trust.equals(Data.str(o, "TRUST_COD"))
                : uid.equals(Data.str(o, "USER_ID")));
        list.sort((a, b) -> String.valueOf(Data.str(b, "SAILING_DTE")).compareTo(String.valueOf(Data.str(a, "SAILING_DTE"))));
        return list;
    }

    private static JsonObject findOrder(List<JsonObject> list, String bill) {
        for (JsonObject o : list) {
            if (Data.str(o, "BILL_NBR").equalsIgnoreCase(bill)) {
                return o;
            }
        }
        return null;
    }

    /** rowstart..rowend（从 1 起，含两端）的 VoyageInquiryBean，带行号和该用户的提醒/收藏标记 */
    private static List<JsonObject> rows(List<JsonObject> all, Request r) {
        int s = Math.max(1, toInt(r.get("rowstart"), 1));
        int e = Math.min(all.size(), toInt(r.get("rowend"), s + 9));
        String uid = r.get("userid", "");
        List<JsonObject> out = new ArrayList<>();
        for (int i = s - 1; i < e; i++) {
            JsonObject o = all.get(i);
            String nbr = Data.str(o, "BILL_NBR");
            JsonObject c = AccountEndpoints.copy(o, ORDER_PRIVATE);
            c.addProperty("ROWNO", i + 1);
            c.addProperty("REMINDER_FLAG", reminded(uid, nbr, r.get("appid")) ? "1" : "0");
            c.addProperty("COLLECTION_FLAG", collected(uid, nbr) ? "是" : "否");
            out.add(c);
        }
        return out;
    }

    private static int remove(String coll, Predicate<JsonObject> p) {
        synchronized (Data.class) {
            List<JsonObject> gone = Data.filter(coll, p);
            for (JsonObject g : gone) {
                Data.list(coll).remove(g);
            }
            return gone.size();
        }
    }

    /** "2*20GP@1*40GP@0*40HC"（或 "20GP*2;..."）-> {20GP=2, 40GP=1, 40HC=0} */
    private static Map<String, Integer> parseTeu(String s) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (String part : s.split("[@;,]")) {
            String[] p = part.trim().split("\\*");
            if (p.length != 2) {
                continue;
            }
            boolean firstNum = p[0].trim().matches("\\d+");
            String type = (firstNum ? p[1] : p[0]).trim().toUpperCase();
            int n = toInt(firstNum ? p[0] : p[1], -1);
            if (n >= 0 && !type.isEmpty()) {
                m.put(type, n);
            }
        }
        return m;
    }

    private static boolean matches(String rule, String value) {
        return "*".equals(rule) || (rule != null && rule.equalsIgnoreCase(value));
    }

    private static String money(BigDecimal b) {
        return b.setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** 日期文本的 yyyy-MM-dd 部分（接受 - . / 分隔或 yyyyMMdd），不是日期时为 null */
    static String day(String s) {
        if (s == null) {
            return null;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})[-./]?(\\d{1,2})[-./]?(\\d{1,2})").matcher(s.trim());
        if (!m.lookingAt()) {
            return null;
        }
        return String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    private static boolean positive(String s) {
        try {
            return s != null && new BigDecimal(s.trim()).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int toInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}

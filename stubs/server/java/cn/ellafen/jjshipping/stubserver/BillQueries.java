// Stands in for the company's server: query/ answers about bills of lading (tracking, transfers, overdue fees, change bill, put box, special cargo applications).
package cn.ellafen.jjshipping.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static cn.ellafen.jjshipping.stubserver.QueryEndpoints.*;

class BillQueries {

    static final String FEE_DEMURRAGE = "滞箱费";
    static final String FEE_REPAIR = "修箱费";

    static void register() {
        StubServer.route("query/getBillnbrInfo", BillQueries::billTracking);
        StubServer.route("query/getCntrInfo", BillQueries::cntrTracking);
        StubServer.route("query/getBranchQueryindexNational", r -> transfers(r, "1"));
        StubServer.route("query/getbaranchQuery", r -> transfers(r, "2"));
        StubServer.route("query/getDemurrage", BillQueries::demurrageBill);
        StubServer.route("query/getDemurrageZqf", r -> feeBoxes(r, FEE_DEMURRAGE));
        StubServer.route("query/getDemurrageXxf", r -> feeBoxes(r, FEE_REPAIR));
        StubServer.route("query/getDemurrageZqfDetails", r -> feeDetails(r, FEE_DEMURRAGE));
        StubServer.route("query/getDemurrageXxfDetails", r -> feeDetails(r, FEE_REPAIR));
        StubServer.route("query/getChangeSingleInfo", BillQueries::changeBill);
        StubServer.route("query/getBillcntrinfo", BillQueries::billCntrs);
        StubServer.route("query/getBillfee", BillQueries::billFees);
        StubServer.route("query/getCntrFang", r -> putBox(r, false));
        StubServer.route("query/getCntrFangDetails", r -> putBox(r, true));
        StubServer.route("query/getSpecialbox", r -> applications(r, "2"));
        StubServer.route("query/getDangerousgoods", r -> applications(r, "3"));
        StubServer.route("query/getFreightrate", r -> applications(r, "4"));
    }

    private static JsonObject billVoyage(JsonObject bill) {
        return voyage(i(bill, "SHIPNO"));
    }

    // ---------- 货物跟踪 ----------

    /** 提单动态：每条动态一行 CargoTrackLadBillBean（按时间先后，页面取最后一行作抬头） */
    static String billTracking(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject b = bill(param(r, "billnbr"));
        if (b == null) {
            return Reply.fail(NOT_FOUND);
        }
        JsonObject v = billVoyage(b);
        String flag = reminded(r, s(b, "BILL_NBR")) ? "是" : "否";
        List<JsonObject> events = objects(b, "dynamics");
        events.sort(Comparator.comparing(e -> s(e, "TIMS")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : events) {
            JsonObject o = new JsonObject();
            o.addProperty("BILL_NBR", s(b, "BILL_NBR"));
            o.addProperty("LOAD_PORT_NAM", portC(s(b, "LOAD_PORT_COD")));
            o.addProperty("DEST_PORT_NAM", portC(s(b, "DEST_PORT_COD")));
            o.addProperty("C_SHIP_NAM", shipC(v));
            o.addProperty("VOYAGE_NO", s(v, "VOYAGE_NO"));
            o.addProperty("MMSI_COD", mmsi(v));
            o.addProperty("TIMS", s(e, "TIMS"));
            o.addProperty("DYNAMIC_STR", s(e, "DYNAMIC_STR"));
            o.addProperty("REMINDER_FLAG", flag);
            out.add(o);
        }
        if (out.isEmpty()) {
            return Reply.fail(NOT_FOUND);
        }
        return Reply.ok(out);
    }

    /** 提单的集装箱 CargoCntrBean：最新状态在外层，CNTR_MSG 为全部动态（新的在前） */
    static String cntrTracking(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cntrs(param(r, "billnbr"))) {
            List<JsonObject> events = objects(c, "events");
            events.sort(Comparator.comparing((JsonObject e) -> s(e, "STAT_DTE")).reversed());
            JsonObject last = events.isEmpty() ? new JsonObject() : events.get(0);
            JsonObject o = new JsonObject();
            o.addProperty("CNTR_NO", s(c, "CNTR_NO"));
            o.addProperty("CNTR_SIZE_COD", s(c, "CNTR_SIZE_COD"));
            o.addProperty("CNTR_TYPE_COD", s(c, "CNTR_TYPE_COD"));
            o.addProperty("PLACE_NAM", s(last, "PLACE_NAM"));
            o.addProperty("STAT_DTE", s(last, "STAT_DTE"));
            o.addProperty("STAT_NAM", s(last, "STAT_NAM"));
            o.add("CNTR_MSG", array(events));
            out.add(o);
        }
        if (out.isEmpty()) {
            return Reply.fail(NOT_FOUND);
        }
        return Reply.ok(out);
    }

    // ---------- 中转（type 1 国际中转，2 多式联运） ----------

    static String transfers(Request r, String type) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String billnbr = param(r, "billnbr");
        List<JsonObject> ts = Data.filter("cntrTransfers", o -> type.equals(s(o, "TYPE")) && same(s(o, "BILL_NBR"), billnbr));
        if (ts.isEmpty()) {
            return Reply.fail(NOT_FOUND);
        }
        JsonObject t = ts.get(0);
        JsonObject v1 = voyage(i(t, "SHIPNO1"));
        JsonObject v2 = voyage(i(t, "SHIPNO2"));
        String start = s(t, "START_PORT_COD");
        String trans = s(t, "TRANS_PORT_COD");
        String dest = s(t, "DEST_PORT_COD");
        JsonObject c1 = call(v1, start);
        JsonObject a1 = call(v1, trans);
        JsonObject c2 = call(v2, trans);
        JsonObject a2 = call(v2, dest);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cntrs(billnbr)) {
            String statDte = "";
            for (JsonObject e : objects(c, "events")) {
                if (s(e, "STAT_DTE").compareTo(statDte) > 0) {
                    statDte = s(e, "STAT_DTE");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("RN", out.size() + 1);
            o.addProperty("BILL_NBR", s(t, "BILL_NBR"));
            o.addProperty("CNTR_NO", s(c, "CNTR_NO"));
            o.addProperty("CNTR_TYPE_COD", s(c, "CNTR_SIZE_COD") + s(c, "CNTR_TYPE_COD"));
            o.addProperty("STAT_DTE", statDte);
            // 港口字段显示在页面上：中文名，E_ 为英文名
            o.addProperty("START_PORT_COD", portC(start));
            o.addProperty("TRANS_PORT_COD", portC(trans));
            o.addProperty("DEST_PORT_COD", portC(dest));
            o.addProperty("E_START_PORT_COD", portE(start));
            o.addProperty("E_TRANS_PORT_COD", portE(trans));
            o.addProperty("E_DEST_PORT_COD", portE(dest));
            o.addProperty("VOYAGE_NO1", s(v1, "E_SHIP_NAM") + " " + s(v1, "VOYAGE_NO"));
            o.addProperty("ETD_TIM1", s(c1, "ETD_TIM"));
            o.addProperty("LEAV_PORT_TIM1", s(c1, "LEAV_PORT_TIM"));
            o.addProperty("ETA_TIM1", s(a1, "ETA_TIM"));
            o.addProperty("ARRIV_PORT_TIM1", s(a1, "ARRIV_TIM"));
            o.addProperty("MMSICOD_BRANCH", mmsi(v1));
            o.addProperty("VOYAGE_NO2", s(v2, "E_SHIP_NAM") + " " + s(v2, "VOYAGE_NO"));
            o.addProperty("ETD_TIM2", s(c2, "ETD_TIM"));
            o.addProperty("LEAV_PORT_TIM2", s(c2, "LEAV_PORT_TIM"));
            o.addProperty("ETA_TIM2", s(a2, "ETA_TIM"));
            o.addProperty("ARRIV_PORT_TIM2", s(a2, "ARRIV_TIM"));
            o.addProperty("MMSICOD", mmsi(v2));
            out.add(o);
        }
        return Reply.page(out, r);
    }

    // ---------- 逾期费用（滞箱费 / 修箱费） ----------

    /** 提单在港口 portcod 的费用记录（status 不带时不过滤） */
    private static List<JsonObject> fees(Request r, String feeType) {
        String billnbr = param(r, "billnbr");
        String portcod = param(r, "portcod");
        String status = param(r, "status");
        String cntrno = param(r, "cntrno");
        return Data.filter("boxFees", o -> same(s(o, "BILL_NBR"), billnbr) && same(s(o, "PORT_COD"), portcod)
                && (status == null || status.equals(s(o, "STATUS")))
                && (feeType == null || feeType.equals(s(o, "FEETYPES")))
                && (cntrno == null || same(s(o, "CNTR_NO"), cntrno)));
    }

    /** 费用金额：滞箱费为各明细应收减减免，修箱费为工时费加材料费 */
    private static int amount(JsonObject fee) {
        double sum = 0;
        for (JsonObject d : objects(fee, "details")) {
            if (FEE_REPAIR.equals(s(fee, "FEETYPES"))) {
                sum += i(d, "REPAIR_WORK_FEE") + i(d, "REPAIR_MATERIAL_FEE");
            } else {
                sum += d(d, "MONEY_NUM") - d(d, "FREE_MONEY_NUM");
            }
        }
        return (int) Math.round(sum);
    }

    /** 逾期费用抬头 DemurrageLadBillBean：提单在该港有（status 的）费用时 */
    static String demurrageBill(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject b = bill(param(r, "billnbr"));
        String portcod = param(r, "portcod");
        if (b == null) {
            return Reply.fail(NOT_FOUND);
        }
        List<JsonObject> fees = fees(r, null);
        if (fees.isEmpty()) {
            return Reply.fail(NOT_FOUND);
        }
        int zxf = 0;
        int xxf = 0;
        String record = "";
        for (JsonObject f : fees) {
            if (FEE_REPAIR.equals(s(f, "FEETYPES"))) {
                xxf += amount(f);
            } else {
                zxf += amount(f);
            }
            if (s(f, "FACT_TIM").compareTo(record) > 0) {
                record = s(f, "FACT_TIM");
            }
        }
        JsonObject v = billVoyage(b);
        JsonObject o = new JsonObject();
        o.addProperty("BILL_NBR", s(b, "BILL_NBR"));
        o.addProperty("CARRIER_COD", s(b, "CARRIER_COD"));
        o.addProperty("CNTR_USER_NAM", s(b, "CNTR_USER_NAM"));
        o.addProperty("CNTR_USER_NAM_EN", s(b, "CNTR_USER_NAM_EN"));
        o.addProperty("PORT_ID", portcod);
        o.addProperty("ZXF", String.valueOf(zxf));
        o.addProperty("XXF", String.valueOf(xxf));
        o.addProperty("E_SHIP_NAM", s(v, "E_SHIP_NAM"));
        o.addProperty("VOYAGE_NO", s(v, "VOYAGE_NO"));
        o.addProperty("LOAD_PORT_NAM", portC(s(b, "LOAD_PORT_COD")));
        o.addProperty("DEST_PORT_NAM", portC(s(b, "DEST_PORT_COD")));
        o.addProperty("RECORD_TIM", record);
        o.addProperty("MMSI_COD", mmsi(v));
        List<JsonObject> out = new ArrayList<>();
        out.add(o);
        return Reply.ok(out);
    }

    /** 某类费用的箱列表 DemurrageBoxInfoBean */
    static String feeBoxes(Request r, String feeType) {
        if (!r.tokenOk()) return Reply.tokenFail();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fees(r, feeType)) {
            JsonObject c = cntr(s(f, "BILL_NBR"), s(f, "CNTR_NO"));
            JsonObject o = new JsonObject();
            o.addProperty("CNTR_NO", s(f, "CNTR_NO"));
            o.addProperty("CNTR_SIZE_COD", s(c, "CNTR_SIZE_COD"));
            o.addProperty("CNTR_TYPE_COD", s(c, "CNTR_TYPE_COD"));
            o.addProperty("FEETYPES", s(f, "FEETYPES"));
            o.addProperty("FACT_TYP", s(f, "FACT_TYP"));
            o.addProperty("FACT_NUM", amount(f));
            o.addProperty("FACT_TIM", s(f, "FACT_TIM"));
            o.addProperty("FACT_MAN", s(f, "FACT_MAN"));
            out.add(o);
        }
        if (out.isEmpty()) {
            return Reply.fail(NOT_FOUND);
        }
        return Reply.ok(out);
    }

    /** 一个箱的费用明细：滞箱费为 DemurrageDetailBean，修箱费为 FixBoxDetailBean */
    static String feeDetails(Request r, String feeType) {
        if (!r.tokenOk()) return Reply.tokenFail();
        if (param(r, "cntrno") == null) {
            return Reply.fail("请选择集装箱");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fees(r, feeType)) {
            for (JsonObject d : objects(f, "details")) {
                JsonObject o = d.deepCopy();
                o.addProperty("CNTR_NO", s(f, "CNTR_NO"));
                out.add(o);
            }
        }
        if (out.isEmpty()) {
            return Reply.fail(NOT_FOUND);
        }
        return Reply.ok(out);
    }

    // ---------- 换单 ----------

    /** 换单提单信息 ChangeBillOperatorBean（只有已登记换单信息的进口提单） */
    static String changeBill(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject b = bill(param(r, "billnbr"));
        JsonObject ch = b == null || !b.has("change") ? null : b.getAsJsonObject("change");
        if (ch == null) {
            return Reply.fail(NOT_FOUND);
        }
        JsonObject v = billVoyage(b);
        String load = s(b, "LOAD_PORT_COD");
        String dest = s(b, "DEST_PORT_COD");
        JsonObject o = ch.deepCopy();
        o.addProperty("BILLNBR", s(b, "BILL_NBR"));
        o.addProperty("SHIPNO", s(v, "E_SHIP_NAM") + " / " + s(v, "VOYAGE_NO"));
        o.addProperty("CLOADPORTNAM", portC(load));
        o.addProperty("LOADPORTNAM", portE(load));
        o.addProperty("CDEST_PORT_NAM", portC(dest));
        o.addProperty("DEST_PORT_NAM", portE(dest));
        o.addProperty("DISCHRGPORTNAM", portE(dest));
        o.addProperty("ETATIM", s(call(v, dest), "ETA_TIM"));
        o.addProperty("CARRIERCOD", s(b, "CARRIER_COD"));
        o.addProperty("MMSI_COD", mmsi(v));
        List<JsonObject> out = new ArrayList<>();
        out.add(o);
        return Reply.ok(out);
    }

    /** 提单的箱 ChangeBillBoxInfoBean */
    static String billCntrs(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cntrs(param(r, "billnbr"))) {
            JsonObject o = new JsonObject();
            o.addProperty("CNTR_NO", s(c, "CNTR_NO"));
            o.addProperty("CNTR_SIZE_COD", s(c, "CNTR_SIZE_COD"));
            o.addProperty("CNTR_TYPE_COD", s(c, "CNTR_SIZE_COD") + s(c, "CNTR_TYPE_COD"));
            o.addProperty("SEAL_NO", s(c, "SEAL_NO"));
            o.addProperty("CNTR_EF_ID", s(c, "CNTR_EF_ID"));
            out.add(o);
        }
        if (out.isEmpty()) {
            return Reply.fail(NOT_FOUND);
        }
        return Reply.ok(out);
    }

    /** 提单费用 BillFeeBean：各费用一行，最后一行合计（MONEY_NUM 为人民币合计，FANO 为美元合计） */
    static String billFees(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject b = bill(param(r, "billnbr"));
        List<JsonObject> fees = objects(b, "fees");
        if (fees.isEmpty()) {
            return Reply.fail(NOT_FOUND);
        }
        int cny = 0;
        int usd = 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fees) {
            if ("USD".equals(s(f, "COIN_KIND_COD"))) {
                usd += i(f, "MONEY_NUM");
            } else {
                cny += i(f, "MONEY_NUM");
            }
            out.add(f.deepCopy());
        }
        JsonObject total = new JsonObject();
        total.addProperty("C_FREIGHT_NAM", "合计");
        total.addProperty("E_FREIGHT_NAM", "TOTAL");
        total.addProperty("COIN_KIND_COD", "CNY");
        total.addProperty("COIN_KIND_COD_EN", "RMB");
        total.addProperty("MONEY_NUM", cny);
        total.addProperty("FANO", String.valueOf(usd));
        out.add(total);
        return Reply.ok(out);
    }

    // ---------- 放箱 ----------

    /** 放箱单 PutBoxCntrFangBean：抬头一行；details 时每个放箱的箱一行（抬头字段 + 箱字段） */
    static String putBox(Request r, boolean details) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject b = bill(param(r, "billnbr"));
        JsonObject pb = b == null || !b.has("putBox") ? null : b.getAsJsonObject("putBox");
        if (pb == null) {
            return Reply.fail(NOT_FOUND);
        }
        JsonObject v = billVoyage(b);
        JsonObject head = new JsonObject();
        head.addProperty("BILL_NBR", s(b, "BILL_NBR"));
        head.addProperty("E_SHIP_NAM", s(v, "E_SHIP_NAM"));
        head.addProperty("C_SHIP_NAM", shipC(v));
        head.addProperty("VOYAGE_NO", s(v, "VOYAGE_NO"));
        head.addProperty("MMSI_COD", mmsi(v));
        head.addProperty("TRANSACTOR", s(pb, "TRANSACTOR"));
        head.addProperty("CARRIER_COD", s(b, "CARRIER_COD"));
        head.addProperty("TRUST_COD", s(b, "TRUST_COD"));
        head.addProperty("CNTR_USER_NAM", s(b, "CNTR_USER_NAM"));
        head.addProperty("LOAD_PORT_NAM", portC(s(b, "LOAD_PORT_COD")));
        head.addProperty("DEST_PORT_NAM", portC(s(b, "DEST_PORT_COD")));
        List<JsonObject> out = new ArrayList<>();
        if (!details) {
            out.add(head);
            return Reply.ok(out);
        }
        for (JsonObject row : objects(pb, "rows")) {
            JsonObject o = head.deepCopy();
            for (String k : row.keySet()) {
                o.add(k, row.get(k));
            }
            out.add(o);
        }
        if (out.isEmpty()) {
            return Reply.fail(NOT_FOUND);
        }
        return Reply.ok(out);
    }

    // ---------- 特种箱(2) / 危险品(3) / 运价(4) 申请 ----------

    /**
     * 用户的申请 SpecialboxBean（提单是该用户的，或提单的委托方是该用户的 TRUST_COD；没带 userid 时按 trustcod）：
     * 按船名（英文）+ 航次，或按申请日期 starttime..endtime 过滤；STATUS 为该用户是否对该提单设了提醒。
     */
    static String applications(Request r, String type) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String userid = param(r, "userid");
        JsonObject user = userid == null ? null : Data.find("users", "USER_ID", userid);
        if (userid != null && user == null) {
            return Reply.fail("用户不存在");
        }
        String trust = user != null ? s(user, "TRUST_COD") : param(r, "trustcod");
        String shipname = param(r, "shipname");
        String voyageno = param(r, "voyageno");
        String from = day(param(r, "starttime"));
        String to = day(param(r, "endtime"));
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> apps = Data.filter("cargoApplies", o -> type.equals(s(o, "TYPE")));
        apps.sort(Comparator.comparing((JsonObject a) -> s(a, "APPLY_DTE")).reversed());
        for (JsonObject a : apps) {
            JsonObject b = bill(s(a, "BILL_NBR"));
            JsonObject v = billVoyage(b);
            String applied = day(s(a, "APPLY_DTE"));
            boolean mine = user != null ? same(userid, s(b, "USER_ID")) || same(trust, s(b, "TRUST_COD"))
                    : trust == null || same(trust, s(b, "TRUST_COD"));
            if (!mine
                    || (shipname != null && !same(shipname, s(v, "E_SHIP_NAM")))
                    || (voyageno != null && !same(voyageno, s(v, "VOYAGE_NO")))
                    || (from != null && applied.compareTo(from) < 0)
                    || (to != null && applied.compareTo(to) > 0)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("BILL_NBR", s(b, "BILL_NBR"));
            o.addProperty("START_PORT", portC(s(b, "LOAD_PORT_COD")));
            o.addProperty("END_PORT", portC(s(b, "DEST_PORT_COD")));
            o.addProperty("E_SHIP_NAM", s(v, "E_SHIP_NAM"));
            o.addProperty("VOYAGE_NO", s(v, "VOYAGE_NO"));
            o.addProperty("APPLY_DTE", s(a, "APPLY_DTE"));
            o.addProperty("FLOW_STATE", s(a, "FLOW_STATE"));
            o.addProperty("STATUS", reminded(r, s(b, "BILL_NBR")) ? "是" : "否");
            out.add(o);
        }
        if (out.isEmpty()) {
            return Reply.fail(NOT_FOUND);
        }
        return Reply.ok(out);
    }
}

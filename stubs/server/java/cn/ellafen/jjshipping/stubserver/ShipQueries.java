// Stands in for the company's server: query/ answers about ports, countries, ships, voyages, trunk and branch schedules and ship states.
package cn.ellafen.jjshipping.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static cn.ellafen.jjshipping.stubserver.QueryEndpoints.*;

class ShipQueries {

    /** 干线 / 支线 (Constants.WEB_LINE_TRUNK_TYPE / WEB_LINE_BRANCH_TYPE) */
    static final String TRUNK = "0";
    static final String BRANCH = "1";

    static void register() {
        StubServer.route("query/getCountry", ShipQueries::countries);
        StubServer.route("query/getCountryPort", ShipQueries::countryPorts);
        StubServer.route("query/getZxPort", ShipQueries::branchPorts);
        StubServer.route("query/queryShipname", ShipQueries::shipNames);
        StubServer.route("query/queryVoyageno", ShipQueries::voyageNos);
        StubServer.route("query/getShipdate", ShipQueries::lines);
        StubServer.route("query/getSailData", r -> sailings(r, TRUNK));
        StubServer.route("query/getSailBranchData", r -> sailings(r, BRANCH));
        StubServer.route("query/getShipDateInfo", r -> shipDates(r, TRUNK));
        StubServer.route("query/getShipBranchDateInfo", r -> shipDates(r, BRANCH));
        StubServer.route("query/getSailDataA", ShipQueries::lineSailings);
        StubServer.route("query/getSailDataB", r -> voyageSailing(r, TRUNK));
        StubServer.route("query/getSailBranchDataA", r -> voyageSailing(r, BRANCH));
        StubServer.route("query/getSailDataDetails", r -> portCalls(r, TRUNK));
        StubServer.route("query/getSailBranchDataDetails", r -> portCalls(r, BRANCH));
        StubServer.route("query/getShipstate", ShipQueries::portShips);
        StubServer.route("query/getShipstateA", ShipQueries::voyageCalls);
        StubServer.route("query/getShipstateB", ShipQueries::voyageInPort);
    }

    // ---------- 国家、港口、船名、航次、航线 ----------

    /** CountryBean 列表 */
    static String countries(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Data.filter("countries", o -> true)) {
            JsonObject o = new JsonObject();
            o.addProperty("COUNTRY_COD", s(c, "COUNTRY_COD"));
            o.addProperty("C_COUNTRY_NAM", s(c, "C_COUNTRY_NAM"));
            o.addProperty("E_COUNTRY_NAM", s(c, "E_COUNTRY_NAM"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** 国家 countrycod 的 PortBean 列表；国家不认识时为空列表（港口选择页对 null 不作判断） */
    static String countryPorts(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String country = param(r, "countrycod");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Data.filter("seaPorts", o -> same(s(o, "COUNTRY_COD"), country))) {
            JsonObject o = new JsonObject();
            o.addProperty("PORT_COD", s(p, "PORT_COD"));
            o.addProperty("C_PORT_NAM", s(p, "C_PORT_NAM"));
            o.addProperty("E_PORT_NAM", s(p, "E_PORT_NAM"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** 支线港口 PortMessageBean 列表（支线起运港、目的港共用） */
    static String branchPorts(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        Set<String> cods = new LinkedHashSet<>();
        for (JsonObject v : Data.filter("sailings", o -> BRANCH.equals(s(o, "LINETYPE")))) {
            for (JsonObject c : calls(v)) {
                cods.add(s(c, "PORT_COD"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Data.filter("seaPorts", o -> cods.contains(s(o, "PORT_COD")))) {
            JsonObject o = new JsonObject();
            o.addProperty("PORT_COD", s(p, "PORT_COD"));
            o.addProperty("C_PORT_NAM", s(p, "C_PORT_NAM"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** linetype 的船名 ShipNameBean 列表（不带 linetype 时为全部） */
    static String shipNames(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String linetype = param(r, "linetype");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sh : Data.filter("shipList", o -> linetype == null || linetype.equals(s(o, "LINETYPE")))) {
            JsonObject o = new JsonObject();
            o.addProperty("C_SHIP_NAM", s(sh, "C_SHIP_NAM"));
            o.addProperty("E_SHIP_NAM", s(sh, "E_SHIP_NAM"));
            out.add(o);
        }
        if (out.isEmpty()) {
            return Reply.fail(NOT_FOUND);
        }
        return Reply.ok(out);
    }

    /** 船 shipname（英文名）的航次 VoyageNoBean 列表；船不认识时为空列表（选择页对 null 不作判断） */
    static String voyageNos(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String shipname = param(r, "shipname");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : Data.filter("sailings", o -> same(s(o, "E_SHIP_NAM"), shipname))) {
            JsonObject o = new JsonObject();
            o.addProperty("VOYAGE_NO", s(v, "VOYAGE_NO"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** 干线航线 ScheduleBean 列表（船期查询的“航线”选择） */
    static String lines(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : Data.filter("shipLines", o -> TRUNK.equals(s(o, "LINETYPE")))) {
            JsonObject o = new JsonObject();
            o.addProperty("LINE_COD", s(l, "LINE_COD"));
            o.addProperty("LINE_NO", s(l, "LINE_NO"));
            o.addProperty("C_LINE_NAM", s(l, "C_LINE_NAM"));
            o.addProperty("E_LINE_NAM", s(l, "E_LINE_NAM"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    // ---------- 船期 ----------

    /** 航次 v 从挂靠 from 到挂靠 to 的一行 TrunkCommDetailBean：ddmsg 为出发，dd1msg 为到达 */
    static JsonObject leg(JsonObject v, JsonObject from, JsonObject to) {
        JsonObject row = new JsonObject();
        JsonArray dd = new JsonArray();
        dd.add(legEnd(v, from, ""));
        JsonArray dd1 = new JsonArray();
        dd1.add(legEnd(v, to, "1"));
        row.add("ddmsg", dd);
        row.add("dd1msg", dd1);
        return row;
    }

    // 注意：不写 DD/DD1，DdmsgBean 从 MergerParentBean 继承了 setDD(boolean)，fastjson 会把字符串当布尔值
    private static JsonObject legEnd(JsonObject v, JsonObject c, String sfx) {
        JsonObject o = new JsonObject();
        o.addProperty("SHIPNO", i(v, "SHIPNO"));
        o.addProperty("SPNAME" + sfx, portC(s(c, "PORT_COD")));
        o.addProperty("ESPNAME" + sfx, portE(s(c, "PORT_COD")));
        o.addProperty("CSN" + sfx, shipC(v));
        o.addProperty("ECSN" + sfx, s(v, "E_SHIP_NAM"));
        o.addProperty("SVN" + sfx, s(v, "VOYAGE_NO"));
        o.addProperty("ETA" + sfx, s(c, "ETA_TIM"));
        o.addProperty("ETD" + sfx, s(c, "ETD_TIM"));
        o.addProperty("EDD" + sfx, day(s(c, "ETD_TIM")));
        return o;
    }

    /** linetype 的航次中先挂 pol、后挂 pod 的航段（pol 为 null 时为所有挂靠的离港） */
    private static List<JsonObject[]> legs(String linetype, String pol, String pod) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject v : Data.filter("sailings", o -> linetype.equals(s(o, "LINETYPE")))) {
            List<JsonObject> cs = calls(v);
            for (int a = 0; a < cs.size(); a++) {
                if (pol != null && !same(s(cs.get(a), "PORT_COD"), pol)) {
                    continue;
                }
                for (int b = a + 1; b < cs.size(); b++) {
                    if (pod == null || same(s(cs.get(b), "PORT_COD"), pod)) {
                        out.add(new JsonObject[]{v, cs.get(a), cs.get(b)});
                        break;
                    }
                }
            }
        }
        out.sort(Comparator.comparing(l -> s(l[1], "ETD_TIM")));
        return out;
    }

    /** 起运港 pol 到目的港 pod、在 date 当天离港的船期（TrunkCommDetailBean 列表，fastjson 解析） */
    static String sailings(Request r, String linetype) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String pol = param(r, "pol");
        String pod = param(r, "pod");
        if (pol == null || pod == null) {
            return Reply.fail("请选择起运港和目的港");
        }
        String date = day(param(r, "date"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject[] l : legs(linetype, pol, pod)) {
            if (date == null || date.equals(day(s(l[1], "ETD_TIM")))) {
                out.add(leg(l[0], l[1], l[2]));
            }
        }
        return Reply.ok(out);
    }

    /** nowMonth 月每天是否有船（startCod 到 endCod；不带港口时为任一港离港），[{date, bool}] */
    static String shipDates(Request r, String linetype) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String m = month(param(r, "nowMonth"));
        if (m == null) {
            return Reply.fail("月份格式不正确");
        }
        String pol = param(r, "startCod");
        String pod = param(r, "endCod");
        Set<String> days = new LinkedHashSet<>();
        for (JsonObject[] l : legs(linetype, pol, pol == null ? null : pod)) {
            days.add(day(s(l[1], "ETD_TIM")));
        }
        YearMonth ym = YearMonth.parse(m);
        List<JsonObject> out = new ArrayList<>();
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            String date = ym.atDay(d).toString();
            JsonObject o = new JsonObject();
            o.addProperty("date", date);
            o.addProperty("bool", days.contains(date) ? "1" : "0");
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** 航线 linecod 自 date 起 30 天内开航的航次，每航次一行（首港到末港） */
    static String lineSailings(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String linecod = param(r, "linecod");
        if (Data.find("shipLines", "LINE_COD", linecod) == null) {
            return Reply.fail(NOT_FOUND);
        }
        String from = day(param(r, "date"));
        String to = from == null ? null : LocalDate.parse(from).plusDays(30).toString();
        List<JsonObject> vs = Data.filter("sailings", o -> same(s(o, "LINE_COD"), linecod));
        vs.sort(Comparator.comparing(v -> s(calls(v).get(0), "ETD_TIM")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : vs) {
            List<JsonObject> cs = calls(v);
            String etd = day(s(cs.get(0), "ETD_TIM"));
            if (from == null || (etd.compareTo(from) >= 0 && etd.compareTo(to) <= 0)) {
                out.add(leg(v, cs.get(0), cs.get(cs.size() - 1)));
            }
        }
        return Reply.ok(out);
    }

    /** 船名（英文）+ 航次的一行船期（首港到末港） */
    static String voyageSailing(Request r, String linetype) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject v = voyage(param(r, "shipname"), param(r, "voyageno"));
        if (v == null || !linetype.equals(s(v, "LINETYPE"))) {
            return Reply.fail(NOT_FOUND);
        }
        List<JsonObject> cs = calls(v);
        List<JsonObject> out = new ArrayList<>();
        out.add(leg(v, cs.get(0), cs.get(cs.size() - 1)));
        return Reply.ok(out);
    }

    /** 船号 shipno 的挂靠港 AnchorPortBean 列表；ETD_TIM 为抵港、LEAV_PORT_TIM 为离港（列表两栏的显示） */
    static String portCalls(Request r, String linetype) {
        if (!r.tokenOk()) return Reply.tokenFail();
        int shipno;
        try {
            shipno = Integer.parseInt(param(r, "shipno"));
        } catch (Exception e) {
            return Reply.fail("船号不正确");
        }
        JsonObject v = voyage(shipno);
        if (v == null || (linetype != null && !linetype.equals(s(v, "LINETYPE")))) {
            return Reply.fail(NOT_FOUND);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : calls(v)) {
            String cod = s(c, "PORT_COD");
            String leave = s(c, "LEAV_PORT_TIM").isEmpty() ? s(c, "ETD_TIM") : s(c, "LEAV_PORT_TIM");
            JsonObject o = new JsonObject();
            o.addProperty("C_START_PORT_NAM", portC(cod));
            o.addProperty("E_START_PORT_NAM", portE(cod));
            o.addProperty("ETD_TIM", s(c, "ETA_TIM"));
            o.addProperty("LEAV_PORT_TIM", leave);
            o.addProperty("IFTMBF_END_TIM", plusHours(s(c, "ETA_TIM"), -24));
            out.add(o);
        }
        return Reply.ok(out);
    }

    // ---------- 船舶动态 ----------

    /** 港口 portcod 的船舶动态 ShipStateBean，按预计抵港排序；start/length 为行号区间（1..10, 11..20 ...） */
    static String portShips(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String portcod = param(r, "portcod");
        if (port(portcod) == null) {
            return Reply.fail(NOT_FOUND);
        }
        List<JsonObject[]> hits = new ArrayList<>();
        for (JsonObject v : Data.filter("sailings", o -> call(o, portcod) != null)) {
            hits.add(new JsonObject[]{v, call(v, portcod)});
        }
        hits.sort(Comparator.comparing(h -> s(h[1], "ETA_TIM")));
        int first = Math.max(1, r.start());
        int last = Math.min(hits.size(), r.length());
        List<JsonObject> out = new ArrayList<>();
        for (int n = first; n <= last; n++) {
            JsonObject v = hits.get(n - 1)[0];
            JsonObject c = hits.get(n - 1)[1];
            List<JsonObject> cs = calls(v);
            int at = cs.indexOf(c);
            JsonObject next = at + 1 < cs.size() ? cs.get(at + 1) : null;
            JsonObject line = Data.find("shipLines", "LINE_COD", s(v, "LINE_COD"));
            JsonObject o = new JsonObject();
            o.addProperty("ROWNUM", n);
            o.addProperty("RN", n);
            o.addProperty("SHIP_NO", i(v, "SHIPNO"));
            o.addProperty("SHIP_NAM", s(v, "E_SHIP_NAM"));
            o.addProperty("VOYAGE_NO", s(v, "VOYAGE_NO"));
            o.addProperty("LINE_NAM", s(line, "C_LINE_NAM").replace("└---", "").trim());
            o.addProperty("E_LINE_NAM", s(line, "E_LINE_NAM"));
            o.addProperty("ETA_TIM", s(c, "ETA_TIM"));
            o.addProperty("ETB_TIM", s(c, "ETB_TIM"));
            o.addProperty("ETD_TIM", s(c, "ETD_TIM"));
            o.addProperty("ARRIV_TIM", s(c, "ARRIV_TIM"));
            o.addProperty("LEAV_PORT_TIM", s(c, "LEAV_PORT_TIM"));
            o.addProperty("TO_PORT_NAM", next == null ? "" : portC(s(next, "PORT_COD")));
            o.addProperty("E_TO_PORT_NAM", next == null ? "" : portE(s(next, "PORT_COD")));
            o.addProperty("NEXT_PORT_TIM", next == null ? "" : s(next, "ETA_TIM"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** 船名（英文）+ 航次的各挂靠港动态 ShipDyShipNameVoyageBean */
    static String voyageCalls(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject v = voyage(param(r, "shipname"), param(r, "voyageno"));
        if (v == null) {
            return Reply.fail(NOT_FOUND);
        }
        List<JsonObject> cs = calls(v);
        List<JsonObject> out = new ArrayList<>();
        for (int n = 0; n < cs.size(); n++) {
            JsonObject c = cs.get(n);
            JsonObject next = n + 1 < cs.size() ? cs.get(n + 1) : null;
            JsonObject o = new JsonObject();
            o.addProperty("ROWNUM", n + 1);
            o.addProperty("SHIP_NO", i(v, "SHIPNO"));
            o.addProperty("SHIP_NAM", s(v, "E_SHIP_NAM"));
            o.addProperty("VOYAGE_NO", s(v, "VOYAGE_NO"));
            o.addProperty("START_PORT_NAM", portC(s(c, "PORT_COD")));
            o.addProperty("E_START_PORT_NAM", portE(s(c, "PORT_COD")));
            o.addProperty("TO_PORT_NAM", next == null ? "" : portC(s(next, "PORT_COD")));
            o.addProperty("ETA_TIM", s(c, "ETA_TIM"));
            o.addProperty("ARRIV_TIM", s(c, "ARRIV_TIM"));
            o.addProperty("TO_BERTH_TIM", s(c, "TO_BERTH_TIM"));
            o.addProperty("ETD_TIM", s(c, "ETD_TIM"));
            o.addProperty("LEAV_PORT_TIM", s(c, "LEAV_PORT_TIM"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** 船名（英文）+ 航次已抵达过的港口的在港状态 ShipDyShipInPortStateBean（未到港时为空列表） */
    static String voyageInPort(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject v = voyage(param(r, "shipname"), param(r, "voyageno"));
        if (v == null) {
            return Reply.fail(NOT_FOUND);
        }
        List<JsonObject> cs = calls(v);
        List<JsonObject> out = new ArrayList<>();
        for (int n = 0; n < cs.size(); n++) {
            JsonObject c = cs.get(n);
            if (s(c, "ARRIV_TIM").isEmpty()) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("ROWNUM", out.size() + 1);
            o.addProperty("SHIP_NO", i(v, "SHIPNO"));
            o.addProperty("PORT_NUM", n + 1);
            o.addProperty("C_START_PORT_NAM", portC(s(c, "PORT_COD")));
            o.addProperty("E_START_PORT_NAM", portE(s(c, "PORT_COD")));
            o.addProperty("WORK_PLACE_NAM", s(c, "WORK_PLACE_NAM"));
            o.addProperty("E_WORK_PLACE_NAM", s(c, "E_WORK_PLACE_NAM"));
            o.addProperty("ARRIV_TIM", s(c, "ARRIV_TIM"));
            o.addProperty("TO_BERTH_TIM", s(c, "TO_BERTH_TIM"));
            o.addProperty("ETD_TIM", s(c, "ETD_TIM"));
            o.addProperty("LEAV_PORT_TIM", s(c, "LEAV_PORT_TIM"));
            out.add(o);
        }
        return Reply.ok(out);
    }
}

// Stands in for the company's server: the query/ group (ports, schedules, ships, bills, fees), its routes and shared look-ups.
package cn.ellafen.jjshipping.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class QueryEndpoints {

    static final String NOT_FOUND = "未查询到相关信息";

    static void register() {
        ShipQueries.register();
        BillQueries.register();
    }

    // ---------- 参数 ----------

    /** 去掉首尾空白的参数值，空串或 "null" 当作没有 */
    static String param(Request r, String name) {
        String v = r.get(name);
        if (v == null) {
            return null;
        }
        v = v.trim();
        return v.isEmpty() || "null".equalsIgnoreCase(v) ? null : v;
    }

    /** 字段的字符串值，缺省为 "" */
    static String s(JsonObject o, String field) {
        String v = Data.str(o, field);
        return v == null ? "" : v;
    }

    static int i(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double d(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static List<JsonObject> objects(JsonObject o, String field) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(field);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsJsonObject());
            }
        }
        return out;
    }

    /** 两个标识相同（不分大小写）；空的不和任何值相同 */
    static boolean same(String a, String b) {
        return a != null && b != null && !a.trim().isEmpty() && a.trim().equalsIgnoreCase(b.trim());
    }

    // ---------- 日期 ----------

    private static final Pattern DAY = Pattern.compile("(\\d{4})[-/年.]?(\\d{1,2})[-/月.]?(\\d{1,2})");
    private static final Pattern MONTH = Pattern.compile("(\\d{4})[-/年.]?(\\d{1,2})");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** "2026-12-5"、"20261205"、"2026-12-05 08:00:00" 等转为 "2026-12-05"，无法识别时为 null */
    static String day(String s) {
        if (s == null) {
            return null;
        }
        Matcher m = DAY.matcher(s.trim());
        if (!m.lookingAt()) {
            return null;
        }
        return String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    /** "2026-1"、"2026-01"、"202601" 转为 "2026-01"，无法识别时为 null */
    static String month(String s) {
        if (s == null) {
            return null;
        }
        Matcher m = MONTH.matcher(s.trim());
        if (!m.lookingAt()) {
            return null;
        }
        return String.format("%s-%02d", m.group(1), Integer.parseInt(m.group(2)));
    }

    /** yyyy-MM-dd HH:mm:ss 时间加减小时 */
    static String plusHours(String time, int hours) {
        if (time == null || time.length() < 19) {
            return "";
        }
        return LocalDateTime.parse(time.substring(0, 19), TIME).plusHours(hours).format(TIME);
    }

    // ---------- 基础数据 ----------

    static JsonObject port(String cod) {
        return cod == null ? null : Data.find("seaPorts", "PORT_COD", cod.trim().toUpperCase());
    }

    static String portC(String cod) {
        JsonObject p = port(cod);
        return p == null ? "" : s(p, "C_PORT_NAM");
    }

    static String portE(String cod) {
        JsonObject p = port(cod);
        return p == null ? "" : s(p, "E_PORT_NAM");
    }

    static JsonObject ship(String eName) {
        List<JsonObject> l = Data.filter("shipList", o -> same(s(o, "E_SHIP_NAM"), eName));
        return l.isEmpty() ? null : l.get(0);
    }

    static JsonObject voyage(int shipno) {
        List<JsonObject> l = Data.filter("sailings", o -> i(o, "SHIPNO") == shipno);
        return l.isEmpty() ? null : l.get(0);
    }

    static JsonObject voyage(String shipname, String voyageno) {
        List<JsonObject> l = Data.filter("sailings",
                o -> same(s(o, "E_SHIP_NAM"), shipname) && same(s(o, "VOYAGE_NO"), voyageno));
        return l.isEmpty() ? null : l.get(0);
    }

    /** 航次的挂靠港（按挂靠顺序） */
    static List<JsonObject> calls(JsonObject voyage) {
        return objects(voyage, "calls");
    }

    /** 航次在某港的挂靠，没有时为 null */
    static JsonObject call(JsonObject voyage, String portCod) {
        for (JsonObject c : calls(voyage)) {
            if (same(s(c, "PORT_COD"), portCod)) {
                return c;
            }
        }
        return null;
    }

    static String shipC(JsonObject voyage) {
        return s(ship(s(voyage, "E_SHIP_NAM")), "C_SHIP_NAM");
    }

    static String mmsi(JsonObject voyage) {
        return s(ship(s(voyage, "E_SHIP_NAM")), "MMSI_COD");
    }

    /** 提单（不区分大小写） */
    static JsonObject bill(String billnbr) {
        if (billnbr == null) {
            return null;
        }
        List<JsonObject> l = Data.filter("ladingBills", o -> same(s(o, "BILL_NBR"), billnbr));
        return l.isEmpty() ? null : l.get(0);
    }

    /** 提单的集装箱 */
    static List<JsonObject> cntrs(String billnbr) {
        return Data.filter("billCntrs", o -> same(s(o, "BILL_NBR"), billnbr));
    }

    static JsonObject cntr(String billnbr, String cntrno) {
        for (JsonObject c : cntrs(billnbr)) {
            if (same(s(c, "CNTR_NO"), cntrno)) {
                return c;
            }
        }
        return null;
    }

    /** 用户是否对该提单设置了提醒（person/insertOrderReminder 存的记录，见 OrderEndpoints） */
    static boolean reminded(Request r, String billnbr) {
        String userid = param(r, "userid");
        if (userid == null || billnbr == null) {
            return false;
        }
        return OrderEndpoints.reminded(userid, billnbr, param(r, "appid"));
    }

    static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) {
            a.add(o);
        }
        return a;
    }
}

// Stands in for the company's server: the notice/ group (notices, notice page) and the index/ group
// (begin/end ports, course search and course details on the home screen).
package cn.ellafen.jjshipping.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class IndexEndpoints {

    static void register() {
        StubServer.route("notice/getNotice", IndexEndpoints::notices);
        StubServer.route("notice/getNoticeDetails", IndexEndpoints::noticePage);
        StubServer.route("index/getBeginPort", r -> ports(r, "start_port_cod", "start_port"));
        StubServer.route("index/getEndPort", r -> ports(r, "end_port_cod", "end_port"));
        StubServer.route("index/SearchCourse", IndexEndpoints::searchCourse);
        StubServer.route("index/SearchDetails", IndexEndpoints::searchDetails);
    }

    /**
     * start, length, date：新闻页把 start/length 当作从 1 起的首行和末行（1..10, 11..20）；
     * length 小于 start 时按条数算。只列 date 当天及以前的公告，新的在前，RN 为行号。
     */
    private static String notices(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String date = OrderEndpoints.day(r.get("date"));
        List<JsonObject> all = Data.filter("notices", n -> date == null
                || String.valueOf(OrderEndpoints.day(Data.str(n, "NOTICE_TIM"))).compareTo(date) <= 0);
        all.sort((a, b) -> String.valueOf(Data.str(b, "NOTICE_TIM")).compareTo(String.valueOf(Data.str(a, "NOTICE_TIM"))));
        int first = Math.max(1, OrderEndpoints.toInt(r.get("start"), 1));
        int last = OrderEndpoints.toInt(r.get("length"), first + 9);
        if (last < first) {
            last = first + last - 1;
        }
        List<JsonObject> out = new ArrayList<>();
        for (int i = first - 1; i < Math.min(last, all.size()); i++) {
            JsonObject n = AccountEndpoints.copy(all.get(i), "CONTENT");
            n.addProperty("RN", i + 1);
            out.add(n);
        }
        return Reply.ok(out);
    }

    /** noticeno：公告详情网页（新闻详情页用 WebView 打开） */
    private static String noticePage(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject n = Data.find("notices", "NOTICE_NO", r.get("noticeno", ""));
        if (n == null) {
            return page("公告不存在", "", "<p>没有找到该公告。</p>");
        }
        StringBuilder body = new StringBuilder();
        for (String p : String.valueOf(Data.str(n, "CONTENT")).split("\n")) {
            body.append("<p>").append(esc(p)).append("</p>");
        }
        return page(Data.str(n, "NOTICE_TITLE"), Data.str(n, "NOTICE_TIM"), body.toString());
    }

    private static String page(String title, String time, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title></head>"
                + "<body><h3>" + esc(title) + "</h3><p style=\"color:#999\">" + esc(time) + "</p>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** 无参数：航线里出现过的起运港或目的港（PortMessageBean 数组） */
    private static String ports(Request r, String codField, String namField) {
        if (!r.tokenOk()) return Reply.tokenFail();
        Map<String, JsonObject> ports = new LinkedHashMap<>();
        for (JsonObject c : Data.filter("courses", c -> true)) {
            String cod = Data.str(c, codField);
            if (!ports.containsKey(cod)) {
                JsonObject p = new JsonObject();
                p.addProperty("PORT_COD", cod);
                p.addProperty("C_PORT_NAM", Data.str(c, namField));
                ports.put(cod, p);
            }
        }
        return Reply.ok(new ArrayList<>(ports.values()));
    }

    /**
     * start（从 1 起的首行，0 也算第 1 行：首页第一页送 0，往下翻送 11、21…）, length（条数）,
     * startport, endport（港口代码，可不传）, date（该日及以后开船）：按开船时间排序
     */
    private static String searchCourse(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String start = r.get("startport", "").trim();
        String end = r.get("endport", "").trim();
        String date = OrderEndpoints.day(r.get("date"));
        if (r.get("date") != null && !r.get("date").trim().isEmpty() && date == null) return Reply.fail("日期格式不正确");
        List<JsonObject> all = Data.filter("courses", c -> (start.isEmpty() || start.equalsIgnoreCase(Data.str(c, "start_port_cod")))
                && (end.isEmpty() || end.equalsIgnoreCase(Data.str(c, "end_port_cod")))
                && (date == null || String.valueOf(OrderEndpoints.day(Data.str(c, "start_tim"))).compareTo(date) >= 0));
        all.sort((a, b) -> String.valueOf(Data.str(a, "start_tim")).compareTo(String.valueOf(Data.str(b, "start_tim"))));
        int from = Math.min(Math.max(1, r.start()) - 1, all.size());
        int to = Math.min(all.size(), from + Math.max(0, r.length()));
        return Reply.ok(new ArrayList<>(all.subList(from, to)));
    }

    /** spuid：该航线产品的运价明细（CourseInfoBean 数组） */
    private static String searchDetails(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String spuid = r.get("spuid", "");
        if (Data.find("courses", "spuid", spuid) == null) return Reply.fail("没有该航线");
        return Reply.ok(Data.filter("courseDetails", d -> spuid.equals(Data.str(d, "spu_id"))));
    }
}

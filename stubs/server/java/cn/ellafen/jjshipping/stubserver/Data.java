// Stands in for the company's HTTP server: its database, loaded from stubs/server/data/*.json and changed in memory.
package cn.ellafen.jjshipping.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Data {

    /** 数据文件（每个文件是一个对象，顶层键为集合名）；目录可列出时取其中全部 *.json */
    private static final String[] FILES = {"account.json", "query.json"};

    /**
     * 数据文件写成的那天。加载时数据里的每个日期都移动这天到今天的天数（船期、公告、动态等相对今天的位置不变），
     * 写法不变；测试按同样的天数算它们选、填、核对的日期（TestDates）。
     */
    public static final LocalDate BASE = LocalDate.of(2026, 12, 15);

    /** 数据里的日期写法：yyyy-MM-dd（后面可带时间）；文字里的 yyyy年M月d日、M月d日、yyyy年M月、M月份 */
    private static final Pattern DATE = Pattern.compile(
            "(?<!\\d)(?:(\\d{4})-(\\d{2})-(\\d{2})|(?:(\\d{4})年)?(\\d{1,2})月(?:(\\d{1,2})日)?)(?!\\d)");

    private static Map<String, JsonArray> colls;

    private static void load() {
        if (colls != null) {
            return;
        }
        colls = new HashMap<>();
        long days = ChronoUnit.DAYS.between(BASE, LocalDate.now());
        for (String f : fileNames()) {
            JsonObject o = read(f);
            if (o == null) {
                continue;
            }
            shift(o, days);
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    colls.put(e.getKey(), e.getValue().getAsJsonArray());
                }
            }
        }
    }

    private static Set<String> fileNames() {
        Set<String> names = new TreeSet<>(Arrays.asList(FILES));
        List<File> dirs = new ArrayList<>();
        try {
            URL u = Data.class.getResource("/stubserver/");
            if (u != null && "file".equals(u.getProtocol())) {
                dirs.add(new File(u.toURI()));
            }
        } catch (Exception e) {
            // 取不到目录时只读默认文件
        }
        dirs.add(new File("stubs/server/data"));
        for (File d : dirs) {
            String[] list = d.list();
            if (list != null) {
                for (String n : list) {
                    if (n.endsWith(".json")) {
                        names.add(n);
                    }
                }
            }
        }
        return names;
    }

    /** 把 e 里各字符串中的日期移动 days 天（见 BASE），返回移动后的值 */
    private static JsonElement shift(JsonElement e, long days) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                x.setValue(shift(x.getValue(), days));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, shift(a.get(i), days));
            }
        } else if (days != 0 && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(shift(e.getAsString(), days));
        }
        return e;
    }

    /** 文字中每个日期移动 days 天，写法不变（yyyy-MM-dd 补零，文字里的月日不补零）；没写年的取离 BASE 最近的年，只写到月的按 BASE 的日移动 */
    private static String shift(String s, long days) {
        Matcher m = DATE.matcher(s);
        StringBuilder out = new StringBuilder();
        int done = 0;
        while (m.find()) {
            int g = m.group(1) != null ? 1 : 4;
            String y = m.group(g);
            String d = m.group(g + 2);
            if (y == null && d == null && !s.startsWith("份", m.end())) {
                continue;
            }
            int month = Integer.parseInt(m.group(g + 1));
            int day = d == null ? BASE.getDayOfMonth() : Integer.parseInt(d);
            if (month < 1 || month > 12) {
                continue;
            }
            LocalDate date = null;
            for (int year = BASE.getYear() - 1; year <= BASE.getYear() + 1; year++) {
                LocalDate c = LocalDate.of(y == null ? year : Integer.parseInt(y), month, 1).plusDays(day - 1);
                if (date == null || Math.abs(ChronoUnit.DAYS.between(BASE, c)) < Math.abs(ChronoUnit.DAYS.between(BASE, date))) {
                    date = c;
                }
            }
            date = date.plusDays(days);
            int[] value = {date.getYear(), date.getMonthValue(), date.getDayOfMonth()};
            for (int i = 0; i < 3; i++) {
                String part = m.group(g + i);
                if (part != null) {
                    int width = g == 1 || part.startsWith("0") ? part.length() : 1;
                    out.append(s, done, m.start(g + i)).append(String.format("%0" + width + "d", value[i]));
                    done = m.end(g + i);
                }
            }
        }
        return out.append(s.substring(done)).toString();
    }

    private static JsonObject read(String name) {
        try {
            InputStream in = Data.class.getResourceAsStream("/stubserver/" + name);
            if (in == null) {
                File f = new File("stubs/server/data/" + name);
                if (!f.exists()) {
                    return null;
                }
                in = Files.newInputStream(f.toPath());
            }
            try (Reader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(rd).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new RuntimeException("stub data " + name + ": " + e, e);
        }
    }

    /** 集合（不存在时建一个空集合） */
    static synchronized JsonArray list(String name) {
        load();
        JsonArray a = colls.get(name);
        if (a == null) {
            a = new JsonArray();
            colls.put(name, a);
        }
        return a;
    }

    static synchronized JsonObject find(String coll, String field, String value) {
        for (JsonElement e : list(coll)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    static synchronized List<JsonObject> filter(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(coll)) {
            JsonObject o = e.getAsJsonObject();
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** 字段的字符串值，缺省为 null */
    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}

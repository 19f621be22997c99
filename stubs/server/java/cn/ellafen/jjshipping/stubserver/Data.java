// Stands in for the company's HTTP server: its database, loaded from stubs/server/data/*.json and changed in memory.
package cn.ellafen.jjshipping.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

public class Data {

    /** 数据文件（每个文件是一个对象，顶层键为集合名）；目录可列出时取其中全部 *.json */
    private static final String[] FILES = {"account.json", "query.json"};

    private static Map<String, JsonArray> colls;

    private static void load() {
        if (colls != null) {
            return;
        }
        colls = new HashMap<>();
        for (String f : fileNames()) {
            JsonObject o = read(f);
            if (o == null) {
                continue;
            }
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

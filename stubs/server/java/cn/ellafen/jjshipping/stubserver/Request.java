// Stands in for the company's HTTP server: the request parameters (query string, form body, JSON body) and the token check.
package cn.ellafen.jjshipping.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {

    private final String path;
    private final Map<String, String> params = new LinkedHashMap<>();

    Request(String path, String rawQuery, String contentType, String body) {
        this.path = path;
        parseForm(rawQuery);
        if (body != null && body.trim().length() > 0) {
            String t = body.trim();
            if ((contentType != null && contentType.contains("json")) || t.startsWith("{")) {
                JsonObject o = JsonParser.parseString(t).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonNull() ? null
                            : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                parseForm(t);
            }
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    String path() {
        return path;
    }

    Map<String, String> params() {
        return params;
    }

    public String get(String name) {
        return params.get(name);
    }

    public String get(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    public int start() {
        return toInt(get("start"), 0);
    }

    public int length() {
        return toInt(get("length"), 10);
    }

    private static int toInt(String s, int def) {
        try {
            return s == null || s.trim().isEmpty() ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** 没有带 token，或 token 为今天/昨天的 md5("jjshipping" + yyyyMMdd) */
    public boolean tokenOk() {
        String t = get("token");
        if (t == null) {
            return true;
        }
        long now = System.currentTimeMillis();
        return t.equalsIgnoreCase(token(new Date(now))) || t.equalsIgnoreCase(token(new Date(now - 86400000L)));
    }

    static String token(Date d) {
        try {
            String s = "jjshipping" + new SimpleDateFormat("yyyyMMdd").format(d);
            byte[] md = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : md) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

// Stands in for the company's HTTP server: the JSON envelope {"result","resultinfo","reslutObj"} of every answer.
package cn.ellafen.jjshipping.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class Reply {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    static String ok(Object reslutObj) {
        return ok(reslutObj, "成功");
    }

    static String ok(Object reslutObj, String info) {
        return envelope("1", info, reslutObj);
    }

    static String fail(String info) {
        return envelope("-1", info, new JsonArray());
    }

    static String tokenFail() {
        return envelope("0", "token验证失败", new JsonArray());
    }

    /** 按 start/length 分页后的 ok 应答 */
    static String page(List<?> all, Request r) {
        int from = Math.max(0, Math.min(r.start(), all.size()));
        int to = Math.max(from, Math.min(all.size(), from + Math.max(0, r.length())));
        return ok(new ArrayList<Object>(all.subList(from, to)));
    }

    /** 任意 result 码的应答（例如界面按 "0" 显示 resultinfo 的接口） */
    static String of(String result, String info, Object obj) {
        return envelope(result, info, obj);
    }

    private static String envelope(String result, String info, Object obj) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("resultinfo", info);
        JsonElement e = obj instanceof JsonElement ? (JsonElement) obj : GSON.toJsonTree(obj);
        o.add("reslutObj", e);
        return GSON.toJson(o);
    }
}

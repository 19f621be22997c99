// Stands in for the company's server: the login/ and register/ groups and the user part of person/
// (user info, passwords, mobile, feedback, push messages); it also registers the order and index groups.
package cn.ellafen.jjshipping.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class AccountEndpoints {

    /** 用户记录里不回给 app 的字段 */
    private static final String[] USER_PRIVATE = {"PASSWORD", "XYPASSWORD", "USER_TYPE"};

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register() {
        StubServer.route("login/queryLogin", AccountEndpoints::login);
        StubServer.route("register/checkUser", AccountEndpoints::checkUser);
        StubServer.route("register/checkMoblie", AccountEndpoints::checkMobile);
        StubServer.route("register/getCode", AccountEndpoints::getCode);
        StubServer.route("register/saveUser", AccountEndpoints::saveUser);
        StubServer.route("register/changePWD", AccountEndpoints::changePwd);
        StubServer.route("person/getUserInfo", AccountEndpoints::getUserInfo);
        StubServer.route("person/updateUser", AccountEndpoints::updateUser);
        StubServer.route("person/updatepwd", AccountEndpoints::updatePwd);
        StubServer.route("person/checkMobilePwd", AccountEndpoints::checkMobilePwd);
        StubServer.route("person/modifyMobile", AccountEndpoints::modifyMobile);
        StubServer.route("person/feedback", AccountEndpoints::feedback);
        StubServer.route("person/pushMessage", AccountEndpoints::pushMessage);
        OrderEndpoints.register();
        IndexEndpoints.register();
    }

    // ---------- login/ ----------

    /** username(用户名或手机号), password, userType(O/A), X 用户另有 xypassword(动态密码) */
    private static String login(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String name = r.get("username", "").trim();
        JsonObject u = null;
        synchronized (Data.class) {
            for (JsonObject o : Data.filter("users", o -> true)) {
                if (name.length() > 0 && (name.equals(Data.str(o, "USER_NAME")) || name.equals(Data.str(o, "MOBILE")))) {
                    u = o;
                    break;
                }
            }
            // 登录界面只在 result 为 "0" 时显示 resultinfo
            if (u == null || !r.get("password", "").equals(Data.str(u, "PASSWORD"))) {
                return Reply.of("0", "用户名或密码错误", "");
            }
            String type = r.get("userType", "O");
            if (!type.equals(Data.str(u, "USER_TYPE"))) {
                return Reply.of("0", "A".equals(type) ? "该账号不是协议用户" : "该账号不是电商用户", "");
            }
            if ("A".equals(type) && !r.get("xypassword", "").equals(Data.str(u, "XYPASSWORD"))) {
                return Reply.of("0", "动态密码错误", "");
            }
            return Reply.ok(one(userAnswer(u)), "登录成功");
        }
    }

    // ---------- register/ ----------

    /** mobile：注册界面要“未注册”（result 1，vertify 0），找回密码界面要“已注册”（result 不为 1） */
    private static String checkUser(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String mobile = r.get("mobile", "").trim();
        if (!isPhone(mobile)) return Reply.fail("请输入正确的手机号");
        if (userByMobile(mobile) != null) {
            return Reply.of("0", "该手机号已注册", vertify("1"));
        }
        return Reply.ok(vertify("0"), "该手机号未注册");
    }

    /** mobile：是否已注册（vertify 1 已注册，0 未注册） */
    private static String checkMobile(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String mobile = r.get("mobile", "").trim();
        if (!isPhone(mobile)) return Reply.fail("请输入正确的手机号");
        boolean used = userByMobile(mobile) != null;
        return Reply.ok(vertify(used ? "1" : "0"), used ? "该手机号已注册" : "该手机号未注册");
    }

    /** 代替短信网关：为 mobile 生成 6 位验证码，保存并打印到日志，作为 reslutObj 回给 app（界面拿它比对） */
    private static String getCode(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String mobile = r.get("mobile", "").trim();
        if (!isPhone(mobile)) return Reply.fail("请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        synchronized (Data.class) {
            JsonArray codes = Data.list("smsCodes");
            JsonObject old = Data.find("smsCodes", "MOBILE", mobile);
            if (old != null) {
                codes.remove(old);
            }
            JsonObject c = new JsonObject();
            c.addProperty("MOBILE", mobile);
            c.addProperty("CODE", code);
            c.addProperty("TIME", now());
            codes.add(c);
        }
        System.out.println("[stub] SMS code for " + mobile + ": " + code);
        return Reply.ok(code, "验证码已发送");
    }

    /** username(手机号), password；需先给该手机号发过验证码 */
    private static String saveUser(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String mobile = r.get("username", "").trim();
        String pwd = r.get("password", "");
        if (!isPhone(mobile)) return Reply.fail("请输入正确的手机号");
        if (pwd.isEmpty()) return Reply.fail("请输入密码");
        synchronized (Data.class) {
            if (userByMobile(mobile) != null) return Reply.fail("该手机号已注册");
            if (!takeCode(mobile)) return Reply.fail("请先获取验证码");
            JsonArray users = Data.list("users");
            int max = 0;
            for (JsonElement e : users) {
                String id = Data.str(e.getAsJsonObject(), "USER_ID");
                try {
                    max = Math.max(max, Integer.parseInt(id.replaceAll("\\D", "")));
                } catch (Exception ignore) {
                    // 非数字编号不参与
                }
            }
            JsonObject u = new JsonObject();
            u.addProperty("USER_ID", String.format("U%04d", max + 1));
            u.addProperty("USER_NAME", mobile);
            u.addProperty("DISPLAY_NAME", mobile);
            u.addProperty("MOBILE", mobile);
            u.addProperty("USER_IMG", "");
            u.addProperty("TRUST_COD", "");
            u.addProperty("USER_TYPE", "O");
            u.addProperty("PASSWORD", pwd);
            users.add(u);
            return Reply.ok(one(userAnswer(u)), "注册成功");
        }
    }

    /** mobile, password：找回密码后设新密码；需先给该手机号发过验证码 */
    private static String changePwd(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String mobile = r.get("mobile", "").trim();
        String pwd = r.get("password", "");
        if (pwd.isEmpty()) return Reply.fail("请输入密码");
        synchronized (Data.class) {
            JsonObject u = userByMobile(mobile);
            if (u == null) return Reply.fail("此账号未存在");
            if (!takeCode(mobile)) return Reply.fail("请先获取验证码");
            u.addProperty("PASSWORD", pwd);
            return Reply.ok(new JsonArray(), "密码修改成功");
        }
    }

    // ---------- person/ 用户 ----------

    /** userid：一个 PersonBean 的数组 */
    private static String getUserInfo(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject u = user(r.get("userid"));
        if (u == null) return Reply.fail("用户不存在");
        return Reply.ok(one(userAnswer(u)));
    }

    /** userid, displayname(昵称), userimg(头像 touxiang1..8)：改后回 PersonBean 数组 */
    private static String updateUser(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String name = r.get("displayname", "").trim();
        String img = r.get("userimg", "").trim();
        if (name.length() > 24) return Reply.fail("用户昵称仅限24个字符长度以内");
        synchronized (Data.class) {
            JsonObject u = user(r.get("userid"));
            if (u == null) return Reply.fail("用户不存在");
            if (!name.isEmpty() && !"null".equals(name)) {
                u.addProperty("DISPLAY_NAME", name);
            }
            if (!img.isEmpty() && !"null".equals(img)) {
                u.addProperty("USER_IMG", img);
            }
            return Reply.ok(one(userAnswer(u)), "修改成功");
        }
    }

    /** userid, oldpwd, newpwd */
    private static String updatePwd(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String newPwd = r.get("newpwd", "");
        if (newPwd.isEmpty()) return Reply.fail("请输入新密码");
        synchronized (Data.class) {
            JsonObject u = user(r.get("userid"));
            if (u == null) return Reply.fail("用户不存在");
            if (!r.get("oldpwd", "").equals(Data.str(u, "PASSWORD"))) return Reply.fail("原密码不正确");
            u.addProperty("PASSWORD", newPwd);
            return Reply.ok(new JsonArray(), "密码修改成功");
        }
    }

    /** mobile, password：vertify 1 为手机号与密码相符 */
    private static String checkMobilePwd(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        JsonObject u = userByMobile(r.get("mobile", "").trim());
        boolean ok = u != null && r.get("password", "").equals(Data.str(u, "PASSWORD"));
        return Reply.ok(vertify(ok ? "1" : "0"), ok ? "验证成功" : "密码错误");
    }

    /** newmobile, userid：vertify 0 为新号已被使用；需先给新号发过验证码 */
    private static String modifyMobile(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String mobile = r.get("newmobile", "").trim();
        if (!isPhone(mobile)) return Reply.fail("请输入正确的手机号");
        synchronized (Data.class) {
            JsonObject u = user(r.get("userid"));
            if (u == null) return Reply.fail("用户不存在");
            if (userByMobile(mobile) != null) return Reply.ok(vertify("0"), "该手机号已被注册");
            if (!takeCode(mobile)) return Reply.fail("请先获取验证码");
            String old = Data.str(u, "MOBILE");
            if (old != null && old.equals(Data.str(u, "USER_NAME"))) {
                u.addProperty("USER_NAME", mobile);
            }
            u.addProperty("MOBILE", mobile);
            return Reply.ok(vertify("1"), "手机号修改成功");
        }
    }

    /** userid, comment（JSON 正文） */
    private static String feedback(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String comment = r.get("comment", "").trim();
        if (comment.isEmpty()) return Reply.fail("请输入反馈内容");
        JsonObject f = new JsonObject();
        f.addProperty("USER_ID", r.get("userid", ""));
        f.addProperty("COMMENT", comment);
        f.addProperty("TIME", now());
        synchronized (Data.class) {
            Data.list("feedbacks").add(f);
        }
        return Reply.ok(new JsonArray(), "提交成功");
    }

    /** userid(, usertype)：该用户的推送消息，MessageBean 数组，新的在前 */
    private static String pushMessage(Request r) {
        if (!r.tokenOk()) return Reply.tokenFail();
        String uid = r.get("userid", "");
        if (user(uid) == null) return Reply.fail("用户不存在");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : Data.filter("pushMessages", m -> uid.equals(Data.str(m, "USER_ID")))) {
            list.add(copy(m, "USER_ID"));
        }
        list.sort((a, b) -> String.valueOf(Data.str(b, "TIME")).compareTo(String.valueOf(Data.str(a, "TIME"))));
        return Reply.ok(list);
    }

    // ---------- 共用 ----------

    static JsonObject user(String userId) {
        return userId == null || userId.isEmpty() ? null : Data.find("users", "USER_ID", userId);
    }

    static JsonObject userByMobile(String mobile) {
        return mobile == null || mobile.isEmpty() ? null : Data.find("users", "MOBILE", mobile);
    }

    private static JsonObject userAnswer(JsonObject u) {
        return copy(u, USER_PRIVATE);
    }

    /** 用掉为该手机号发的验证码；没有发过时为 false */
    private static boolean takeCode(String mobile) {
        JsonObject c = Data.find("smsCodes", "MOBILE", mobile);
        if (c == null) {
            return false;
        }
        Data.list("smsCodes").remove(c);
        return true;
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** [{"vertify": v}] */
    static JsonArray vertify(String v) {
        JsonObject o = new JsonObject();
        o.addProperty("vertify", v);
        return one(o);
    }

    static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /** 记录的副本，去掉 drop 里的字段 */
    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String d : drop) {
            c.remove(d);
        }
        return c;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

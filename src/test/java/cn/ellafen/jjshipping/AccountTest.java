/*
 * Drives the account screens on Robolectric as a user would, checking the JPush registration id, D
 * and X user login, registration and password reset by SMS code, and log out, against the stub
 * server that AppTestBase starts. Each test begins logged out, because the base class resets
 * UserUtils and Constants.USER_TYPE. It then taps and types by view id and waits on the main
 * looper through await or settle. Server traffic is read from ShadowLog: request URLs logged by
 * the HTTP clients, and JSON answers logged under JsonCallback, from which smsCode takes the code.
 * Screens opened through codeScreen are kept in codeScreens and destroyed after each test, so
 * their countdown timers stop.
 */
package cn.ellafen.jjshipping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.ui.activity.AboutUsActivity;
import cn.ellafen.jjshipping.ui.activity.AgreementActivity;
import cn.ellafen.jjshipping.ui.activity.ForgetPWDActivity;
import cn.ellafen.jjshipping.ui.activity.InputPWDActivity;
import cn.ellafen.jjshipping.ui.activity.LoginActivity;
import cn.ellafen.jjshipping.ui.activity.MainActivity;
import cn.ellafen.jjshipping.ui.activity.MyRemindActivity;
import cn.ellafen.jjshipping.ui.activity.RegisterActivity;
import cn.ellafen.jjshipping.ui.activity.UpdatePWDActivity;
import cn.ellafen.jjshipping.utils.UserUtils;
import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Push registration, log in, register, forgotten password and log out, from the Mine tab. */
public class AccountTest extends AppTestBase {

    /** The stored X user (account.json), whose data no test changes. */
    private static final String X_NAME = "jjtc001";
    /**
     * Password of the stored X user; the X tab needs it together with the dynamic password.
     */
    private static final String X_PWD = "123456";
    /**
     * Dynamic password that the server accepts for this user; the refusal cases use a different
     * six-digit value to get the wrong-dynamic-password message.
     */
    private static final String X_DYNAMIC = "888888";

    @Test
    public void pushRegistrationIdIsTheAliasAndTheAppidOfReminderRequests() {
        // The id is read twice to show it is non-empty and stays the same between calls.
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        assertFalse(id.isEmpty());
        assertEquals(id, JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()));
        boolean aliasSet = false;
        // The app logs its alias call under the JPushInterface tag; any entry reading "setAlias "
        // plus the id shows the alias equals the registration id.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPushInterface")) {
            aliasSet |= item.msg.equals("setAlias " + id);
        }
        assertTrue("alias set to the registration id", aliasSet);

        // Opening the reminder screen as the X user makes the app request
        // Api.QUERY_ORDER_REMINDER, and the loop keeps the last such logged URL.
        login(X_NAME, X_PWD, X_DYNAMIC);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_main_mine);
        click(main, R.id.mav_mine_my_remind);
        next(main, MyRemindActivity.class);
        String request = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OkHttpUtil")) {
            if (item.msg.contains(Api.QUERY_ORDER_REMINDER)) request = item.msg;
        }
        assertNotNull(request);
        // appid is matched whether it is the first parameter (after ?) or a later one (after &);
        // for example "...?a=1&appid=abc" gives "abc".
        Matcher m = Pattern.compile("[?&]appid=([^&]*)").matcher(request);
        assertTrue(request, m.find());
        assertEquals(id, m.group(1));
    }

    @Test
    public void logsInAsDOrXUserFromTheMineTabRememberingThePassword() {
        // A fresh random D user, so the test does not depend on accounts made by other tests.
        String phone = newPhone();
        register(phone, "pw1234");

        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_main_mine);
        // The Mine tab's label while nobody is logged in.
        assertEquals("点击登录", text(main, R.id.tv_mine_user_name));
        click(main, R.id.ll_mine_login_text);
        LoginActivity login = next(main, LoginActivity.class);
        // Ticking remember before logging in is what makes the next LoginActivity fill in both
        // fields.
        click(login, R.id.ll_rememberpwd);
        type(login, R.id.cet_login_userName, phone);
        type(login, R.id.cet_login_userPWD, "pw1234");
        click(login, R.id.btn_login);
        // The test treats LoginActivity finishing as the sign that the server's answer was
        // handled.
        await("D login", login::isFinishing);
        assertEquals(phone, UserUtils.getInstance().getUserInfo().getMOBILE());
        MainActivity after = next(login, MainActivity.class);
        click(after, R.id.tv_main_mine);
        assertEquals(phone, text(after, R.id.tv_mine_user_name));
        assertEquals("电商用户", text(after, R.id.tv_mine_user_type));
        assertEquals(View.VISIBLE, after.findViewById(R.id.btn_mine_login_out).getVisibility());

        // the login screen opens again with the remembered name and password
        LoginActivity again = launch(LoginActivity.class);
        assertEquals(phone, text(again, R.id.cet_login_userName));
        assertEquals("pw1234", text(again, R.id.cet_login_userPWD));
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_login_PWD)).isChecked());

        // an X user gives the dynamic password too; without "remember" nothing is filled in next time
        click(again, R.id.btn_login_xUser);
        type(again, R.id.cet_login_userName, X_NAME);
        type(again, R.id.cet_login_userPWD, X_PWD);
        type(again, R.id.cet_login_actionPWD, X_DYNAMIC);
        click(again, R.id.btn_login);
        await("X login", again::isFinishing);
        assertEquals(X_NAME, UserUtils.getInstance().getUserInfo().getUSER_NAME());
        // Constants.USER_TYPE is static state set by the login; resetApp puts it back to D before
        // each test.
        assertEquals(Constants.USER_TYPE_X, Constants.USER_TYPE);
        MainActivity xMain = next(again, MainActivity.class);
        click(xMain, R.id.tv_main_mine);
        assertEquals(X_NAME, text(xMain, R.id.tv_mine_user_name));
        assertEquals("协议用户", text(xMain, R.id.tv_mine_user_type));
        // This Mine row is hidden for an X user.
        assertEquals(View.GONE, xMain.findViewById(R.id.rl_mine_dingdan).getVisibility());
        LoginActivity third = launch(LoginActivity.class);
        click(third, R.id.btn_login_xUser);
        assertEquals(X_NAME, text(third, R.id.cet_login_userName));
        // Both password fields stay empty because remember was off for the X login.
        assertEquals("", text(third, R.id.cet_login_userPWD));
        assertEquals("", text(third, R.id.cet_login_actionPWD));
        // Both the D and the X login sent their passwords to login/queryLogin without a query
        // string.
        passwordsInTheBody("login/queryLogin");
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServersMessage() {
        LoginActivity login = launch(LoginActivity.class);
        // With both fields empty the password message shows, so the password is checked before the
        // name.
        click(login, R.id.btn_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.cet_login_userPWD, "x");
        click(login, R.id.btn_login);
        assertEquals("请输入用户名", toast());
        click(login, R.id.btn_login_xUser);
        type(login, R.id.cet_login_userName, X_NAME);
        type(login, R.id.cet_login_userPWD, X_PWD);
        click(login, R.id.btn_login);
        assertEquals("请输入动态密码", toast());
        // None of these three refusals reached the server; they are checked on the device.
        assertEquals(0, sent("login/queryLogin").size());

        // Each row holds the tab, name, password, dynamic password (null on the D tab, so the
        // field is not typed into) and the expected toast. For example, the first row logs the X
        // user in on the D tab and expects the server to refuse it as a non-D account.
        String[][] cases = {
                // tab, name, password, dynamic password, the server's message
                {"D", X_NAME, X_PWD, null, "该账号不是电商用户"},
                {"X", X_NAME, "wrong", "888888", "用户名或密码错误"},
                {"X", X_NAME, X_PWD, "000000", "动态密码错误"},
                {"D", "13700000000", "123456", null, "用户名或密码错误"},
        };
        for (String[] c : cases) {
            click(login, "D".equals(c[0]) ? R.id.btn_login_dUser : R.id.btn_login_xUser);
            type(login, R.id.cet_login_userName, c[1]);
            type(login, R.id.cet_login_userPWD, c[2]);
            if (c[3] != null) type(login, R.id.cet_login_actionPWD, c[3]);
            click(login, R.id.btn_login);
            // settle waits for the loading dialog to close, so the toast read next is the server's
            // message and not an earlier one.
            settle();
            assertEquals(c[4], toast());
            // A refused login stores no user and leaves the login screen open.
            assertNull(UserUtils.getInstance().getUserInfo());
            assertFalse(login.isFinishing());
        }
    }

    @Test
    public void registersWithSmsCodeAndPasswordAndOpensTheAgreementFromBothScreens() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.btn_user_register);
        // The register screen is built from the intent LoginActivity started and is destroyed
        // after the test by closeCodeScreens.
        RegisterActivity reg = codeScreen(login, RegisterActivity.class);
        click(reg, R.id.btn_agreement);
        AboutUsActivity agreement = next(reg, AboutUsActivity.class);
        // AboutUsActivity loads the agreement page bundled in the app's assets.
        assertEquals("file:///android_asset/agreement.html", loadedUrl(agreement));

        String phone = newPhone();
        type(reg, R.id.editView_phone, phone);
        // smsCode runs the tap and returns the code that the stub server answered with.
        String code = smsCode(() -> click(reg, R.id.btn_register_code));
        type(reg, R.id.editView_code, code);
        click(reg, R.id.btn_next);
        InputPWDActivity input = next(reg, InputPWDActivity.class);
        click(input, R.id.btn_agreement);
        // The password screen opens the agreement in a different activity, which loads the same
        // asset page.
        AgreementActivity agreement2 = next(input, AgreementActivity.class);
        assertEquals("file:///android_asset/agreement.html", loadedUrl(agreement2));

        type(input, R.id.editView_new_pwd, "abc123");
        // A second password that differs by one character must be refused on the device.
        type(input, R.id.editView_again_pwd, "abc124");
        click(input, R.id.btn_next);
        assertEquals("两次密码,应该一致", toast());
        type(input, R.id.editView_again_pwd, "abc123");
        click(input, R.id.btn_next);
        await("registration", input::isFinishing);
        assertEquals("注册成功", toast());
        passwordsInTheBody("register/saveUser");
        // A finished registration starts MainActivity.
        next(input, MainActivity.class);

        // The new account logs in with the password chosen at registration, and its display name
        // equals the phone number.
        login(phone, "abc123", null);
        assertEquals(phone, UserUtils.getInstance().getUserInfo().getDISPLAY_NAME());
    }

    @Test
    public void registerRefusesAKnownPhoneAndAWrongCode() {
        String known = newPhone();
        register(known, "pw1");
        RegisterActivity reg = codeScreen(null, RegisterActivity.class);
        // Four digits fail the phone check on the device, before any request.
        type(reg, R.id.editView_phone, "1234");
        click(reg, R.id.btn_register_code);
        assertEquals("请输入正确的手机号", toast());
        type(reg, R.id.editView_phone, known);
        // Counting getCode requests before and after the tap shows the known number got no code
        // request.
        int codes = sent("register/getCode").size();
        click(reg, R.id.btn_register_code);
        settle();
        assertEquals("该手机号已注册", toast());
        assertEquals(codes, sent("register/getCode").size());

        // a new number still gets its code after a known one was refused
        String phone = newPhone();
        type(reg, R.id.editView_phone, phone);
        String code = smsCode(() -> click(reg, R.id.btn_register_code));
        // Types a code certain to differ from the real one: 000001 when the real code is 000000,
        // otherwise 000000.
        type(reg, R.id.editView_code, code.equals("000000") ? "000001" : "000000");
        // Earlier started screens are dropped so the null check below sees only what this tap
        // starts.
        clearStarted(reg);
        click(reg, R.id.btn_next);
        assertEquals("请输入正确的手机号和验证码", toast());
        assertNull(Shadows.shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordSetsANewOneThatLogsIn() {
        String phone = newPhone();
        register(phone, "old111");

        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.btn_login_forgetPWD);
        ForgetPWDActivity forget = codeScreen(login, ForgetPWDActivity.class);
        type(forget, R.id.editView_phone, phone);
        // Typing the number has the app check it with the server; once that answer is handled the
        // code button is enabled for a known account.
        settle();
        assertTrue(forget.findViewById(R.id.btn_register_code).isEnabled());
        String code = smsCode(() -> click(forget, R.id.btn_register_code));
        type(forget, R.id.editView_code, code);
        click(forget, R.id.btn_next);
        UpdatePWDActivity update = next(forget, UpdatePWDActivity.class);
        type(update, R.id.editView_new_pwd, "new222");
        type(update, R.id.editView_again_pwd, "new222");
        click(update, R.id.btn_next);
        await("new password", update::isFinishing);
        assertEquals("密码修改成功", toast());
        passwordsInTheBody("register/changePWD");

        // The old password must now be refused.
        LoginActivity old = launch(LoginActivity.class);
        type(old, R.id.cet_login_userName, phone);
        type(old, R.id.cet_login_userPWD, "old111");
        click(old, R.id.btn_login);
        settle();
        assertEquals("用户名或密码错误", toast());
        assertNull(UserUtils.getInstance().getUserInfo());
        login(phone, "new222", null);
        assertEquals(phone, UserUtils.getInstance().getUserInfo().getMOBILE());
    }

    @Test
    public void forgottenPasswordRefusesAnUnknownPhoneAndAWrongCode() {
        ForgetPWDActivity forget = codeScreen(null, ForgetPWDActivity.class);
        // An unknown number is refused as soon as it is typed, and the code button stays disabled.
        type(forget, R.id.editView_phone, newPhone());
        settle();
        assertEquals("此账号未存在", toast());
        assertFalse(forget.findViewById(R.id.btn_register_code).isEnabled());

        String phone = newPhone();
        register(phone, "pw3");
        type(forget, R.id.editView_phone, phone);
        settle();
        assertTrue(forget.findViewById(R.id.btn_register_code).isEnabled());
        String code = smsCode(() -> click(forget, R.id.btn_register_code));
        // Same trick as in the register test: a code that cannot match the one sent.
        type(forget, R.id.editView_code, code.equals("000000") ? "000001" : "000000");
        clearStarted(forget);
        click(forget, R.id.btn_next);
        assertEquals("手机号与验证码不匹配,请重新获取验证码", toast());
        assertNull(Shadows.shadowOf(forget).getNextStartedActivity());
    }

    @Test
    public void logOutFromTheMineTabDropsTheUserAndTheStoredPassword() {
        String phone = newPhone();
        register(phone, "pw4444");
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.ll_rememberpwd);
        type(login, R.id.cet_login_userName, phone);
        type(login, R.id.cet_login_userPWD, "pw4444");
        click(login, R.id.btn_login);
        await("login", login::isFinishing);

        MainActivity main = next(login, MainActivity.class);
        click(main, R.id.tv_main_mine);
        assertEquals(phone, text(main, R.id.tv_mine_user_name));
        click(main, R.id.btn_mine_login_out);
        // Log out opens a confirmation dialog; tapping its confirm view performs the log out.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_dialog_confirm).performClick();
        settle();
        assertFalse(confirm.isShowing());
        assertEquals("点击登录", text(main, R.id.tv_mine_user_name));
        assertEquals(View.GONE, main.findViewById(R.id.btn_mine_login_out).getVisibility());
        assertNull(UserUtils.getInstance().getUserInfo());
        // Log out starts LoginActivity, which keeps the name but drops the stored password and
        // unticks remember.
        LoginActivity again = next(main, LoginActivity.class);
        assertEquals(phone, text(again, R.id.cet_login_userName));
        assertEquals("", text(again, R.id.cet_login_userPWD));
        assertFalse(((CheckBox) again.findViewById(R.id.checkbox_login_PWD)).isChecked());

        // a later start of the app is logged out too
        UserUtils.getInstance().setUser(null);
        MainActivity restarted = launch(MainActivity.class);
        click(restarted, R.id.tv_main_mine);
        assertEquals("点击登录", text(restarted, R.id.tv_mine_user_name));

        // 协议用户专有的提单查询行：登录后在下面的主页出现，退出后消失
        click(restarted, R.id.tv_main_query);
        // The same view instance is checked hidden, shown after the X login and hidden after log
        // out, so the page must update in place.
        View xRows = restarted.findViewById(R.id.ll_fragment_argment);
        assertEquals(View.GONE, xRows.getVisibility());
        // The same stored X user as X_NAME, with its password and dynamic password.
        login("jjtc001", "123456", "888888");
        assertEquals(View.VISIBLE, xRows.getVisibility());
        click(restarted, R.id.tv_main_mine);
        click(restarted, R.id.btn_mine_login_out);
        // Confirms the second log out through the newest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        settle();
        assertEquals(View.GONE, xRows.getVisibility());
    }

    // ---------- helpers ----------

    private final List<ActivityController<?>> codeScreens = new ArrayList<>();

    /**
     * Opens the screen that `from` started last (or, without `from`, launches it) and destroys it
     * after the test: the SMS code screens run a 60 s timer until onDestroy.
     */
    private <T extends Activity> T codeScreen(Activity from, Class<T> screen) {
        // Without from, a plain intent for the class is used; with from, the intent that activity
        // started is reused, with its extras, after checking that it targets the expected class.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (from != null) {
            intent = Shadows.shadowOf(from).getNextStartedActivity();
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        // The controller is kept, unlike in launch, so the screen can be destroyed in
        // closeCodeScreens.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        codeScreens.add(c);
        return c.get();
    }

    @After
    public void closeCodeScreens() {
        // Destroying runs onDestroy, which stops the timers; screens opened through next are not
        // in this list.
        for (ActivityController<?> c : codeScreens) {
            c.destroy();
        }
    }

    private static String newPhone() {
        // "137" and eight zero-padded random digits always give eleven digits; for example nextInt
        // returning 4521 gives 13700004521.
        return "137" + String.format("%08d", ThreadLocalRandom.current().nextInt(100_000_000));
    }

    /** Registers a D user through the register screens, as a user does. */
    private void register(String phone, String pwd) {
        // Uses codeScreen so that this register screen's timer is also stopped after the test.
        RegisterActivity reg = codeScreen(null, RegisterActivity.class);
        type(reg, R.id.editView_phone, phone);
        String code = smsCode(() -> click(reg, R.id.btn_register_code));
        type(reg, R.id.editView_code, code);
        click(reg, R.id.btn_next);
        InputPWDActivity input = next(reg, InputPWDActivity.class);
        type(input, R.id.editView_new_pwd, pwd);
        type(input, R.id.editView_again_pwd, pwd);
        click(input, R.id.btn_next);
        // Waits until the password screen finishes, so the account exists before the caller logs
        // in or checks it.
        await("registration of " + phone, input::isFinishing);
    }

    /**
     * The SMS code sent while the steps run. register/getCode stands in for the SMS gateway and
     * answers the code to the app, which keeps it to check what the user types: read it from the
     * answer the app logged, once the app has handled it.
     */
    private static String smsCode(Runnable steps) {
        // Only log entries added after this point are searched, so a code from an earlier request
        // is not picked up.
        int before = ShadowLog.getLogsForTag("JsonCallback").size();
        // The code is read as six digits from the reslutObj field of the logged JSON answer.
        Pattern p = Pattern.compile("\"reslutObj\":\"(\\d{6})\"");
        // A one-element array lets the lambda below store the match.
        String[] code = new String[1];
        steps.run();
        await("SMS code", () -> {
            List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("JsonCallback");
            for (ShadowLog.LogItem item : items.subList(before, items.size())) {
                Matcher m = p.matcher(item.msg);
                if (m.find()) code[0] = m.group(1);
            }
            Dialog d = ShadowDialog.getLatestDialog();
            // The request's loading dialog must also be closed, so the app has handled the answer
            // before the test types the code.
            return code[0] != null && !d.isShowing();
        });
        return code[0];
    }

    /** Forgets the screens started so far (the record is shared by all activities). */
    private static void clearStarted(Activity any) {
        // getNextStartedActivity removes the intent it returns, so calling it until it gives null
        // empties the record.
        while (Shadows.shadowOf(any).getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** Waits until the loading dialog of the last request is gone, i.e. its answer has been handled. */
    private static void settle() {
        await("answer", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Having no dialog at all also counts as settled.
            return d == null || !d.isShowing();
        });
    }

    private static String loadedUrl(Activity page) {
        // The shadow records the last URL that the screen's WebView was asked to load.
        ShadowWebView web = Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webview_about));
        return web.getLastLoadedUrl();
    }
}

/*
 * Robolectric tests that drive the profile screens by tapping and typing as a user would, against
 * the server's seeded accounts, and check toasts, screen finishing and values on screens opened
 * earlier. Most tests log in, open the Mine tab through mineTab, reach PersonInfoActivity through
 * personInfo, then follow the started intent with next to the screen under test. State shared
 * between steps is the UserUtils singleton user, the ShadowToast record that toast() reads, and,
 * inside smsCode only, a redirected System.out. personInfo must finish its wait before any of its
 * text is read.
 */
package cn.ellafen.jjshipping;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.ellafen.jjshipping.ui.activity.AboutUsActivity;
import cn.ellafen.jjshipping.ui.activity.AgreementActivity;
import cn.ellafen.jjshipping.ui.activity.ChangeUserNameActivity;
import cn.ellafen.jjshipping.ui.activity.HeadActivity;
import cn.ellafen.jjshipping.ui.activity.InputPWDActivity;
import cn.ellafen.jjshipping.ui.activity.LoginActivity;
import cn.ellafen.jjshipping.ui.activity.MainActivity;
import cn.ellafen.jjshipping.ui.activity.MoblieActivity;
import cn.ellafen.jjshipping.ui.activity.PersonInfoActivity;
import cn.ellafen.jjshipping.ui.activity.PersonPhoneUpdateActivity;
import cn.ellafen.jjshipping.ui.activity.PersonPwdUpdateActivity;
import cn.ellafen.jjshipping.ui.activity.ProblemActivity;
import cn.ellafen.jjshipping.ui.fragment.BoyHeadFragment;
import cn.ellafen.jjshipping.ui.fragment.GirlHeadFragment;
import cn.ellafen.jjshipping.utils.UserUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Personal info, nickname, avatar, password, phone, feedback, about us and agreement. */
public class ProfileTest extends AppTestBase {

    // 本测试自己的用户（stubs/server/data/account.json），别的测试不改它们
    private static final String INFO_USER = "13800000009";
    private static final String INFO_PWD = "654321";
    /**
     * Tests that change credentials each get their own account: PWD_USER's password is set back to
     * 445566 at the end of its test, while PHONE_USER's account moves to 13800000039 and is logged
     * in under that number afterwards.
     */
    private static final String PHONE_USER = "13800000019";
    private static final String PWD_USER = "13800000029";

    /** The Mine header opens PersonInfoActivity, which shows the user as the server has it. */
    @Test
    public void personInfoShowsTheServersUser() {
        login(INFO_USER, INFO_PWD, null);
        PersonInfoActivity info = personInfo(mineTab());
        // The expected number is the same literal as INFO_USER, so the page shows the login
        // account.
        assertEquals("13800000009", text(info, R.id.tv_mobile));
        assertEquals(UserUtils.getInstance().getUserInfo().getDISPLAY_NAME(), text(info, R.id.tv_usernickname));
    }

    /** A new nickname is saved on the server, shown on the Mine header, and too long a one is refused. */
    @Test
    public void nicknameChangeReachesServerAndMineHeader() {
        login(INFO_USER, INFO_PWD, null);
        MainActivity main = mineTab();
        PersonInfoActivity info = personInfo(main);
        click(info, R.id.rl_username);
        ChangeUserNameActivity change = next(info, ChangeUserNameActivity.class);
        // The edit screen starts prefilled with the nickname the info page shows.
        assertEquals(text(info, R.id.tv_usernickname), text(change, R.id.et_username));

        // Ten plus ten plus five characters makes 25, one over the 24 named in the expected toast.
        type(change, R.id.et_username, "一二三四五六七八九十一二三四五六七八九十一二三四五");
        click(change, R.id.tv_titlebar_right);
        assertEquals("用户昵称仅限24个字符长度以内", toast());
        // A refused nickname keeps the edit screen open for another try.
        assertFalse(change.isFinishing());

        // nanoTime modulo 1000 adds a suffix from 0 to 999, so a rerun usually saves a value
        // different from the one already stored.
        String name = "新昵称" + System.nanoTime() % 1000;
        type(change, R.id.et_username, name);
        click(change, R.id.tv_titlebar_right);
        await("nickname saved", change::isFinishing);
        // The Mine header and the still-open info page show the new name without being reopened.
        assertEquals(name, text(main, R.id.tv_mine_user_name));
        assertEquals(name, text(info, R.id.tv_usernickname));
        // 重新打开个人信息，服务器返回的是新昵称
        assertEquals(name, text(personInfo(main), R.id.tv_usernickname));
    }

    /** An avatar picked on the girl page is saved; the boy page's mark is cleared; the Mine header follows. */
    @Test
    public void avatarChangeReachesServerAndMineHeader() {
        login(INFO_USER, INFO_PWD, null);
        MainActivity main = mineTab();
        PersonInfoActivity info = personInfo(main);
        click(info, R.id.rl_head);
        HeadActivity head = next(info, HeadActivity.class);
        BoyHeadFragment boy = page(head, BoyHeadFragment.class);
        GirlHeadFragment girl = page(head, GirlHeadFragment.class);
        String before = UserUtils.getInstance().getUserInfo().getUSER_IMG();
        // The pick is whichever of touxiang6 and touxiang7 is not current, so saving is a real
        // change; with touxiang6 stored, the pick is touxiang7 on view boy3.
        String pick = "touxiang6".equals(before) ? "touxiang7" : "touxiang6";
        int pickId = "touxiang6".equals(pick) ? R.id.boy2 : R.id.boy3;

        // Clicking through the activity finds boy1 on the boy page, the page shown first.
        click(head, R.id.boy1); // 男生页先选一个
        assertEquals(R.mipmap.icon_xuanze, imageRes(boy.getView().findViewById(R.id.boy1)));
        ((TabLayout) head.findViewById(R.id.tablayout_fragment)).getTabAt(1).select();
        girl.getView().findViewById(pickId).performClick();
        assertEquals(R.mipmap.icon_xuanze, imageRes(girl.getView().findViewById(pickId)));
        // Marking on the girl page resets boy1 to the transparent colour resource, so only one
        // mark stays.
        assertEquals(R.color.touming, imageRes(boy.getView().findViewById(R.id.boy1)));

        click(head, R.id.tv_titlebar_right);
        await("avatar saved", head::isFinishing);
        // The stored user already holds the new image name once HeadActivity finishes.
        assertEquals(pick, UserUtils.getInstance().getUserInfo().getUSER_IMG());
        int expected = "touxiang6".equals(pick) ? R.mipmap.touxiang6 : R.mipmap.touxiang7;
        assertEquals(expected, imageRes(main.findViewById(R.id.iv_mine_icon)));
        assertEquals(expected, imageRes(info.findViewById(R.id.iv_head)));
        // A freshly opened info page, filled from the server, shows the same avatar.
        assertEquals(expected, imageRes(personInfo(main).findViewById(R.id.iv_head)));
    }

    /** The password changes on the server and in the stored user; empty, unequal and wrong input is refused before sending. */
    @Test
    public void passwordChangeLogsInWithTheNewOne() {
        login(PWD_USER, "445566", null);
        PersonInfoActivity info = personInfo(mineTab());
        click(info, R.id.rl_pwd);
        PersonPwdUpdateActivity pwd = next(info, PersonPwdUpdateActivity.class);

        // Each row is old, new and repeated password, then the expected toast: empty new password,
        // unequal repeat, and a wrong old password.
        String[][] refused = {
                {"445566", "", "", "请输入密码"},
                {"445566", "778899", "778890", "两次密码,应该一致"},
                {"000000", "778899", "778899", "原密码不正确"}};
        for (String[] r : refused) {
            fillPwd(pwd, r[0], r[1], r[2]);
            assertEquals(r[3], toast());
            // Each refusal leaves the screen open, so the same screen takes the next row.
            assertFalse(pwd.isFinishing());
        }

        fillPwd(pwd, "445566", "778899", "778899");
        await("password changed", pwd::isFinishing);
        assertEquals("密码修改成功", toast());
        passwordsInTheBody("person/updatepwd");

        // 重启应用（内存里的用户丢掉，从存储读回）后再改回来：本地核对的是新密码
        UserUtils.getInstance().setUser(null);
        info = personInfo(mineTab());
        click(info, R.id.rl_pwd);
        PersonPwdUpdateActivity back = next(info, PersonPwdUpdateActivity.class);
        // The old password typed here is 778899, so this change succeeds only if the password read
        // back after dropping the in-memory user is the new one.
        fillPwd(back, "778899", "445566", "445566");
        await("password changed back", back::isFinishing);
        assertEquals("密码修改成功", toast());

        loggedOut();
        // 778899 is the password in force before the change back, so its refusal proves the server
        // holds 445566 again.
        LoginActivity old = tryLogin(PWD_USER, "778899");
        await("old password refused", () -> "用户名或密码错误".equals(toast()));
        assertFalse(old.isFinishing());
        // A failed login leaves no user behind.
        assertNull(UserUtils.getInstance().getUserInfo());
        // Logging in with 445566 confirms the restore and leaves the account as the other runs
        // expect.
        login(PWD_USER, "445566", null);
    }

    /** Password check, then a code for the new number and the change; the new number logs in. */
    @Test
    public void phoneChangeWithPasswordAndSmsCode() {
        login(PHONE_USER, "112233", null);
        PersonInfoActivity info = personInfo(mineTab());
        click(info, R.id.rl_mobile);
        PersonPhoneUpdateActivity check = next(info, PersonPhoneUpdateActivity.class);

        type(check, R.id.editView_pwd, "999999");
        click(check, R.id.btn_next);
        await("wrong password", () -> "密码错误，请重新输入".equals(toast()));
        // A wrong password starts no MoblieActivity.
        assertFalse(started(check, MoblieActivity.class));
        passwordsInTheBody("person/checkMobilePwd");

        type(check, R.id.editView_pwd, "112233");
        ActivityController<MoblieActivity> first = moblie(check);
        MoblieActivity mobile = first.get();
        type(mobile, R.id.editView_phone, PHONE_USER);
        click(mobile, R.id.btn_phone_code);
        // Requesting a code for the account's own number is refused by a toast.
        assertEquals("改手机号已使用", toast());

        // 已被别人使用的号码由服务器拒绝；验证码不对时不发请求
        String used = smsCode(mobile, "13800000001");
        // 000001 is chosen when the real code is 000000, so the typed code always differs from it.
        type(mobile, R.id.editView_code, used.equals("000000") ? "000001" : "000000");
        click(mobile, R.id.btn_changePhone);
        assertEquals("输入的验证码不正确", toast());
        type(mobile, R.id.editView_code, used);
        click(mobile, R.id.btn_changePhone);
        await("used number refused", () -> "该手机号已被注册".equals(toast()));
        assertFalse(mobile.isFinishing());
        mobile.onBackPressed();
        // Destroying the first controller ends that screen and its countdown before the second one
        // opens.
        first.pause().stop().destroy();

        // 再次进入（重发验证码要等倒计时），换成没人用的号码
        ActivityController<MoblieActivity> second = moblie(check);
        mobile = second.get();
        String newPhone = "13800000039";
        // The code is fetched for newPhone, then the number field is changed to 13800000040 to
        // check that the code does not carry over to it.
        type(mobile, R.id.editView_code, smsCode(mobile, newPhone));
        // 验证码只对取码的号码有效：改了号码不换绑
        type(mobile, R.id.editView_phone, "13800000040");
        click(mobile, R.id.btn_changePhone);
        assertEquals("输入的验证码不正确", toast());
        type(mobile, R.id.editView_phone, newPhone);
        click(mobile, R.id.btn_changePhone);
        await("phone changed", mobile::isFinishing);
        // The controller is destroyed only after the screen has finished by itself.
        second.pause().stop().destroy();
        assertEquals("手机号修改成功", toast());
        assertEquals(newPhone, UserUtils.getInstance().getUserInfo().getMOBILE());
        assertEquals(newPhone, text(info, R.id.tv_mobile));

        loggedOut();
        login(newPhone, "112233", null);
        // The user id is still U0019, so the number moved on the same account instead of creating
        // a new one.
        assertEquals("U0019", UserUtils.getInstance().getUserInfo().getUSER_ID());
        assertEquals(newPhone, UserUtils.getInstance().getUserInfo().getMOBILE());
    }

    /** Feedback is sent from the Mine tab; an empty one is refused. */
    @Test
    public void feedbackIsSent() {
        login(INFO_USER, INFO_PWD, null);
        MainActivity main = mineTab();
        click(main, R.id.mav_mine_my_problem);
        ProblemActivity problem = next(main, ProblemActivity.class);
        click(problem, R.id.btn_problemSub);
        assertEquals("请输入反馈内容", toast());

        type(problem, R.id.editView_problem, "查询页面很好用");
        click(problem, R.id.btn_problemSub);
        await("feedback sent", problem::isFinishing);
        assertEquals("反馈成功", toast());
    }

    /** About us from the Mine tab and the agreement from the password screen load their bundled pages. */
    @Test
    public void aboutUsAndAgreementLoadBundledPages() throws Exception {
        // This test does not log in.
        MainActivity main = mineTab();
        click(main, R.id.mav_mine_my);
        AboutUsActivity about = next(main, AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_titlebar_title));
        assertEquals("file:///android_asset/about-us.html", loadedUrl(about));
        assertAsset(about, "about-us.html");

        // The password screen is launched directly, since only its agreement button is under test.
        InputPWDActivity input = launch(InputPWDActivity.class);
        click(input, R.id.btn_agreement);
        AgreementActivity agreement = next(input, AgreementActivity.class);
        assertEquals(agreement.getString(R.string.agreement_title), text(agreement, R.id.tv_titlebar_title));
        assertEquals("file:///android_asset/agreement.html", loadedUrl(agreement));
        assertAsset(agreement, "agreement.html");
    }

    // ---------- helpers ----------

    private static MainActivity mineTab() {
        // Each call launches a new MainActivity and switches it to the Mine tab.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_main_mine);
        return main;
    }

    /** Taps the Mine header and waits for person/getUserInfo to fill the page. */
    private static PersonInfoActivity personInfo(MainActivity main) {
        click(main, R.id.iv_mine_icon);
        PersonInfoActivity info = next(main, PersonInfoActivity.class);
        // A non-empty mobile field is the sign that the user info response has filled the page.
        await("user info", () -> text(info, R.id.tv_mobile).length() > 0);
        return info;
    }

    /** Taps next on the password check and opens the MoblieActivity it starts (kept to end its countdown). */
    private static ActivityController<MoblieActivity> moblie(PersonPhoneUpdateActivity check) {
        click(check, R.id.btn_next);
        // started only peeks at the intent; getNextStartedActivity below takes it off the queue,
        // so a later started check on this screen sees only later intents.
        await("password checked", () -> started(check, MoblieActivity.class));
        Intent intent = Shadows.shadowOf(check).getNextStartedActivity();
        // Building from the started intent keeps its extras; setup takes the screen through
        // create, start and resume, and the controller is returned so the caller can destroy it.
        return Robolectric.buildActivity(MoblieActivity.class, intent).setup();
    }

    /** Whether the screen started last is the given one. */
    private static boolean started(Activity from, Class<?> screen) {
        // Peeking leaves the intent queued, so await can call this repeatedly.
        Intent intent = Shadows.shadowOf(from).peekNextStartedActivity();
        // A null intent yields false; otherwise the component's class name must equal the
        // screen's.
        return intent != null && screen.getName().equals(intent.getComponent().getClassName());
    }

    private static void fillPwd(PersonPwdUpdateActivity screen, String old, String pwd, String again) {
        type(screen, R.id.editView_old_pwd, old);
        type(screen, R.id.editView_new_pwd, pwd);
        type(screen, R.id.editView_again_pwd, again);
        click(screen, R.id.btn_next);
    }

    private static void loggedOut() {
        // Resetting toasts after clearing the stored login keeps toast() from returning a message
        // from before the logout.
        UserUtils.clear("0", "");
        ShadowToast.reset();
    }

    private static LoginActivity tryLogin(String mobile, String pwd) {
        LoginActivity screen = launch(LoginActivity.class);
        type(screen, R.id.cet_login_userName, mobile);
        type(screen, R.id.cet_login_userPWD, pwd);
        click(screen, R.id.btn_login);
        return screen;
    }

    /** Asks for a code as the user does and reads it from the server's log, where the SMS gateway stand-in prints it. */
    private static String smsCode(MoblieActivity screen, String phone) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The tee sends output both to the console and to the buffer; autoflush pushes each
        // println through at once.
        System.setOut(new PrintStream(new TeeStream(out, log), true));
        try {
            type(screen, R.id.editView_phone, phone);
            assertTrue("code button enabled", screen.findViewById(R.id.btn_phone_code).isEnabled());
            click(screen, R.id.btn_phone_code);
            await("code sent", () -> "验证码请求成功".equals(toast()));
        } finally {
            // Restoring in finally means a failed wait does not leave later tests writing into
            // this buffer.
            System.setOut(out);
        }
        // Clearing the success toast keeps it from satisfying a later await.
        ShadowToast.reset();
        // Only output from this request is in the buffer; for 13800000039 a line such as SMS code
        // for 13800000039: 123456 yields 123456, the first match found.
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(new String(log.toByteArray(), StandardCharsets.UTF_8));
        assertTrue("code printed", m.find());
        return m.group(1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(AppCompatActivity screen, Class<T> type) {
        // The first fragment of the type wins; if none is attached the test fails with the type's
        // name.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static int imageRes(View v) {
        // Returns the resource id the drawable was created from, which for a colour drawable is
        // the colour id, as the avatar test expects for the cleared mark.
        return Shadows.shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    private static String loadedUrl(Activity screen) {
        // Both the about and agreement screens use the webview_about view.
        return Shadows.shadowOf((WebView) screen.findViewById(R.id.webview_about)).getLastLoadedUrl();
    }

    private static void assertAsset(Activity screen, String name) throws Exception {
        try (InputStream in = screen.getAssets().open(name)) {
            // read returns -1 only at end of stream, so an empty asset fails the check.
            assertTrue(name + " is empty", in.read() >= 0);
        }
    }

    /**
     * Only the single-byte write is overridden; OutputStream's array writes fall back to it, so
     * every byte reaches a and then b.
     */
    private static class TeeStream extends OutputStream {
        private final OutputStream a;
        private final OutputStream b;

        TeeStream(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public void write(int c) {
            try {
                a.write(c);
                b.write(c);
            } catch (java.io.IOException e) {
                // The override drops the throws clause, so an IOException is rethrown unchecked
                // and fails the test.
                throw new AssertionError(e);
            }
        }
    }
}

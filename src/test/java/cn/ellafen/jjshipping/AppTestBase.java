package cn.ellafen.jjshipping;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.stubserver.StubServer;
import cn.ellafen.jjshipping.ui.activity.DatePickerActivity;
import cn.ellafen.jjshipping.ui.activity.LoginActivity;
import cn.ellafen.jjshipping.utils.UserUtils;

import com.othershe.calendarview.DateBean;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.fail;

/**
 * Runs the app on Robolectric against the replacement server (started once per JVM on the port
 * that the jjshipping.server setting names; the build sets it from the property serverUrl), with the steps a user takes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted(java.net.URI.create(Api.SERVER).getPort());
    }

    /** The app's singletons outlive a test in the same sandbox: start each test logged out, as a D user. */
    @Before
    public void resetApp() {
        UserUtils.getInstance().setUser(null);
        Constants.USER_TYPE = Constants.USER_TYPE_D;
    }

    /** Runs the main looper (where the answers arrive) until the condition holds, or fails after 10 s. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that the given one started last, opened as Android would open it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to be started, got " + intent);
        }
        return launch(expected, intent);
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        View v = screen.findViewById(id);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Logs in through LoginActivity as a user does: a D user, or an X user when a dynamic password is given. */
    protected static void login(String mobile, String pwd, String dynamicPwd) {
        LoginActivity screen = launch(LoginActivity.class);
        if (dynamicPwd != null) click(screen, R.id.btn_login_xUser);
        type(screen, R.id.cet_login_userName, mobile);
        type(screen, R.id.cet_login_userPWD, pwd);
        if (dynamicPwd != null) type(screen, R.id.cet_login_actionPWD, dynamicPwd);
        click(screen, R.id.btn_login);
        await("login of " + mobile, screen::isFinishing);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the ship calendar to arrive (it marks ship days and the day passed in), then taps the day of the data's date as moved to today. */
    protected static void chooseDay(DatePickerActivity picker, String dataDate) {
        LocalDateTime day = TestDates.moved(dataDate);
        int y = day.getYear(), m = day.getMonthValue(), d = day.getDayOfMonth();
        ViewGroup cal = picker.findViewById(R.id.calendarView);
        await("ship calendar", () -> marked(cal) > 0);
        for (int i = 0; i < 3 && cell(cal, y, m, d) == null; i++) click(picker, R.id.iv_datepicker_next);
        cell(cal, y, m, d).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int marked(ViewGroup g) {
        int n = 0;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof ViewGroup) n += marked((ViewGroup) c);
            else if (c.getTag() instanceof DateBean && c.getBackground() != null) n++;
        }
        return n;
    }

    private static TextView cell(ViewGroup g, int y, int m, int d) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof ViewGroup) {
                TextView t = cell((ViewGroup) c, y, m, d);
                if (t != null) return t;
            } else if (c.getTag() instanceof DateBean
                    && Arrays.equals(((DateBean) c.getTag()).getSolar(), new int[]{y, m, d})) {
                return (TextView) c;
            }
        }
        return null;
    }
}

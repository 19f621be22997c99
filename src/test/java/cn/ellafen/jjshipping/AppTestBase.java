package cn.ellafen.jjshipping;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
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

    /** The requests to the server path that the app's two HTTP clients logged, each with its URL. */
    protected static List<String> sent(String path) {
        List<String> out = new ArrayList<>();
        for (String tag : new String[]{"CommonCallback", "OkHttpUtil"}) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                if (item.msg.contains(Api.SERVER + path)) out.add(item.msg);
            }
        }
        return out;
    }

    /** The path was requested, and never with a query string: the password went in the body. */
    protected static void passwordsInTheBody(String path) {
        List<String> requests = sent(path);
        assertFalse(path + " requested", requests.isEmpty());
        for (String request : requests) assertFalse(request, request.contains("?"));
    }

    /** The screen as Android builds it again after a rotation, with the fragments that it restores. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreated(T screen) {
        return (T) Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup().recreate().get();
    }

    /** A finger dragged down (or up) the view, as a pull to refresh or a scroll. */
    protected static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        int steps = 20;
        for (int i = 1; i <= steps; i++) {
            float y = fromY + (toY - fromY) * i / steps;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + steps * 50 + 500, MotionEvent.ACTION_UP, x, toY, 0));
        ShadowLooper.idleMainLooper();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the ship calendar to arrive (it marks ship days and the day passed in), then taps the day of the data's date as moved to today. */
    protected static void chooseDay(DatePickerActivity picker, String dataDate) {
        await("ship calendar", () -> cells(picker).stream().anyMatch(c -> c.getBackground() != null));
        tapDay(picker, dataDate);
    }

    /** Pages the screen's calendar (R.id.calendarView, titled R.id.tv_datepicker_date) to that month. */
    protected static void showMonth(Activity screen, int year, int month) {
        for (int i = 0; i < 24 && !text(screen, R.id.tv_datepicker_date).equals(year + "年" + month + "月"); i++) {
            String[] shown = text(screen, R.id.tv_datepicker_date).split("\\D+");
            boolean before = Integer.parseInt(shown[0]) * 12 + Integer.parseInt(shown[1]) < year * 12 + month;
            click(screen, before ? R.id.iv_datepicker_next : R.id.iv_datepicker_prev);
        }
    }

    /** Taps the day of the data's date as moved to today. */
    protected static void tapDay(Activity screen, String dataDate) {
        LocalDateTime date = TestDates.moved(dataDate);
        int year = date.getYear(), month = date.getMonthValue(), day = date.getDayOfMonth();
        showMonth(screen, year, month);
        for (TextView cell : cells(screen)) {
            if (Arrays.equals(((DateBean) cell.getTag()).getSolar(), new int[]{year, month, day})) {
                cell.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no day " + year + "-" + month + "-" + day);
    }

    /** The day cells of the month that the screen's calendar shows. */
    protected static List<TextView> cells(Activity screen) {
        List<TextView> out = new ArrayList<>();
        collectCells(screen.findViewById(R.id.calendarView), out);
        return out;
    }

    private static void collectCells(ViewGroup group, List<TextView> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof ViewGroup) collectCells((ViewGroup) v, out);
            else if (v instanceof TextView && v.getTag() instanceof DateBean) out.add((TextView) v);
        }
    }
}

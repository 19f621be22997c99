/*
 * Drives the home and news tabs of MainActivity under Robolectric as a user would. Each test
 * builds the activity, finds the tab's fragment and taps views by id. It then follows the intents
 * the app starts, launching each target screen itself; for pickers, forResult feeds the picker's
 * result back to the screen that asked. Lists are checked through their adapters, with course rows
 * reduced to spuid lists so the fixture's expected order compares directly. mainController keeps
 * the last built MainActivity so a test can pause and resume it, and await guards every read of
 * data the screens load.
 */
package cn.ellafen.jjshipping;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ellafen.jjshipping.bean.CourseBean;
import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.ui.activity.DatePickerActivity;
import cn.ellafen.jjshipping.ui.activity.EjjWebActivity;
import cn.ellafen.jjshipping.ui.activity.MainActivity;
import cn.ellafen.jjshipping.ui.activity.MessageActivity;
import cn.ellafen.jjshipping.ui.activity.NewsInfoActivity;
import cn.ellafen.jjshipping.ui.activity.PortBeginActivity;
import cn.ellafen.jjshipping.ui.activity.PortEndActivity;
import cn.ellafen.jjshipping.ui.activity.PortInfoActivity;
import cn.ellafen.jjshipping.ui.activity.PortListActivity;
import cn.ellafen.jjshipping.ui.fragment.MineFragment;
import cn.ellafen.jjshipping.ui.fragment.NewsFragment;
import cn.ellafen.jjshipping.ui.fragment.QueryFragment;
import cn.ellafen.jjshipping.ui.fragment.homeFragment.HomeFragment;
import cn.ellafen.jjshipping.ui.widget.LoadMoreListView;
import cn.ellafen.jjshipping.utils.SPUtils;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * From MainActivity's 首页 and 资讯 tabs: route search, course detail, recommended
 * routes, messages and notices (data: courses, notices and pushMessages in account.json).
 */
public class HomeTest extends AppTestBase {

    /**
     * Reassigned by every main() call, so it only reaches the most recently built MainActivity;
     * the route search test relies on that to pause and resume the activity whose fragment it is
     * watching.
     */
    private ActivityController<MainActivity> mainController;

    // ---------- 14. route search ----------

    @Test
    public void routeSearchPicksPortsAndDateThenListsCoursesAndKeepsHistory() {
        MainActivity main = main();
        View home = page(main, HomeFragment.class).getView();
        // Before any pick the start port shows the placeholder and the history panel is gone, so
        // the later asserts prove that the picks and the search changed them.
        assertEquals("--", text(home, R.id.button_home_beginPort));
        assertEquals(View.GONE, home.findViewById(R.id.rl_history_airline).getVisibility());

        tap(home, R.id.button_home_beginPort);
        // Tapping the port button must have started PortBeginActivity. forResult launches it from
        // that intent, lets choosePort tap the city, and passes the picker's result code and
        // intent back to main, which is how the home button text changes.
        forResult(main, PortBeginActivity.class, s -> choosePort(s, "上海"));
        tap(home, R.id.button_home_endPort);
        forResult(main, PortEndActivity.class, s -> choosePort(s, "东京"));
        tap(home, R.id.rl_home_time);
        // The date is given as a data date; dayLabel turns it into what the screen is expected to
        // print, so this assert and the list title below do not depend on the year the test runs
        // in.
        forResult(main, DatePickerActivity.class, s -> chooseDay(s, "2026-12-24"));
        assertEquals("上海", text(home, R.id.button_home_beginPort));
        assertEquals("东京", text(home, R.id.button_home_endPort));
        assertEquals(dayLabel("2026-12-24"), text(home, R.id.textView_home_beginTime));

        tap(home, R.id.button_home_search);
        PortListActivity list = next(main, PortListActivity.class);
        ListView lv = list.findViewById(R.id.lv_port_info);
        // The port list fills its adapter after loading, so its contents are only read once await
        // sees at least one row.
        await("courses", () -> lv.getAdapter().getCount() > 0);
        // Of the fixture courses, only SPU004 and SPU012 match Shanghai to Tokyo on that day;
        // spuids keeps adapter order, so the order is checked too.
        assertEquals(Arrays.asList("SPU004", "SPU012"), spuids(lv.getAdapter()));
        assertEquals("上海\t — \t东京", text(list, R.id.textView_top_title));
        assertEquals(dayLabel("2026-12-24"), text(list, R.id.textView_time));
        // Clicking position 1 picks the second row, so the detail intent must carry SPU012 rather
        // than the first course.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PortInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SPU012", ((CourseBean) detail.getSerializableExtra("course")).getSpuid());

        // back on the home page the search shows in the history list, and the ports stay for the next start
        mainController.pause().resume();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_history_airline).getVisibility());
        assertEquals(Arrays.asList("SPU004"), spuids(((ListView) home.findViewById(R.id.listview_home_his_airline)).getAdapter()));
        // A brand-new MainActivity reads the ports and history back, showing they outlive the
        // activity instance; this call also replaces mainController.
        View again = page(main(), HomeFragment.class).getView();
        assertEquals("上海", text(again, R.id.button_home_beginPort));
        assertEquals("东京", text(again, R.id.button_home_endPort));
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_history_airline).getVisibility());
    }

    /**
     * With only the start port chosen, the search refuses with a toast and starts nothing. Once
     * both ports are set, the result is written to shared preferences under history_airline, and a
     * later empty result leaves that saved value untouched.
     */
    @Test
    public void searchNeedsBothPortsAndAnEmptyResultLeavesTheHistory() {
        MainActivity main = main();
        View home = page(main, HomeFragment.class).getView();
        tap(home, R.id.button_home_beginPort);
        forResult(main, PortBeginActivity.class, s -> choosePort(s, "宁波"));
        tap(home, R.id.button_home_search);
        assertEquals("请选择始发港、目的港", toast());
        // getNextStartedActivity returns null here because the refused search started no screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(home, R.id.button_home_endPort);
        forResult(main, PortEndActivity.class, s -> choosePort(s, "东京"));
        tap(home, R.id.button_home_search);
        PortListActivity list = next(main, PortListActivity.class);
        ListView lv = list.findViewById(R.id.lv_port_info);
        await("courses", () -> lv.getAdapter().getCount() > 0);
        assertEquals(Arrays.asList("SPU006"), spuids(lv.getAdapter()));
        // The saved history is read as a String with an empty default, so the contains check fails
        // plainly when nothing was saved.
        String saved = (String) SPUtils.getParam("history_airline", "");
        assertTrue(saved, saved.contains("SPU006"));

        // a later date from the list's own date picker: nothing sails, the empty view shows, history stays
        tap(list.findViewById(R.id.textView_time));
        forResult(list, DatePickerActivity.class, s -> chooseDay(s, "2027-01-20"));
        await("empty result", () -> lv.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_emptyView).getVisibility());
        // Equality with the value saved before shows that the empty search did not overwrite or
        // clear the history.
        assertEquals(saved, SPUtils.getParam("history_airline", ""));
    }

    // ---------- 15. course detail ----------

    @Test
    public void tappedCourseOpensItsDetailAndThePortalPage() {
        MainActivity main = main();
        ListView recom = page(main, HomeFragment.class).getView().findViewById(R.id.listview_home_recom_airline);
        // The recommended list loads by itself when the home page is built; the first item is kept
        // to compare with what the detail screen shows.
        await("recommended routes", () -> recom.getAdapter().getCount() > 0);
        CourseBean first = (CourseBean) recom.getAdapter().getItem(0);
        recom.performItemClick(recom.getAdapter().getView(0, null, recom), 0, 0);
        PortInfoActivity info = next(main, PortInfoActivity.class);
        ListView details = info.findViewById(R.id.listView_port_info);
        // The detail list has no adapter until the course details arrive, so a non-null adapter is
        // the cue; the course then shows four detail rows.
        await("course details", () -> details.getAdapter() != null);
        assertEquals(4, details.getAdapter().getCount());
        assertEquals(first.getStart_port(), text(info, R.id.textView_home_his_beginPort));
        assertEquals(first.getEnd_port(), text(info, R.id.textView_home_his_endPort));

        tap(info.findViewById(R.id.tv_portinfo_web));
        EjjWebActivity web = next(info, EjjWebActivity.class);
        // The portal button opens EjjWebActivity, and the shadow WebView reports the last URL it
        // was asked to load.
        assertEquals("http://portal.example", shadowOf((WebView) web.findViewById(R.id.webview_ejj)).getLastLoadedUrl());
    }

    /**
     * Builds a course the fixture does not know and launches the detail screen with it. The screen
     * still shows the given start port but toasts that details failed. A launch with no course
     * extra at all finishes at once.
     */
    @Test
    public void detailOfAnUnknownCourseSaysSoAndNoCourseClosesTheScreen() {
        CourseBean gone = new CourseBean();
        gone.setSpuid("SPU999");
        gone.setStart_port("上海");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortInfoActivity.class).putExtra("course", gone);
        PortInfoActivity info = launch(PortInfoActivity.class, intent);
        // The failure toast comes after the detail request answers, so the test waits for its text
        // rather than reading it straight away.
        await("detail answer", () -> "获取详情数据失败".equals(toast()));
        assertEquals("上海", text(info, R.id.textView_home_his_beginPort));
        // launch without an intent gives PortInfoActivity no "course" extra, and the screen is
        // expected to be finishing right after creation.
        assertTrue(launch(PortInfoActivity.class).isFinishing());
    }

    // ---------- 16. recommended routes ----------

    @Test
    public void recommendedRoutesLoadPageByScrollAndRefreshByPull() {
        MainActivity main = main();
        View home = page(main, HomeFragment.class).getView();
        ListView recom = home.findViewById(R.id.listview_home_recom_airline);
        await("first page", () -> recom.getAdapter().getCount() > 0);
        // The first page holds 10 of the 12 recommended courses, starting at SPU002.
        assertEquals(10, recom.getAdapter().getCount());
        assertEquals("SPU002", spuids(recom.getAdapter()).get(0));

        View scroll = home.findViewById(R.id.scrollView_home);
        // Dragging the scroll view far down reaches the bottom of the page, which asks for the
        // next page; the last two courses are appended and the footer reports that there is no
        // more.
        drag(scroll, 400, -3000);
        await("second page", () -> recom.getAdapter().getCount() > 10);
        assertEquals(Arrays.asList("SPU002", "SPU003", "SPU004", "SPU005", "SPU006", "SPU007", "SPU008",
                "SPU009", "SPU010", "SPU011", "SPU012", "SPU013"), spuids(recom.getAdapter()));
        assertEquals("没有更多了", text(home, R.id.tv_footer_view_load_title));

        // Scrolling back to the top first makes the later pull on the refresh view a refresh
        // rather than an ordinary scroll.
        scroll.scrollTo(0, 0);
        drag(home.findViewById(R.id.xRefreshView), 100, 900);
        // A refresh replaces the list with exactly one page again instead of keeping the 12 rows.
        await("refreshed first page", () -> recom.getAdapter().getCount() == 10);
        assertEquals("SPU002", spuids(recom.getAdapter()).get(0));

        // 刷新后再滚到底，照样翻页
        drag(scroll, 400, -3000);
        // Paging still works after a refresh and stops at 12, showing the second page is neither
        // lost nor appended twice.
        await("second page again", () -> recom.getAdapter().getCount() == 12);
        assertEquals("没有更多了", text(home, R.id.tv_footer_view_load_title));
    }

    // ---------- 17. messages ----------

    @Test
    public void bellsOpenTheLoggedInUsersMessages() {
        // Messages belong to the logged-in user, so the fixture user logs in before MainActivity
        // is built.
        login("13800000001", "123456", null);
        MainActivity main = main();
        tap(page(main, HomeFragment.class).getView(), R.id.ib_rightmsg);
        MessageActivity messages = next(main, MessageActivity.class);
        ListView lv = messages.findViewById(R.id.lv_message);
        await("messages", () -> lv.getVisibility() == View.VISIBLE);
        // This user has three messages. The third embeds a date, which TestDates.day formats as
        // yyyy-MM-dd so the expected text follows the same shifted day as the data.
        assertEquals(3, lv.getAdapter().getCount());
        assertEquals("您关注的提单JJS2601001已抵达东京港，箱号JJCU1234567。",
                text(lv.getAdapter().getView(0, null, lv), R.id.tv_message_content));
        assertEquals("您的提单JJS2601003已于" + TestDates.day("2026-12-05", "yyyy-MM-dd") + "抵达上海港。",
                text(lv.getAdapter().getView(2, null, lv), R.id.tv_message_content));

        // Each of the other three tabs has its own ib_right bell. getNextStartedActivity takes
        // each intent off the record, so every pass of the loop checks only the intent its own tap
        // started.
        for (Class<? extends Fragment> tab : Arrays.asList(QueryFragment.class, NewsFragment.class, MineFragment.class)) {
            tap(page(main, tab).getView(), R.id.ib_right);
            assertEquals(MessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // PortListActivity is launched without search extras here, just to show its message button
        // also opens MessageActivity.
        PortListActivity list = launch(PortListActivity.class);
        tap(list.findViewById(R.id.btn_message));
        next(list, MessageActivity.class);
    }

    /**
     * Without a login the message screen shows its empty text and hides the list.
     */
    @Test
    public void messagesWhenLoggedOutShowTheEmptyText() {
        MessageActivity messages = launch(MessageActivity.class);
        // Idling the main looper lets work posted during creation run before the visibilities are
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, messages.findViewById(R.id.tv_message_empty).getVisibility());
        assertEquals(View.GONE, messages.findViewById(R.id.lv_message).getVisibility());
    }

    // ---------- 18. notices ----------

    @Test
    public void noticesPageByScrollRefreshByPullAndOpenByNumber() {
        MainActivity main = main();
        // Clicking the tab text on main switches to the news tab, whose fragment is then looked
        // up.
        click(main, R.id.tv_main_news);
        View news = page(main, NewsFragment.class).getView();
        LoadMoreListView lv = news.findViewById(R.id.listview_news);
        // lv.getCount() includes the footer row, so more than one row means at least one notice
        // has arrived.
        await("notices", () -> lv.getCount() > 1);
        // newest first, only those published by today; the list's footer counts as a row
        assertEquals(10, lv.getCount() - 1);
        assertEquals("关于春节前截单时间的通知", title(lv, 0));

        // Selecting the footer and then reporting an idle scroll state is what LoadMoreListView
        // reacts to; onScrollStateChanged is called directly because no real fling happens here.
        lv.setSelection(lv.getCount() - 1);
        ShadowLooper.idleMainLooper();
        lv.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The second page brings the total to 12 notices, and title(lv, 11) reads the last one.
        await("next page", () -> lv.getCount() - 1 == 12);
        // the title's month ("2026年12月") moves as that month's 15th, the data's day
        assertEquals("关于" + TestDates.day("2026-12-15", "yyyy年M月") + "中日航线船期调整的通知", title(lv, 11));
        assertEquals("没有更多了", text(news, R.id.tv_footer_view_load_title));

        // Back at the top of the list before the pull, so the drag reaches the refresh view.
        lv.setSelection(0);
        ShadowLooper.idleMainLooper();
        drag(news.findViewById(R.id.refreshView_news), 100, 900);
        await("refreshed first page", () -> lv.getCount() - 1 == 10);
        assertEquals("关于春节前截单时间的通知", title(lv, 0));

        // Row 1 is notice N0011. The detail URL is Api.WEB_NEW_DETAIL_URL with the notice number
        // as a noticeno query parameter.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        NewsInfoActivity info = next(main, NewsInfoActivity.class);
        assertEquals(Api.WEB_NEW_DETAIL_URL + "?noticeno=N0011",
                shadowOf((WebView) info.findViewById(R.id.wb_news)).getLastLoadedUrl());
    }

    // ---------- helpers ----------

    private MainActivity main() {
        // setup() takes the activity through create, start and resume, so fragments and their
        // views exist when page() looks them up.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        return mainController.get();
    }

    /**
     * Returns the first attached fragment of the class. It throws AssertionError rather than
     * returning null, so a missing tab fails at the lookup with its class name.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    /**
     * performClick returns false when the view has no click listener, so the assert catches taps
     * on views that ignore clicks; idling the looper then runs whatever the click posted.
     */
    private static void tap(View v) {
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the screen that host started for a result, lets the user act on it, and hands its result back. */
    private static <T extends Activity> void forResult(Activity host, Class<T> screen, Consumer<T> act) {
        // getNextStartedActivity removes the intent from the host's record, so a later null check
        // on the host only sees screens started after the picker.
        Intent asked = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), asked.getComponent().getClassName());
        T s = launch(screen, asked);
        act.accept(s);
        // The picker must have closed itself, so the result code and intent read next are the ones
        // it set before finishing.
        assertTrue(s.isFinishing());
        shadowOf(host).receiveResult(asked, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Waits for the port grid, then builds each cell with a null convertView and compares its
     * button text with the name. It taps the first match and fails the test when no cell matches.
     */
    private static void choosePort(Activity picker, String name) {
        GridView grid = picker.findViewById(R.id.gridView_port);
        await("ports", () -> grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Button b = grid.getAdapter().getView(i, null, grid).findViewById(R.id.btn_port_city);
            if (name.equals(b.getText().toString())) {
                tap(b);
                return;
            }
        }
        fail("no port " + name);
    }

    /**
     * Chooses the label format by year. A data date whose shifted day, from TestDates.moved, falls
     * in the current calendar year is shown as month and day only; any other year also gets the
     * year, as in "yyyy年MM月dd日".
     */
    private static String dayLabel(String dataDate) {
        boolean thisYear = TestDates.moved(dataDate).getYear() == Calendar.getInstance().get(Calendar.YEAR);
        return TestDates.day(dataDate, thisYear ? "MM月dd日" : "yyyy年MM月dd日");
    }

    /**
     * Only CourseBean items contribute their spuid; any other item in the adapter is skipped, so
     * the list's length can be smaller than getCount().
     */
    private static List<String> spuids(Adapter a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            Object o = a.getItem(i);
            if (o instanceof CourseBean) out.add(((CourseBean) o).getSpuid());
        }
        return out;
    }

    /**
     * Each call inflates a fresh row view for that position and reads its title, so it does not
     * depend on which rows are on screen.
     */
    private static String title(ListView lv, int row) {
        return text(lv.getAdapter().getView(row, null, lv), R.id.textView_news_adapter_title);
    }
}

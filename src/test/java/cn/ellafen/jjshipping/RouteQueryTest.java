/*
 * Robolectric tests drive the route page of the Query tab. Most tests start from MainActivity
 * through fromRouteTab, fill a form fragment through picker activities, press query and check the
 * detail activity that the form starts. Each picker is started for a result: picker launches the
 * started intent itself, and handBack feeds the finished picker's result code and intent back to
 * the host, so a form only changes after handBack. List rows are checked by building them from the
 * adapter (row, bind), and calendar marks are recognised by the background colour of each day
 * cell. The helpers tap, touchRow, showTab and handBack idle the main looper so that posted work
 * runs before the next assertion.
 */
package cn.ellafen.jjshipping;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.ellafen.jjshipping.ui.activity.BranchShipmentActivity;
import cn.ellafen.jjshipping.ui.activity.CommSelectActivity;
import cn.ellafen.jjshipping.ui.activity.DatePickerActivity;
import cn.ellafen.jjshipping.ui.activity.MainActivity;
import cn.ellafen.jjshipping.ui.activity.PortBeginActivity;
import cn.ellafen.jjshipping.ui.activity.PortEndActivity;
import cn.ellafen.jjshipping.ui.activity.ScheduleDetailActivity;
import cn.ellafen.jjshipping.ui.activity.ScheduleSelectActivity;
import cn.ellafen.jjshipping.ui.activity.ShipDyPortDetailActivity;
import cn.ellafen.jjshipping.ui.activity.ShipDyShipVoyageQueryActivity;
import cn.ellafen.jjshipping.ui.activity.ShipDynamicActivity;
import cn.ellafen.jjshipping.ui.activity.ShipInPortStateDetailActivity;
import cn.ellafen.jjshipping.ui.activity.ShipTrackingActivity;
import cn.ellafen.jjshipping.ui.activity.ShipTrackingMapActivity;
import cn.ellafen.jjshipping.ui.activity.ShipVoyageDetailActivity;
import cn.ellafen.jjshipping.ui.activity.TrunkShipmentActivity;
import cn.ellafen.jjshipping.ui.activity.TrunkShipmentPortDetailActivity;
import cn.ellafen.jjshipping.ui.fragment.PortFragment;
import cn.ellafen.jjshipping.ui.fragment.QueryFragment;
import cn.ellafen.jjshipping.ui.fragment.ScheduleFragment;
import cn.ellafen.jjshipping.ui.fragment.ShipDynamicPortFragment;
import cn.ellafen.jjshipping.ui.fragment.ShipInPortStateFragment;
import cn.ellafen.jjshipping.ui.fragment.ShipVoyageForLineFragment;
import cn.ellafen.jjshipping.ui.fragment.ShipVoyageFragment;

import com.othershe.calendarview.DateBean;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The route page of the Query tab (trunk and branch schedules, ship dynamics, ship tracking). */
public class RouteQueryTest extends AppTestBase {

    /** Port query: Shanghai to Tokyo on a marked day lists that sailing, its port calls, and another month's sailing. */
    @Test
    public void trunkByPortListsTheDaysSailingAndItsPortCalls() {
        // The ll_trunk row of the route page opens the trunk screen, and that screen shows the
        // port form first.
        TrunkShipmentActivity trunk = fromRouteTab(R.id.ll_trunk, TrunkShipmentActivity.class);
        View form = page(trunk, PortFragment.class);
        // chooseRoute returns the date picker only after it has loaded its ship days and selected
        // today.
        DatePickerActivity picker = chooseRoute(trunk, form, "上海", "东京");
        LocalDate today = LocalDate.now();
        // The picker first shows the current month, so only ship days moved into this month can be
        // marked. shipDaysThisMonth filters to those days, and the expected list may be empty in
        // some months.
        assertEquals(shipDaysThisMonth("2026-12-22", "2027-01-08"), signedDays(picker, today.getYear(), today.getMonthValue()));
        // Tapping a marked day finishes the picker. handBack asserts that before it returns the
        // picker's result to the trunk screen.
        tapDay(picker, "2026-12-22");
        handBack(trunk, picker);
        // The sail date field shows the chosen day in month and day form.
        assertEquals(TestDates.day("2026-12-22", "MM月dd日"), text(trunk, R.id.tv_portfragment_sailDate));
        click(trunk, R.id.btn_portfragment_query);

        TrunkShipmentPortDetailActivity detail = next(trunk, TrunkShipmentPortDetailActivity.class);
        ListView list = detail.findViewById(R.id.lv_friend);
        // The count is awaited rather than asserted at once, because the list fills only after the
        // detail screen opens.
        await("the 22nd's sailings", () -> list.getAdapter().getCount() == 1);
        View row = row(list, 0);
        assertEquals("金虹 / 2601E", text(row, R.id.tv_trunkshipment_portdetail_shipNaVoya));
        // The departure line is the port name, two spaces and a time. That time equals the
        // departure time that the first port call shows below.
        assertEquals("上海  " + TestDates.day("2026-12-22 18:00", "MM-dd HH:mm"), text(row, R.id.tv_trunkshipment_portdetail_portAndTime));
        assertEquals("东京  " + TestDates.day("2026-12-27 08:00", "MM-dd HH:mm"), text(row, R.id.tv_trunkportdetail_portAndTime));
        // The trunk row keeps its port calls in the ligroup_layout group, and expand returns the
        // inner lv_li list once it is visible.
        ListView calls = expand(list, R.id.ligroup_layout, R.id.lv_li);
        assertEquals(4, calls.getAdapter().getCount());
        View first = row(calls, 0);
        assertEquals("上海", text(first, R.id.tv_portdetailadapter_portname));
        // The first call's arrival is on the evening before the sailing, and its departure is the
        // sailing time itself.
        assertEquals(TestDates.day("2026-12-21 20:00", "yyyy-MM-dd HH:mm"), text(first, R.id.tv_portdetailadapter_etatime));
        assertEquals(TestDates.day("2026-12-22 18:00", "yyyy-MM-dd HH:mm"), text(first, R.id.tv_portdetailadapter_etdtime));

        // the page's own calendar: the next sailing's month is marked from the server and a marked day re-queries
        LocalDateTime next = TestDates.moved("2027-01-08");
        // showMonth moves the detail screen's own calendar to the next sailing's month.
        showMonth(detail, next.getYear(), next.getMonthValue());
        // Exactly one day is marked, in the unpadded year-month-day form that daysColored builds.
        await("the next sailing's month marks", () -> signedDays(detail, next.getYear(), next.getMonthValue())
                .equals(Arrays.asList(TestDates.day("2027-01-08", "yyyy-M-d"))));
        // Tapping the marked day re-queries. The adapter is checked for null before counting,
        // because the list may have no adapter while the query runs.
        tapDay(detail, "2027-01-08");
        await("the next sailing", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The re-queried row shows a different voyage from the first query.
        assertEquals("金虹 / 2603E", text(row(list, 0), R.id.tv_trunkshipment_portdetail_shipNaVoya));
    }

    /** Schedule query: a line picked in ScheduleSelectActivity and a date list the line's voyages; a voyage expands. */
    @Test
    public void trunkByLineListsTheLinesVoyagesFromTheDate() {
        TrunkShipmentActivity trunk = fromRouteTab(R.id.ll_trunk, TrunkShipmentActivity.class);
        // Tab index 1 of the trunk screen is the schedule form.
        View form = showTab(trunk, 1, ScheduleFragment.class);
        ScheduleSelectActivity lines = picker(trunk, form, R.id.ll_schedulefragment_schedule, ScheduleSelectActivity.class);
        ListView lineList = lines.findViewById(R.id.lv_portdetailactivity_list);
        // Two lines are offered. touchRow matches by contained text, so the line name only has to
        // appear in the row.
        await("the trunk lines", () -> lineList.getAdapter().getCount() == 2);
        touchRow(lineList, R.id.tv_scheduleadpter_linename, "中日航线");
        handBack(trunk, lines);
        // startsWith allows the schedule field to carry more text after the line name.
        assertTrue(text(trunk, R.id.tv_schedulefragment_schedule).startsWith("中日航线"));
        // Unlike chooseRoute, this picker is not awaited before a day is tapped.
        DatePickerActivity picker = picker(trunk, form, R.id.ll_schedulefragment_goDate, DatePickerActivity.class);
        tapDay(picker, "2026-12-20");
        handBack(trunk, picker);
        click(trunk, R.id.btn_schedulefragment_query);

        ScheduleDetailActivity detail = next(trunk, ScheduleDetailActivity.class);
        RecyclerView voyages = detail.findViewById(R.id.rv_friend);
        await("the line's voyages", () -> voyages.getAdapter().getItemCount() == 3);
        // bind creates and binds a fresh holder, so the returned view reflects the adapter's data
        // at the moment of the call.
        View first = bind(voyages, 0);
        assertEquals("上海", text(first, R.id.tv_scheduleadater_parent_startport));
        assertEquals("东京", text(first, R.id.tv_scheduleadater_parent_endport));
        assertEquals("JIN HONG / 2601E", text(first, R.id.tv_scheduleadater_parent_shipnavoya));
        // The third voyage (position 2) is a later voyage of the same ship.
        assertEquals("JIN HONG / 2603E", text(bind(voyages, 2), R.id.tv_scheduleadater_parent_shipnavoya));
        // Tapping the group layout of the first voyage expands its port calls.
        tap(first.findViewById(R.id.group_layout));
        await("the voyage's port calls", () -> {
            // Position 0 is bound again on each poll, because the view built earlier does not pick
            // up the expanded state.
            RecyclerView calls = bind(voyages, 0).findViewById(R.id.rl_group);
            return calls.getVisibility() == View.VISIBLE && calls.getAdapter().getItemCount() == 4;
        });
    }

    /** Ship name and voyage query: the voyage's head and its four port calls. */
    @Test
    public void trunkByShipAndVoyageShowsTheVoyage() {
        TrunkShipmentActivity trunk = fromRouteTab(R.id.ll_trunk, TrunkShipmentActivity.class);
        // Tab index 2 of the trunk screen is the ship and voyage form.
        View form = showTab(trunk, 2, ShipVoyageForLineFragment.class);
        // pickShipAndVoyage returns the number of ships that the first picker offered, which is
        // two here.
        assertEquals(2, pickShipAndVoyage(trunk, form, "金虹", "2601E"));
        // The query button belongs to the fragment's view, so it is tapped there instead of being
        // clicked by id on the activity.
        tap(form.findViewById(R.id.btn_activity_query));

        ShipVoyageDetailActivity detail = next(trunk, ShipVoyageDetailActivity.class);
        // The header becomes visible once the voyage has loaded, so the assertions below wait on
        // it.
        await("the voyage", () -> detail.findViewById(R.id.ll_shipvoyagedetail_header).getVisibility() == View.VISIBLE);
        assertEquals("上海", text(detail, R.id.tv_shipvoyagedetail_startport));
        assertEquals("东京", text(detail, R.id.tv_shipvoyagedetail_endport));
        assertEquals(TestDates.day("2026-12-22", "yyyy-MM-dd"), text(detail, R.id.tv_shipvoyagedetail_time1));
        assertEquals("金虹 / 2601E", text(detail, R.id.tv_shipvoyagedetail_shipvoyage));
        ListView calls = detail.findViewById(R.id.lvinsv_comm);
        assertEquals(4, calls.getAdapter().getCount());
        // The last of the four calls (position 3) is the end port shown in the header.
        assertEquals("东京", text(row(calls, 3), R.id.tv_portdetailadapter_portname));
    }

    /** The branch page asks the branch endpoints for ports, marked days, sailings, port calls and voyages. */
    @Test
    public void branchLineUsesTheBranchSchedules() {
        // rebuilt as after a rotation: the restored pages still ask the branch endpoints
        BranchShipmentActivity branch = recreated(fromRouteTab(R.id.ll_branch, BranchShipmentActivity.class));
        // After recreation, page finds the restored PortFragment, which still has a view.
        View form = page(branch, PortFragment.class);
        DatePickerActivity picker = chooseRoute(branch, form, "宁波", "上海");
        LocalDate today = LocalDate.now();
        // containsAll is used instead of equals, so additional marked days in the month do not
        // fail the check.
        assertTrue(signedDays(picker, today.getYear(), today.getMonthValue())
                .containsAll(shipDaysThisMonth("2026-12-08", "2026-12-22", "2026-12-29")));
        tapDay(picker, "2026-12-22");
        handBack(branch, picker);
        click(branch, R.id.btn_portfragment_query);

        TrunkShipmentPortDetailActivity detail = next(branch, TrunkShipmentPortDetailActivity.class);
        ListView list = detail.findViewById(R.id.lv_friend);
        await("the 22nd's feeder", () -> list.getAdapter().getCount() == 1);
        assertEquals("金海 / 2603N", text(row(list, 0), R.id.tv_trunkshipment_portdetail_shipNaVoya));
        // Here the calls sit in the digroup_layout group and its lv_di list, not in the group used
        // on the trunk page.
        ListView calls = expand(list, R.id.digroup_layout, R.id.lv_di);
        assertEquals(2, calls.getAdapter().getCount());
        // The second of the two calls is the end port.
        assertEquals("上海", text(row(calls, 1), R.id.tv_portdetailadapter_portname));

        // On the branch screen the ship and voyage form is tab index 1, whereas on the trunk
        // screen it is index 2.
        View byShip = showTab(branch, 1, ShipVoyageForLineFragment.class);
        assertEquals(2, pickShipAndVoyage(branch, byShip, "金河", "2602S"));
        tap(byShip.findViewById(R.id.btn_activity_query));
        ShipVoyageDetailActivity voyage = next(branch, ShipVoyageDetailActivity.class);
        await("the feeder voyage", () -> voyage.findViewById(R.id.ll_shipvoyagedetail_header).getVisibility() == View.VISIBLE);
        // This feeder voyage starts at a different port from the port-form route, and both end at
        // the same port.
        assertEquals("太仓", text(voyage, R.id.tv_shipvoyagedetail_startport));
        assertEquals("上海", text(voyage, R.id.tv_shipvoyagedetail_endport));
        assertEquals(2, ((ListView) voyage.findViewById(R.id.lvinsv_comm)).getAdapter().getCount());
    }

    /** By port: the ships calling at Shanghai, ten at a time, the rest on scrolling to the end. */
    @Test
    public void shipDynamicsByPortPagesTheShipsCallingThere() {
        ShipDynamicActivity dynamic = fromRouteTab(R.id.ll_shipDynamic, ShipDynamicActivity.class);
        View form = page(dynamic, ShipDynamicPortFragment.class);
        // The port row of the ship dynamics form opens the PortEndActivity picker.
        PortEndActivity ports = picker(dynamic, form, R.id.ll_shipdyportfragment_portselect, PortEndActivity.class);
        tapPort(ports, "上海");
        handBack(dynamic, ports);
        click(dynamic, R.id.btn_shipdyportfragment_query);

        ShipDyPortDetailActivity detail = next(dynamic, ShipDyPortDetailActivity.class);
        ListView list = detail.findViewById(R.id.lv_portdetailactivity_list);
        // rows counts the wrapped adapter, so a header or footer that the ListView adds is not
        // counted.
        await("the first page", () -> rows(list) == 10);
        assertEquals("JIN HAI / 2601N", text(row(list, 0), R.id.tv_dyportdetail_shipnavoya));
        assertEquals(TestDates.day("2026-12-09 08:00", "yyyy-MM-dd HH:mm"), text(row(list, 0), R.id.tv_dyportdetail_etatime));
        // Scrolling to the end fetches the next page: 10 rows become 14, so the second page holds
        // 4 ships.
        scrollToEnd(list);
        await("the second page", () -> rows(list) == 14);
        assertEquals("JIN HONG / 2602W", text(row(list, 10), R.id.tv_dyportdetail_shipnavoya));
        // A further scroll after the last short page adds nothing, and idling the looper lets any
        // posted work finish before the count is checked.
        scrollToEnd(list);
        ShadowLooper.idleMainLooper();
        assertEquals(14, rows(list));
    }

    /** By voyage and ship in port: the voyage's calls, then the ports it has reached. */
    @Test
    public void shipDynamicsByVoyageAndInPort() {
        ShipDynamicActivity dynamic = fromRouteTab(R.id.ll_shipDynamic, ShipDynamicActivity.class);
        View byVoyage = showTab(dynamic, 1, ShipVoyageFragment.class);
        // The ship count returned by pickShipAndVoyage is not needed here.
        pickShipAndVoyage(dynamic, byVoyage, "金虹", "2512W");
        tap(byVoyage.findViewById(R.id.btn_activity_query));
        ShipDyShipVoyageQueryActivity calls = next(dynamic, ShipDyShipVoyageQueryActivity.class);
        ListView callList = calls.findViewById(R.id.lv_shipdy_listpaddingtop);
        // The voyage has three calls. The first is listed as Tokyo and the last as Shanghai.
        await("the voyage's calls", () -> callList.getAdapter().getCount() == 3);
        assertEquals("东京", text(row(callList, 0), R.id.tv_shipvoyageadater_portname));
        assertEquals(TestDates.day("2026-12-12 09:30", "yyyy-MM-dd HH:mm"), text(row(callList, 0), R.id.tv_shipvoyageadater_arrivtime));
        assertEquals("上海", text(row(callList, 2), R.id.tv_shipvoyageadater_portname));

        // Tab index 2 of the dynamics screen is the ship-in-port form. It uses the same ship and
        // voyage as the previous step.
        View inPort = showTab(dynamic, 2, ShipInPortStateFragment.class);
        pickShipAndVoyage(dynamic, inPort, "金虹", "2512W");
        tap(inPort.findViewById(R.id.btn_activity_query));
        ShipInPortStateDetailActivity state = next(dynamic, ShipInPortStateDetailActivity.class);
        ListView stateList = state.findViewById(R.id.lv_shipdy_listpaddingtop);
        await("the ports reached", () -> stateList.getAdapter().getCount() == 2);
        // The second port reached also names its berth.
        assertEquals("大阪", text(row(stateList, 1), R.id.shipinportstateadapter_portname));
        assertEquals("梦洲码头", text(row(stateList, 1), R.id.shipinportstateadapter_workplacenam));
    }

    /** The tracking page for a ship's MMSI (and time range), the fleet page from the route page and from ShipTrackingActivity. */
    @Test
    public void shipTrackingLoadsTheTrackingPage() {
        // When only an MMSI extra is given, the tracking page loads with typ=0 and the user
        // parameter.
        Intent ship = new Intent().putExtra("mmsi", "413000101");
        assertEquals("http://www.chinaports.com/shiptracker/olv3/shipport.jsp?mmsi=413000101&typ=0&user=YOUR_APP_USER",
                loadedUrl(launch(ShipTrackingMapActivity.class, ship)));
        // The start and end times are built through TestDates, so they follow the same date shift
        // as the data.
        String st = TestDates.day("2026-12-08 08:00", "yyyy-MM-dd HH:mm");
        String ed = TestDates.day("2026-12-09 21:05", "yyyy-MM-dd HH:mm");
        Intent leg = new Intent().putExtra("mmsi", "413000201").putExtra("typ", "1").putExtra("st", st).putExtra("ed", ed);
        // In the query string the space of each time is encoded as %20 and each colon as %3A, as
        // URL encoding of query values requires.
        assertEquals("http://www.chinaports.com/shiptracker/olv3/shipport.jsp?mmsi=413000201&typ=1"
                        + "&st=" + st.replace(" ", "%20").replace(":", "%3A")
                        + "&ed=" + ed.replace(" ", "%20").replace(":", "%3A") + "&user=YOUR_APP_USER",
                loadedUrl(launch(ShipTrackingMapActivity.class, leg)));

        // Opening the tracking row of the route page gives the fleet page, which loads a different
        // address.
        ShipTrackingMapActivity fleet = fromRouteTab(R.id.ll_putboxactivity_shipTracking, ShipTrackingMapActivity.class);
        // The token is checked only for its form, 32 lowercase hex characters, because its value
        // differs from run to run.
        assertTrue(loadedUrl(fleet).matches("http://wx\\.chinaports\\.com/smart\\?token=[0-9a-f]{32}&name=YOUR_APP_USER"));
        // The fleet page hides the ship search bar.
        assertEquals(View.GONE, fleet.findViewById(R.id.rl_map_commselect_search).getVisibility());

        // With no ship chosen, the query is refused with the ship name toast.
        ShipTrackingActivity tracking = launch(ShipTrackingActivity.class);
        click(tracking, R.id.btn_activity_query);
        assertEquals(tracking.getString(R.string.please_choose_shipname), toast());
        // ShipTrackingActivity's whole content view acts as the form that holds the ship and
        // voyage rows.
        pickShipAndVoyage(tracking, tracking.findViewById(android.R.id.content), "金明", "2602W");
        click(tracking, R.id.btn_activity_query);
        // The query from ShipTrackingActivity loads the same address as the fleet page opened from
        // the route page.
        assertEquals(loadedUrl(fleet), loadedUrl(next(tracking, ShipTrackingMapActivity.class)));
    }

    /** The forms refuse a query with a missing choice (with its toast) and open nothing; a voyage not yet in port shows the empty view. */
    @Test
    public void routeFormsRefuseMissingChoices() {
        TrunkShipmentActivity trunk = fromRouteTab(R.id.ll_trunk, TrunkShipmentActivity.class);
        View form = page(trunk, PortFragment.class);
        // The sail date row refuses to open while no start port is chosen.
        click(trunk, R.id.ll_portfragment_sailDate);
        assertEquals(trunk.getString(R.string.please_choose_startport), toast());
        PortBeginActivity begin = picker(trunk, form, R.id.ll_portfragment_start, PortBeginActivity.class);
        tapPort(begin, "上海");
        handBack(trunk, begin);
        // With a start port but no end port, the sail date row is refused with the end port toast.
        click(trunk, R.id.ll_portfragment_sailDate);
        assertEquals(trunk.getString(R.string.please_choose_endport), toast());
        PortEndActivity end = picker(trunk, form, R.id.ll_portfragment_end, PortEndActivity.class);
        tapPort(end, "东京");
        handBack(trunk, end);
        // Earlier starts are cleared so that the null checks below see only what the query buttons
        // start.
        Shadows.shadowOf(trunk).clearNextStartedActivities();
        click(trunk, R.id.btn_portfragment_query);
        assertEquals(trunk.getString(R.string.please_choose_saildate), toast());
        assertNull(Shadows.shadowOf(trunk).getNextStartedActivity());

        View schedule = showTab(trunk, 1, ScheduleFragment.class);
        // The schedule query with no line chosen is refused.
        tap(schedule.findViewById(R.id.btn_schedulefragment_query));
        assertEquals(trunk.getString(R.string.please_choose_schedule), toast());
        View byShip = showTab(trunk, 2, ShipVoyageForLineFragment.class);
        // The voyage row refuses to open before a ship is chosen.
        tap(byShip.findViewById(R.id.ll_comm_vorage));
        assertEquals(trunk.getString(R.string.please_choose_shipname), toast());
        tap(byShip.findViewById(R.id.btn_activity_query));
        assertEquals(trunk.getString(R.string.please_choose_shipname), toast());
        assertNull(Shadows.shadowOf(trunk).getNextStartedActivity());

        ShipDynamicActivity dynamic = fromRouteTab(R.id.ll_shipDynamic, ShipDynamicActivity.class);
        // Fresh from the route page, the dynamics port query with no port chosen is refused.
        click(dynamic, R.id.btn_shipdyportfragment_query);
        assertEquals(dynamic.getString(R.string.please_choose_port), toast());
        View inPort = showTab(dynamic, 2, ShipInPortStateFragment.class);
        // This voyage has not reached a port yet, so the in-port query succeeds but lists nothing.
        pickShipAndVoyage(dynamic, inPort, "金虹", "2601E");
        tap(inPort.findViewById(R.id.btn_activity_query));
        ShipInPortStateDetailActivity state = next(dynamic, ShipInPortStateDetailActivity.class);
        await("the empty view", () -> state.findViewById(R.id.rl_emptyviewcomm).getVisibility() == View.VISIBLE);
        // The list is empty, not missing: its adapter exists and has zero items.
        assertEquals(0, ((ListView) state.findViewById(R.id.lv_shipdy_listpaddingtop)).getAdapter().getCount());
    }

    // ---------- steps ----------

    /** MainActivity, the 查询 tab, its route page, then the given row. */
    private static <T extends Activity> T fromRouteTab(int rowId, Class<T> screen) {
        // Every call launches a new MainActivity, so each screen this returns starts from a fresh
        // main page.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_main_query);
        View query = page(main, QueryFragment.class);
        ((TabLayout) query.findViewById(R.id.tablayout_fragment)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        tap(query.findViewById(rowId));
        return next(main, screen);
    }

    /**
     * Returns the view of the first fragment of the given type that has one, which skips fragments
     * whose view is not created yet. An AssertionError fails the test with the type's name.
     */
    private static View page(AppCompatActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /**
     * Selects the tab and idles the looper, so the tab's fragment has a view before page searches
     * for it.
     */
    private static View showTab(AppCompatActivity screen, int index, Class<? extends Fragment> type) {
        ((TabLayout) screen.findViewById(R.id.tablayout_fragment)).getTabAt(index).select();
        ShadowLooper.idleMainLooper();
        return page(screen, type);
    }

    /** Taps a row of the form that opens a picker for a result, and opens that picker. */
    private static <P extends Activity> P picker(Activity host, View form, int rowId, Class<P> type) {
        // The row is tapped, and the next activity started for a result must be of the given
        // class. Otherwise the test fails before launching anything.
        tap(form.findViewById(rowId));
        ShadowActivity.IntentForResult started = Shadows.shadowOf(host).getNextStartedActivityForResult();
        if (started == null || !type.getName().equals(started.intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to be started for a result");
        }
        // The picker is launched with the started intent itself, so it sees the same extras.
        // handBack later passes that intent to receiveResult to match the original request.
        return launch(type, started.intent);
    }

    /** The picker has finished: its result goes back to the screen that asked for it. */
    private static void handBack(Activity host, Activity picker) {
        // Only a finished picker has a result to hand back, and this assertion catches a tap that
        // did not close the picker.
        assertTrue(picker.isFinishing());
        ShadowActivity p = Shadows.shadowOf(picker);
        // The host receives the picker's result code and result intent against the request intent,
        // and then the looper is idled so the form updates.
        Shadows.shadowOf(host).receiveResult(picker.getIntent(), p.getResultCode(), p.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Start and end port through the pickers, then the sailing date picker, loaded. */
    private static DatePickerActivity chooseRoute(Activity host, View form, String from, String to) {
        // The start port must be chosen before the end port, and both before the sail date, as the
        // form refuses a date earlier (see routeFormsRefuseMissingChoices).
        PortBeginActivity begin = picker(host, form, R.id.ll_portfragment_start, PortBeginActivity.class);
        tapPort(begin, from);
        handBack(host, begin);
        PortEndActivity end = picker(host, form, R.id.ll_portfragment_end, PortEndActivity.class);
        tapPort(end, to);
        handBack(host, end);
        // Both place fields must show the chosen names before the date picker opens.
        assertEquals(from, text(host, R.id.tv_portfragment_startPlace));
        assertEquals(to, text(host, R.id.tv_portfragment_endPlace));
        DatePickerActivity picker = picker(host, form, R.id.ll_portfragment_sailDate, DatePickerActivity.class);
        // with the ship days the picker selects the day passed in, today (this month may have no ship day)
        LocalDate today = LocalDate.now();
        // Waits until today's cell is the only one painted SELECTED. daysColored returns nothing
        // until the header shows this month, so the wait also covers the month display.
        await("the ship days", () -> daysColored(picker, today.getYear(), today.getMonthValue(), SELECTED)
                .equals(Arrays.asList(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth())));
        return picker;
    }

    private static void tapPort(Activity picker, String name) {
        // Each grid item is built fresh from the adapter, and its port button is tapped on the
        // first exact text match. Later matches are never checked.
        GridView grid = picker.findViewById(R.id.gridView_port);
        await("the ports", () -> grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView port = grid.getAdapter().getView(i, null, grid).findViewById(R.id.btn_port_city);
            if (name.equals(port.getText().toString())) {
                tap(port);
                return;
            }
        }
        // The test fails if no offered port has exactly the given name.
        fail(name + " is not offered");
    }

    /** Picks the ship and then its voyage in CommSelectActivity; returns how many ships were offered. */
    private static int pickShipAndVoyage(Activity host, View form, String ship, String voyage) {
        // The same CommSelectActivity class serves both pickers: the ship row opens it first, and
        // the voyage row opens it after the ship is set.
        CommSelectActivity ships = picker(host, form, R.id.ll_comm_shipName, CommSelectActivity.class);
        ListView shipList = ships.findViewById(R.id.lv_shipname_list);
        await("the ships", () -> shipList.getAdapter().getCount() > 0);
        // The count is read before the touch, so the value is the number of ships the picker
        // offered.
        int offered = shipList.getAdapter().getCount();
        touchRow(shipList, R.id.tv_scheduleadpter_linename, ship);
        handBack(host, ships);
        // Each choice is checked on the form before the next picker opens.
        assertEquals(ship, ((TextView) form.findViewById(R.id.tv_comm_shipName)).getText().toString());
        CommSelectActivity voyages = picker(host, form, R.id.ll_comm_vorage, CommSelectActivity.class);
        ListView voyageList = voyages.findViewById(R.id.lv_shipname_list);
        await("the voyages", () -> voyageList.getAdapter().getCount() > 0);
        touchRow(voyageList, R.id.tv_scheduleadpter_linename, voyage);
        handBack(host, voyages);
        assertEquals(voyage, ((TextView) form.findViewById(R.id.tv_comm_vorage)).getText().toString());
        return offered;
    }

    /** Releases a finger on the row whose text contains the given words (these rows react to the touch). */
    private static void touchRow(ListView list, int textId, String words) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            if (text(row, textId).contains(words)) {
                // A single ACTION_UP at (0, 0) with the same down and event time is dispatched to
                // a freshly built row view. performClick is not used, because these rows react to
                // the touch event.
                long now = SystemClock.uptimeMillis();
                row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // The test fails if no row's text contains the words.
        fail(words + " is not offered");
    }

    /** The calendar's mark for a day with a ship (a day that is also selected shows the selection instead). */
    private static final int SIGNED = Color.parseColor("#D6EAFF");
    /**
     * The background colour of the selected day cell. A day that is both marked and selected is
     * found only with this colour.
     */
    private static final int SELECTED = Color.parseColor("#2E8BF0");

    /** The days of the shown month that the calendar marks as having a ship ("yyyy-M-d"). */
    private static List<String> signedDays(Activity screen, int year, int month) {
        // For example, a marked 8th in month 3 of year Y comes back as "Y-3-8".
        return daysColored(screen, year, month, SIGNED);
    }

    /** The data's ship days, moved to today, that fall in this month ("yyyy-M-d"; none of them is today). */
    private static List<String> shipDaysThisMonth(String... dataDays) {
        List<String> out = new ArrayList<>();
        for (String d : dataDays) {
            // The month of each moved day is compared with the current YearMonth. Matching days
            // are formatted without zero padding so they compare equal to daysColored's output.
            if (YearMonth.from(TestDates.moved(d)).equals(YearMonth.now())) out.add(TestDates.day(d, "yyyy-M-d"));
        }
        return out;
    }

    private static List<String> daysColored(Activity screen, int year, int month, int color) {
        List<String> out = new ArrayList<>();
        // Returns an empty list unless the header shows the requested year and month, so a wait
        // keeps polling until the calendar has moved there.
        if (!text(screen, R.id.tv_datepicker_date).equals(year + "年" + month + "月")) return out;
        for (TextView cell : cells(screen)) {
            // Each cell's tag is a DateBean whose solar array holds year, month and day in that
            // order.
            int[] d = ((DateBean) cell.getTag()).getSolar();
            Drawable bg = cell.getBackground();
            // Only GradientDrawable backgrounds are compared, by their default colour. Cells with
            // any other background are never counted.
            if (bg instanceof GradientDrawable && ((GradientDrawable) bg).getColor().getDefaultColor() == color) {
                out.add(d[0] + "-" + d[1] + "-" + d[2]);
            }
        }
        return out;
    }

    /** Opens a row's departure or arrival group and returns its port-call list once shown. */
    private static ListView expand(ListView list, int groupId, int callsId) {
        // Only row 0 is opened. The row is rebuilt on each check, because a view from row does not
        // update after the tap.
        tap(row(list, 0).findViewById(groupId));
        await("the port calls", () -> row(list, 0).findViewById(callsId).getVisibility() == View.VISIBLE);
        return row(list, 0).findViewById(callsId);
    }

    private static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        // Unwraps the adapter only when the ListView has wrapped it for headers or footers, so the
        // count covers data rows only.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter().getCount() : a.getCount();
    }

    private static View row(ListView list, int position) {
        Adapter a = list.getAdapter();
        // getView with a null convertView builds a new row view. The on-screen child is not
        // reused, so later changes need a new call.
        if (a instanceof HeaderViewListAdapter) a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        return a.getView(position, null, list);
    }

    /**
     * The adapter's type parameters are unknown here, so the cast to a ViewHolder adapter is
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    private static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        // The holder is created for the position's view type and bound directly, without ever
        // being attached to the RecyclerView.
        RecyclerView.ViewHolder holder = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Lets the list settle on its last row, as a user's scroll to the end does. */
    private static void scrollToEnd(ListView list) {
        // A very tall layout lets many rows fit. Laying out again after setSelection applies the
        // jump to the last row.
        list.layout(0, 0, 480, 100000);
        list.setSelection(list.getCount() - 1);
        list.layout(0, 0, 480, 100000);
        ((AbsListView.OnScrollListener) list).onScroll(list, list.getFirstVisiblePosition(), list.getChildCount(), list.getCount());
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static void tap(View v) {
        // The click is followed by idling the main looper, so handlers that post work have run
        // before the caller asserts.
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String loadedUrl(ShipTrackingMapActivity map) {
        // Reads the last URL loaded into the activity's WebView through the Robolectric shadow.
        return Shadows.shadowOf((WebView) map.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static String text(View root, int id) {
        // The view with this id must exist and be a TextView, or the cast or the call fails the
        // test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

/*
 * Robolectric tests for cargo tracking, international and multimodal transfer, and demurrage, all
 * reached from the Query tab's bill-of-lading page. Here fromBillPage returns the Intent a row
 * starts instead of the screen, and the tests launch the screen themselves; this lets the reminder
 * test start several instances from one intent, each with the same extras. The demurrage tests
 * choose a country and port through pick and choose, which run CountrySelectActivity and
 * PortSelectActivity from the caller's pending request and hand each result back. idleAWhile gives
 * stray answers half a second to arrive before a test asserts that nothing was shown.
 */
package cn.ellafen.jjshipping;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ellafen.jjshipping.ui.activity.CargoTrackingActivity;
import cn.ellafen.jjshipping.ui.activity.CountrySelectActivity;
import cn.ellafen.jjshipping.ui.activity.DemurrageActivity;
import cn.ellafen.jjshipping.ui.activity.DemurrageDetailActivity;
import cn.ellafen.jjshipping.ui.activity.FixBoxDetailActivity;
import cn.ellafen.jjshipping.ui.activity.LoginActivity;
import cn.ellafen.jjshipping.ui.activity.MainActivity;
import cn.ellafen.jjshipping.ui.activity.PortSelectActivity;
import cn.ellafen.jjshipping.ui.activity.ThansferActivity;
import cn.ellafen.jjshipping.ui.fragment.LadingBillInfoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Cargo tracking, international / multimodal transfer and demurrage, from the bill of lading page. */
public class CargoQueryTest extends AppTestBase {

    // ---------- 19 货物跟踪 ----------

    @Test
    public void cargoTrackingShowsBillDynamicsAndContainers() {
        // Launching with the row's intent gives the screen the extras that the bill page put on
        // it.
        CargoTrackingActivity screen = launch(CargoTrackingActivity.class, fromBillPage(R.id.ll_ladfragment_cargoTracking));
        type(screen, R.id.et_activity_ladingBill, "jjs2601003");
        click(screen, R.id.btn_activity_query);
        // The fee footer becoming visible is used as the sign that the bill's answer has been
        // applied.
        await("bill JJS2601003", () -> shown(screen, R.id.ll_changebillfooter));

        assertTrue(shown(screen, R.id.scrollView_cargotrack_body));
        assertEquals("JJS2601003", text(screen, R.id.tv_activity_ladingBill));
        assertEquals("宁波", text(screen, R.id.tv_cargotrackactivity_loadport));
        assertEquals("釜山", text(screen, R.id.tv_cargotrackactivity_destport));
        // 抬头取最后一条动态的星期（数据里的 2026-12-14，按今天移过）
        assertEquals("金明 / 2602W " + TestDates.day("2026-12-14", "EEE"), text(screen, R.id.tv_cargotrackactivity_shipnamevoyage));
        // No one is logged in yet, so the reminder button shows the add label.
        assertEquals("+ 添加提醒", text(screen, R.id.tv_cargoTrackingActivity_addRemind));
        Adapter dynamics = ((ListView) screen.findViewById(R.id.cargoTrackLoca_list)).getAdapter();
        // Nine dynamics entries are expected for this bill.
        assertEquals(9, dynamics.getCount());
        ExpandableListView boxes = (ExpandableListView) screen.findViewById(R.id.expandLv_cargotracking);
        // One container group with six child rows.
        assertEquals(1, boxes.getExpandableListAdapter().getGroupCount());
        assertEquals(6, boxes.getExpandableListAdapter().getChildrenCount(0));
        // The group view is built fresh and collapsed, and read directly from the expandable
        // adapter.
        View box = boxes.getExpandableListAdapter().getGroupView(0, false, null, boxes);
        assertEquals("TGHU3000001 / 20GP", ((TextView) box.findViewById(R.id.tv_cargotrackadapter_cntrnotype)).getText().toString());
        assertEquals("空箱返还", ((TextView) box.findViewById(R.id.tv_cargotrackadapter_statnam)).getText().toString());
    }

    @Test
    public void cargoTrackingRefusesEmptyAndShowsEmptyViewForUnknownBill() {
        CargoTrackingActivity screen = launch(CargoTrackingActivity.class, fromBillPage(R.id.ll_ladfragment_cargoTracking));
        // An empty bill is refused with a toast before any query.
        click(screen, R.id.btn_activity_query);
        assertEquals("请输入提单号", toast());
        // After half a second, neither the body nor the empty view may show, so nothing came back
        // from the empty query.
        idleAWhile();
        assertFalse(shown(screen, R.id.scrollView_cargotrack_body));
        assertFalse(shown(screen, R.id.rl_emptyviewcomm));

        type(screen, R.id.et_activity_ladingBill, "nosuch01");
        click(screen, R.id.btn_activity_query);
        await("empty view", () -> shown(screen, R.id.rl_emptyviewcomm));
        assertFalse(shown(screen, R.id.scrollView_cargotrack_body));
        assertEquals("NOSUCH01", text(screen, R.id.tv_activity_ladingBill));
    }

    @Test
    public void cargoReminderAsksLoginThenTurnsOnAndOff() {
        // One intent, two screens: both query the same bill, so the second one can try to add a
        // reminder the first has already added.
        Intent intent = fromBillPage(R.id.ll_ladfragment_cargoTracking);
        // setup() drives the activity through create, start and resume, so the screen is ready for
        // input.
        ActivityController<CargoTrackingActivity> first = Robolectric.buildActivity(CargoTrackingActivity.class, intent).setup();
        ActivityController<CargoTrackingActivity> second = Robolectric.buildActivity(CargoTrackingActivity.class, intent).setup();
        CargoTrackingActivity a = first.get();
        CargoTrackingActivity b = second.get();
        queryBill(a, "JJS2601004");
        queryBill(b, "JJS2601004");

        // 未登录时点提醒去登录页，不发请求
        click(a, R.id.tv_cargoTrackingActivity_addRemind);
        // Logged out, the tap must start LoginActivity and must leave the label unchanged.
        Intent asked = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals("+ 添加提醒", text(a, R.id.tv_cargoTrackingActivity_addRemind));

        // Logs in with null as the third argument, unlike the three-argument logins in the
        // bill-page tests.
        login("13800000001", "123456", null);
        // Both screens go through pause and resume after the login, before either reminder button
        // is tapped again.
        first.pause().resume();
        second.pause().resume();

        // Screen a adds the reminder; the await passes once its label flips to the cancel form.
        click(a, R.id.tv_cargoTrackingActivity_addRemind);
        await("reminder on", () -> "- 取消提醒".equals(text(a, R.id.tv_cargoTrackingActivity_addRemind)));
        assertEquals("添加提醒成功", toast());
        // 同一设备（appid）再添加：服务器回 vertify 0 和它的说明，按钮不变
        click(b, R.id.tv_cargoTrackingActivity_addRemind);
        // Screen b still shows the add label from its earlier query. Its add is answered with the
        // server's refusal text, shown as a toast.
        await("second add refused", () -> "已添加过该提醒".equals(toast()));
        assertEquals("+ 添加提醒", text(b, R.id.tv_cargoTrackingActivity_addRemind));
        // 重新查询（带 userid 和 appid）看到已提醒
        CargoTrackingActivity again = launch(CargoTrackingActivity.class, intent);
        queryBill(again, "JJS2601004");
        assertEquals("- 取消提醒", text(again, R.id.tv_cargoTrackingActivity_addRemind));

        // Screen a, still showing the cancel label, turns the reminder off.
        click(a, R.id.tv_cargoTrackingActivity_addRemind);
        await("reminder off", () -> "+ 添加提醒".equals(text(a, R.id.tv_cargoTrackingActivity_addRemind)));
        assertEquals("取消提醒成功", toast());
        // Querying again from a new screen must show the add label, proving the cancel reached the
        // server.
        CargoTrackingActivity after = launch(CargoTrackingActivity.class, intent);
        queryBill(after, "JJS2601004");
        assertEquals("+ 添加提醒", text(after, R.id.tv_cargoTrackingActivity_addRemind));
    }

    // ---------- 20 国际中转 / 多式联运 ----------

    @Test
    public void transferQueriesEachKindByItsOwnRow() {
        // ThansferActivity serves both transfer kinds; which one depends on the row whose intent
        // launches it.
        ThansferActivity national = launch(ThansferActivity.class, fromBillPage(R.id.ll_ladfragment_transfer));
        type(national, R.id.et_activity_ladingBill, "jjs2601004");
        click(national, R.id.btn_activity_query);
        await("international transfer", () -> shown(national, R.id.ll_transferactivity_header));
        assertEquals("JJS2601004", text(national, R.id.tv_activity_ladingBill));
        ListView header = (ListView) national.findViewById(R.id.lvinsv_transferheader);
        // The header list's first row holds both legs: the first with start and transfer ports,
        // the second with its own voyage and port.
        View leg = header.getAdapter().getView(0, null, header);
        assertEquals("JIN MING / 2603E", rowText(leg, R.id.tv_transferadapter_voyageno1));
        assertEquals("釜山", rowText(leg, R.id.tv_transferadapter_startportcod1));
        assertEquals("宁波", rowText(leg, R.id.tv_transferadapter_transportcod1));
        assertEquals("JIN HONG / 2601E", rowText(leg, R.id.tv_transferadapter_voyageno2));
        assertEquals("东京", rowText(leg, R.id.tv_transferadapter_transportcod2));
        ListView boxes = (ListView) national.findViewById(R.id.lvinsv_comm);
        // Two containers for this bill, the first one read as number and type.
        assertEquals(2, boxes.getAdapter().getCount());
        assertEquals("JJCU2000001 / 40HC", rowText(boxes.getAdapter().getView(0, null, boxes), R.id.tv_transferAdapter_boxnotype));

        // 多式联运走另一接口：国际中转的提单在这里查不到，它自己的能查到
        ThansferActivity multi = launch(ThansferActivity.class, fromBillPage(R.id.ll_ladfragment_multiTransport));
        // The multimodal screen refuses an empty bill the same way.
        click(multi, R.id.btn_activity_query);
        assertEquals("请输入提单号", toast());
        // Waits half a second and checks no empty view appeared, so the refused query sent
        // nothing.
        idleAWhile();
        assertFalse(shown(multi, R.id.rl_emptyviewcomm));
        type(multi, R.id.et_activity_ladingBill, "JJS2601004");
        click(multi, R.id.btn_activity_query);
        // The international bill that was found above must show the empty view on the multimodal
        // screen.
        await("not a multimodal bill", () -> shown(multi, R.id.rl_emptyviewcomm));
        assertFalse(shown(multi, R.id.ll_transferactivity_header));
        type(multi, R.id.et_activity_ladingBill, "JJS2601005");
        click(multi, R.id.btn_activity_query);
        await("multimodal transfer", () -> shown(multi, R.id.ll_transferactivity_header));
        // After a hit, the empty view from the previous miss must be hidden again.
        assertFalse(shown(multi, R.id.rl_emptyviewcomm));
        ListView header2 = (ListView) multi.findViewById(R.id.lvinsv_transferheader);
        View leg2 = header2.getAdapter().getView(0, null, header2);
        assertEquals("太仓", rowText(leg2, R.id.tv_transferadapter_startportcod1));
        assertEquals("大阪", rowText(leg2, R.id.tv_transferadapter_transportcod2));
    }

    // ---------- 21 逾期费用 ----------

    @Test
    public void demurrageByCountryAndPortThenBothDetails() {
        DemurrageActivity screen = launch(DemurrageActivity.class, fromBillPage(R.id.ll_ladfragment_demurrage));
        type(screen, R.id.et_demurrageactivity_ladingBill, "jjs2601003");
        // Country is chosen before port; the refusal test shows the port row does nothing without
        // a country.
        pick(screen, "韩国", "釜山");
        assertEquals("韩国", text(screen, R.id.tv_demurrageactivity_country));
        assertEquals("釜山", text(screen, R.id.tv_demurrageactivity_port));
        click(screen, R.id.btn_activity_query);
        // The list container becoming visible marks the answer's arrival.
        await("demurrage list", () -> shown(screen, R.id.rl_lvinsv));

        assertTrue(shown(screen, R.id.ll_demurrageactivity_header));
        assertEquals("JJS2601003", text(screen, R.id.tv_demurrageActivity_ladingBill));
        // 星期取最后一笔费用的日期（数据里的 2026-12-15）
        assertEquals("JIN MING / 2602W " + TestDates.day("2026-12-15", "EEEE"), text(screen, R.id.tv_demurrageActivity_shipnamvoyage));
        // Load and destination ports are joined with " - ".
        assertEquals("宁波 - 釜山", text(screen, R.id.tv_demurrageActivity_portcod));
        // The two totals, shown with a yuan sign, match the amounts of the two rows below.
        assertEquals("￥200", text(screen, R.id.tv_demurrageactivity_ZXF));
        assertEquals("￥750", text(screen, R.id.tv_demurrageactivity_XXF));
        ListView list = (ListView) screen.findViewById(R.id.lvinsv_comm);
        // Row 0 is the overdue fee that opens DemurrageDetailActivity; row 1 is the repair fee
        // that opens FixBoxDetailActivity.
        assertEquals(2, list.getAdapter().getCount());

        View zqf = list.getAdapter().getView(0, null, list);
        assertEquals("￥200", rowText(zqf, R.id.tv_demurrageadapter_factnum));
        zqf.performClick();
        DemurrageDetailActivity detail = next(screen, DemurrageDetailActivity.class);
        ListView dl = (ListView) detail.findViewById(R.id.lv_portdetailactivity_list);
        // The detail list must hold exactly two rows before row 1 is read.
        await("demurrage detail", () -> dl.getAdapter().getCount() == 2);
        View d = dl.getAdapter().getView(1, null, dl);
        // Row 1 shows 4 days used, 3 free and 1 overdue, so 4 − 3 = 1, with a receivable cost of
        // 250.0.
        assertEquals("4", rowText(d, R.id.tv_demurrageadapter_useday));
        assertEquals("3", rowText(d, R.id.tv_demurrageadapter_freeday));
        assertEquals("1", rowText(d, R.id.tv_demurrageadapter_outday));
        assertEquals("250.0", rowText(d, R.id.tv_demurrageadapter_receivecost));

        View xxf = list.getAdapter().getView(1, null, list);
        assertEquals("￥750", rowText(xxf, R.id.tv_demurrageadapter_feednum));
        xxf.performClick();
        // The second row opens a different screen from the first, and next() takes that screen
        // from the demurrage activity.
        FixBoxDetailActivity fix = next(screen, FixBoxDetailActivity.class);
        ListView fl = (ListView) fix.findViewById(R.id.lv_portdetailactivity_list);
        await("fix box detail", () -> fl.getAdapter().getCount() == 2);
        View f = fl.getAdapter().getView(1, null, fl);
        // Row 1 of the repair detail shows money, material and a document number.
        assertEquals("300", rowText(f, R.id.tv_fixboxadapter_money));
        assertEquals("450", rowText(f, R.id.tv_fixboxadapter_material));
        assertEquals("FP26121401", rowText(f, R.id.tv_fixboxadapter_number));
    }

    @Test
    public void demurrageRefusesMissingFieldsAndShowsEmptyViewForUnknownBill() {
        DemurrageActivity screen = launch(DemurrageActivity.class, fromBillPage(R.id.ll_ladfragment_demurrage));
        click(screen, R.id.btn_activity_query);
        assertEquals("请输入提单号", toast());
        type(screen, R.id.et_demurrageactivity_ladingBill, "JJS2601003");
        click(screen, R.id.btn_activity_query);
        // With a bill but no country, the query is refused with the country toast.
        assertEquals("请选择国家", toast());
        // 没选国家时港口不开
        click(screen, R.id.ll_demurrageactivity_port);
        // Without a country, tapping the port row starts nothing.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        // After half a second, neither the empty view nor the header may show, so neither refusal
        // sent a query.
        idleAWhile();
        assertFalse(shown(screen, R.id.rl_emptyviewcomm));
        assertFalse(shown(screen, R.id.ll_demurrageactivity_header));

        // 提单在别的港口没有费用；查不到的提单也一样显示空页
        pick(screen, "韩国", "釜山");
        // This bill has no fees at the chosen port, so the query must end in the empty view.
        type(screen, R.id.et_demurrageactivity_ladingBill, "JJS2601004");
        click(screen, R.id.btn_activity_query);
        await("empty view", () -> shown(screen, R.id.rl_emptyviewcomm));
        assertFalse(shown(screen, R.id.ll_demurrageactivity_header));
        assertFalse(shown(screen, R.id.rl_lvinsv));
        // Even with no fees, the header's bill field holds the upper-case bill that was queried.
        assertEquals("JJS2601004", text(screen, R.id.tv_demurrageActivity_ladingBill));
    }

    // ---------- helpers ----------

    /** Opens MainActivity's query tab and taps a row of its bill of lading page; returns the intent it starts. */
    private static Intent fromBillPage(int row) {
        // A fresh MainActivity is launched for each call, with the Query tab opened before the
        // search.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_main_query);
        LadingBillInfoFragment page = null;
        // Only the children of top-level fragments are searched; a LadingBillInfoFragment added at
        // the top level would not be found, and the last match wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof LadingBillInfoFragment) page = (LadingBillInfoFragment) c;
            }
        }
        assertNotNull("bill of lading page", page);
        page.getView().findViewById(row).performClick();
        // Pops the intent the row queued. Robolectric does not start it, so callers launch it with
        // launch().
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("row opens a screen", intent);
        return intent;
    }

    private static void queryBill(CargoTrackingActivity screen, String bill) {
        type(screen, R.id.et_activity_ladingBill, bill);
        click(screen, R.id.btn_activity_query);
        // The body becoming visible marks that the bill's answer has been shown, which the
        // reminder assertions depend on.
        await("bill " + bill, () -> shown(screen, R.id.scrollView_cargotrack_body));
    }

    /** Picks a country in CountrySelectActivity and then a port in PortSelectActivity, handing each result back. */
    private static void pick(DemurrageActivity screen, String country, String port) {
        click(screen, R.id.ll_demurrageactivity_country);
        choose(screen, CountrySelectActivity.class, R.id.gridView_country, country);
        click(screen, R.id.ll_demurrageactivity_port);
        choose(screen, PortSelectActivity.class, R.id.gridView_port, port);
    }

    private static void choose(Activity caller, Class<? extends Activity> picker, int grid, String name) {
        // The caller must have asked for the expected picker; the next line checks its class name.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        Activity screen = launch(picker, started.intent);
        GridView gv = (GridView) screen.findViewById(grid);
        // The grid's adapter can still be null until the list of names has loaded, so both
        // conditions are checked.
        await(name + " listed", () -> gv.getAdapter() != null && gv.getAdapter().getCount() > 0);
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            // Each cell is built fresh from the adapter, and the btn_port_city text is matched
            // against name.
            TextView cell = (TextView) gv.getAdapter().getView(i, null, gv).findViewById(R.id.btn_port_city);
            if (name.equals(cell.getText().toString())) {
                // Only the first matching cell is clicked. If no cell matches, nothing is clicked,
                // and the isFinishing assertion fails with "<name> picked".
                cell.performClick();
                break;
            }
        }
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertTrue(name + " picked", screen.isFinishing());
        // The caller receives the picker's result code and intent, which fill its country or port
        // field.
        Shadows.shadowOf(caller).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Lets any answer that a request would bring arrive. */
    private static void idleAWhile() {
        // The condition holds only once 500 ms of wall-clock time have passed from this point.
        long end = System.currentTimeMillis() + 500;
        await("idle", () -> System.currentTimeMillis() > end);
    }
}

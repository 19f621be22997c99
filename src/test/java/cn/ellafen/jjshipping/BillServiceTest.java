/*
 * Exercises the services on the Query tab's bill page: change bill and put box lookups by bill
 * number, and the special box, dangerous goods and freight application lists that only X users
 * see. Each screen is reached through fromBillPage, which opens MainActivity's Query tab, taps a
 * row of LadingBillInfoFragment and opens the activity MainActivity started. Choosing a ship,
 * voyage or date is done by reading the intent started for a result and handing a result back to
 * the host with receiveResult. Results are awaited on the main looper until list rows or result
 * views show. The local click, text and shown overloads work on a fragment's root view or a list
 * row instead of an activity.
 */
package cn.ellafen.jjshipping;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.ellafen.jjshipping.ui.activity.ChangeBillActivity;
import cn.ellafen.jjshipping.ui.activity.CommArgmentActivity;
import cn.ellafen.jjshipping.ui.activity.CommSelectActivity;
import cn.ellafen.jjshipping.ui.activity.DatePickerActivity;
import cn.ellafen.jjshipping.ui.activity.MainActivity;
import cn.ellafen.jjshipping.ui.activity.PutboxActivity;
import cn.ellafen.jjshipping.ui.fragment.ApplyDateFragment;
import cn.ellafen.jjshipping.ui.fragment.LadingBillInfoFragment;
import cn.ellafen.jjshipping.ui.fragment.ShipVoyageFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Change bill, put box, and special box / dangerous goods / freight applications (Query tab, bill page). */
public class BillServiceTest extends AppTestBase {

    // ---------- 22. 换单查询 ----------

    @Test
    public void changeBillShowsBillContainersAndFees() {
        // The change bill screen, opened from its row on the bill page.
        ChangeBillActivity screen = fromBillPage(R.id.ll_ladfragment_changeBill, ChangeBillActivity.class);

        // The latest dialog is kept so the test can show that no loading dialog, and so no
        // request, followed the empty query.
        Object dialog = ShadowDialog.getLatestDialog();
        click(screen, R.id.btn_activity_query);
        assertEquals(screen.getString(R.string.please_input_bill), toast());
        assertSame("no request for an empty bill", dialog, ShadowDialog.getLatestDialog());

        // The bill is typed in lower case and shown in upper case in the result.
        type(screen, R.id.et_activity_ladingBill, "jjs2601003");
        click(screen, R.id.btn_activity_query);
        // Both the body and the fee footer must become visible before the fields are read.
        await("change bill", () -> shown(screen, R.id.ll_changebillbody) && shown(screen, R.id.ll_changebillactivity_footer));
        assertEquals("JJS2601003", text(screen, R.id.tv_changebillactivity_ladingBill));
        assertEquals("宁波", text(screen, R.id.tv_changebillactivity_cloadportname));
        assertEquals("釜山", text(screen, R.id.tv_changebillactivity_cdestportname));
        assertEquals("JIN MING / 2602W", text(screen, R.id.tv_changebillActivity_shipno));
        assertEquals("16", text(screen, R.id.tv_changebillactivity_weightton));
        assertEquals("-", text(screen, R.id.tv_changebillactivity_customcod));
        assertEquals(1, ((ListView) screen.findViewById(R.id.lvinsv_comm)).getAdapter().getCount());
        LinearLayout fees = (LinearLayout) screen.findViewById(R.id.ll_changebillactivity_footercontent);
        // The footer has one child per fee line, with the totals row last at index 4.
        assertEquals("4 fee lines and the totals row", 5, fees.getChildCount());
        assertEquals("1530 RBM", ((TextView) fees.getChildAt(4).findViewById(R.id.tv_changebillactivity_moneynum)).getText().toString());
        assertEquals("350 USD", ((TextView) fees.getChildAt(4).findViewById(R.id.tv_changebillactivity_usd)).getText().toString());

        // 未登记换单信息的提单（有箱有费用）与不存在的提单都只显示空视图
        for (String bill : new String[]{"JJS2601001", "JJS9999999"}) {
            type(screen, R.id.et_activity_ladingBill, bill);
            click(screen, R.id.btn_activity_query);
            // Requiring the body to be hidden too proves the earlier result was replaced and not
            // left on screen.
            await("empty view for " + bill, () -> shown(screen, R.id.rl_emptyviewcomm) && !shown(screen, R.id.ll_changebillbody));
        }
    }

    // ---------- 23. 放箱查询 ----------

    @Test
    public void putBoxShowsHeaderAndBoxes() {
        // The put box screen, opened from its row on the bill page.
        PutboxActivity screen = fromBillPage(R.id.ll_ladfragment_putBox, PutboxActivity.class);

        Object dialog = ShadowDialog.getLatestDialog();
        click(screen, R.id.btn_activity_query);
        assertEquals(screen.getString(R.string.please_input_bill), toast());
        assertSame("no request for an empty bill", dialog, ShadowDialog.getLatestDialog());

        type(screen, R.id.et_activity_ladingBill, "jjs2601001");
        click(screen, R.id.btn_activity_query);
        // The header and the box list must both be visible before the fields are read.
        await("put box", () -> shown(screen, R.id.ll_putboxactivity_header) && shown(screen, R.id.rl_lvinsv));
        assertEquals("JJS2601001", text(screen, R.id.tv_putboxActivity_ladingBill));
        assertEquals("JIN HONG / 2601E", text(screen, R.id.tv_putboxActivity_shipno));
        assertEquals("上海", text(screen, R.id.tv_putboxActivity_loadportname));
        assertEquals("东京", text(screen, R.id.tv_putboxActivity_destportname));
        assertEquals("王伟", text(screen, R.id.tv_putboxActivity_transactor));
        assertEquals(3, ((ListView) screen.findViewById(R.id.lvinsv_comm)).getAdapter().getCount());

        // 没有放箱记录的提单、不存在的提单
        for (String bill : new String[]{"JJS2601002", "NOSUCHBILL"}) {
            type(screen, R.id.et_activity_ladingBill, bill);
            click(screen, R.id.btn_activity_query);
            // The header must be hidden as well, so the previous bill's data is gone.
            await("empty view for " + bill, () -> shown(screen, R.id.rl_emptyviewcomm) && !shown(screen, R.id.ll_putboxactivity_header));
        }
    }

    // ---------- 24. 特种箱 / 危险品 / 运价 ----------

    @Test
    public void specialBoxByShipAndVoyageWithReminderOnAndOff() {
        // 协议（X）用户才看得到这一组
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_main_query);
        // Checked while still logged out, before the X login below.
        assertEquals(View.GONE, fragment(main, LadingBillInfoFragment.class).getView().findViewById(R.id.ll_fragment_argment).getVisibility());

        login("jjtc001", "123456", "888888");
        // 屏幕旋转后重建的页面：恢复出来的船名航次页照样按特种箱查询
        CommArgmentActivity screen = recreated(fromBillPage(R.id.ll_ladfragment_specialBox, CommArgmentActivity.class));
        // The fragment is looked up on the recreated activity, so these are the restored views.
        View root = fragment(screen, ShipVoyageFragment.class).getView();

        // Cleared so the null check below shows that the voyage row started no picker before a
        // ship was chosen.
        Shadows.shadowOf(screen).clearNextStartedActivities();
        click(root, R.id.btn_activity_query);
        assertEquals(screen.getString(R.string.please_choose_shipname), toast());
        click(root, R.id.ll_comm_vorage);
        assertEquals(screen.getString(R.string.please_choose_shipname), toast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());

        // The list shows the English and Chinese names, while the field then shows only the
        // Chinese name.
        pick(screen, root, R.id.ll_comm_shipName, "JIN MING(金明)");
        assertEquals("金明", text(root, R.id.tv_comm_shipName));
        click(root, R.id.btn_activity_query);
        assertEquals(screen.getString(R.string.please_choose_voyage), toast());

        pick(screen, root, R.id.ll_comm_vorage, "2603E");
        click(root, R.id.btn_activity_query);
        ListView list = (ListView) root.findViewById(R.id.lv_portdetailactivity_list);
        // The list's adapter count includes header views, so rows() is used to count only the data
        // rows.
        await("special boxes", () -> rows(list) > 0);
        assertEquals(1, rows(list));
        assertEquals("JJS2601004", text(row(list, 0), R.id.tv_activity_ladingBill));
        assertEquals("JIN MING / 2603E", text(row(list, 0), R.id.tv_commargmentadapter_shipnamevoyage));

        // 提醒开、关（服务器上的提醒记录随之变化，列表按重新查询的 STATUS 显示）
        String[] labels = {"+ 添加提醒", "- 取消提醒"};
        String first = text(row(list, 0), R.id.tv_shipvoyageAdapter_addRemind);
        // Whatever state the reminder starts in, the loop switches it to the other label and back,
        // so the server's record ends as it began.
        String other = first.equals(labels[0]) ? labels[1] : labels[0];
        for (String want : new String[]{other, first}) {
            View button = row(list, 0).findViewById(R.id.tv_shipvoyageAdapter_addRemind);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            await("reminder label " + want, () -> want.equals(text(row(list, 0), R.id.tv_shipvoyageAdapter_addRemind)));
        }

        // 该航次没有申请
        pick(screen, root, R.id.ll_comm_vorage, "2602W");
        // Queries again with the voyage that has no application.
        click(root, R.id.btn_activity_query);
        await("empty view", () -> shown(root, R.id.rl_emptyviewcomm));
    }

    @Test
    public void dangerousGoodsAndFreightByApplyDate() {
        login("jjtc001", "123456", "888888");
        int[] pages = {R.id.ll_ladfragment_dangerCheck, R.id.ll_ladfragment_freightCheck};
        boolean[] remindable = {true, false};   // 危险品申请待审核，运价申请未通过
        for (int p = 0; p < pages.length; p++) {
            // Both rows open CommArgmentActivity; the page shows ApplyDateFragment here, recreated
            // as after a rotation.
            CommArgmentActivity screen = recreated(fromBillPage(pages[p], CommArgmentActivity.class));
            View root = fragment(screen, ApplyDateFragment.class).getView();
            ListView list = (ListView) root.findViewById(R.id.lv_portdetailactivity_list);

            click(root, R.id.btn_activity_query);
            assertEquals(screen.getString(R.string.please_choose_starttime), toast());
            // The date is handed back in one format and shown in the field in its zero-padded
            // form.
            date(screen, root, R.id.tv_fragmentcomm_startDate, TestDates.day("2026-12-01", "yyyy-M-d"));
            assertEquals(TestDates.day("2026-12-01", "yyyy-MM-dd"), text(root, R.id.tv_fragmentcomm_startDate));
            click(root, R.id.btn_activity_query);
            // With only a start date the query is still refused, now for the missing end date.
            assertEquals(screen.getString(R.string.please_choose_endtime), toast());

            date(screen, root, R.id.tv_fragmentcomm_endDate, TestDates.day("2026-12-31", "yyyy-M-d"));
            click(root, R.id.btn_activity_query);
            await("applications", () -> rows(list) > 0);
            assertEquals(1, rows(list));
            assertEquals("JJS2601004", text(row(list, 0), R.id.tv_activity_ladingBill));
            // The reminder button shows only for the pending dangerous goods application, not for
            // the refused freight one.
            assertEquals(remindable[p], row(list, 0).findViewById(R.id.tv_shipvoyageAdapter_addRemind).getVisibility() == View.VISIBLE);

            // 这段日期没有申请
            date(screen, root, R.id.tv_fragmentcomm_startDate, TestDates.day("2026-11-01", "yyyy-M-d"));
            date(screen, root, R.id.tv_fragmentcomm_endDate, TestDates.day("2026-11-30", "yyyy-M-d"));
            click(root, R.id.btn_activity_query);
            // A date range without applications ends in the empty view.
            await("empty view", () -> shown(root, R.id.rl_emptyviewcomm));
        }
    }

    // ---------- helpers ----------

    /** Opens the Query tab's bill page in MainActivity and taps the row, as a user does. */
    private static <T extends Activity> T fromBillPage(int rowId, Class<T> screen) {
        // A fresh MainActivity each time, so the bill page is built as the current user, logged in
        // or not, sees it.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_main_query);
        LadingBillInfoFragment page = fragment(main, LadingBillInfoFragment.class);
        page.getView().findViewById(rowId).performClick();
        return next(main, screen);
    }

    /**
     * Idles the looper first so pending fragment transactions are committed, then searches the
     * activity's fragments and one level of their child fragments.
     */
    private static <F extends Fragment> F fragment(AppCompatActivity activity, Class<F> type) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) return type.cast(c);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Taps a select row, picks the entry shown as label in CommSelectActivity and hands the result back. */
    private static void pick(Activity host, View root, int rowId, String label) {
        click(root, rowId);
        // The tap started the select screen for a result; this takes that request and its intent.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(request);
        // The select screen is launched by hand from that intent, since the host only recorded the
        // start.
        CommSelectActivity select = launch(CommSelectActivity.class, request.intent);
        ListView list = (ListView) select.findViewById(R.id.lv_shipname_list);
        await("choices for " + label, () -> list.getAdapter().getCount() > 0);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows are built straight from the adapter, so each is a fresh view not attached to
            // the list.
            View v = adapter.getView(i, null, list);
            if (label.equals(text(v, R.id.tv_scheduleadpter_linename))) {
                long t = SystemClock.uptimeMillis();
                // The row is triggered with a single ACTION_UP touch event at its origin; the
                // select screen must then be finishing, having set its result.
                v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
                assertTrue(select.isFinishing());
                ShadowActivity s = Shadows.shadowOf(select);
                // The select screen's result code and intent are handed to the host as its
                // activity result.
                Shadows.shadowOf(host).receiveResult(request.intent, s.getResultCode(), s.getResultIntent());
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no choice " + label);
    }

    /** Taps a date field and hands back the date that DatePickerActivity returns. */
    private static void date(Activity host, View root, int fieldId, String day) {
        click(root, fieldId);
        ShadowActivity.IntentForResult request = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(DatePickerActivity.class.getName(), request.intent.getComponent().getClassName());
        // DatePickerActivity itself is never opened; the host receives result code 513 and the day
        // in the date extra directly.
        Shadows.shadowOf(host).receiveResult(request.intent, 513, new Intent().putExtra("date", day));
        ShadowLooper.idleMainLooper();
    }

    private static int rows(ListView list) {
        // Header views are counted by the adapter, so they are subtracted; for example 3 adapter
        // items with 1 header give 2 rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    private static View row(ListView list, int i) {
        // Index i counts data rows only, so it is moved past the header views.
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    /**
     * Like the base class's click but on a view, for a fragment's root or a list row, idling the
     * looper afterwards.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Same check as above, for a fragment's root view or a list row.
     */
    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }
}

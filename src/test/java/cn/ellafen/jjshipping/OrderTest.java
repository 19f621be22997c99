/*
 * Exercises the order screens reached from the mine tab under Robolectric, with fixture users who
 * log in first. Each test acts on views by id and follows started intents with next. For screens
 * opened for a result, forResult launches the child from the recorded intent and handBack later
 * delivers its result code and intent to the parent. Rows are found by bill number through the
 * adapter's VoyageInquiryBean items, scrolled into view with shown, and tapped with real touch
 * events so that row children with their own touch handling receive them. Server state is
 * confirmed by reopening a screen with its original intent and reading the reloaded list.
 */
package cn.ellafen.jjshipping;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.ellafen.jjshipping.bean.OrderFeeBean;
import cn.ellafen.jjshipping.bean.TotalfeeBean;
import cn.ellafen.jjshipping.bean.VoyageInquiryBean;
import cn.ellafen.jjshipping.ui.activity.ChargesInfoActivity;
import cn.ellafen.jjshipping.ui.activity.CommSelectActivity;
import cn.ellafen.jjshipping.ui.activity.DatePickerActivity;
import cn.ellafen.jjshipping.ui.activity.MainActivity;
import cn.ellafen.jjshipping.ui.activity.MyCollectActivity;
import cn.ellafen.jjshipping.ui.activity.MyOrderActivity;
import cn.ellafen.jjshipping.ui.activity.MyRemindActivity;
import cn.ellafen.jjshipping.ui.activity.OrderInfoActivity;
import cn.ellafen.jjshipping.ui.activity.PPDDActivity;
import cn.ellafen.jjshipping.ui.activity.SearchActivity;
import cn.ellafen.jjshipping.ui.activity.TimeActivity;
import cn.ellafen.jjshipping.ui.activity.VGMActivity;
import cn.ellafen.jjshipping.ui.activity.VGMAddActivity;
import cn.ellafen.jjshipping.ui.activity.VoyageInquiryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My orders, order detail with charges and bills, VGM, my search, collections and reminders. */
public class OrderTest extends AppTestBase {

    /**
     * The D and X users log in with the same password; the X user's login also passes an extra
     * code, as in the voyage search test.
     */
    private static final String D_USER = "13800000001";
    private static final String X_USER = "jjtc001";
    private static final String PWD = "123456";

    /** The order row and its status shortcuts list the user's orders; a reminder set from a row reaches the server. */
    @Test
    public void myOrdersFollowTheStatusShortcutsAndRemindFromTheList() {
        login(D_USER, PWD, null);
        MainActivity main = mineTab();
        assertEquals("我的订单", ((TextView) main.findViewById(R.id.mav_mine_my_order).findViewById(R.id.textView_mine_text)).getText().toString());
        click(main, R.id.mav_mine_my_order);
        MyOrderActivity all = next(main, MyOrderActivity.class);
        // The D user's fixture has four orders, and the list is only read once all four have
        // loaded.
        await("all orders", () -> bills(all, R.id.listView_my_search).size() == 4);
        assertEquals(Arrays.asList("JJS2601004", "JJS2601002", "JJS2601001", "JJS2601003"), bills(all, R.id.listView_my_search));
        // D 用户的状态读 CONFIRMID / BILLOUTID
        assertEquals("提单确认", ((TextView) row(all, R.id.listView_my_search, "JJS2601001").findViewById(R.id.textView_state)).getText().toString());
        assertEquals("已电放", ((TextView) row(all, R.id.listView_my_search, "JJS2601003").findViewById(R.id.textView_state)).getText().toString());

        // Each shortcut row starts a new MyOrderActivity, and expected holds its orders at the
        // same index. next takes each started intent off main's record, so every pass sees its own
        // screen.
        int[] shortcuts = {R.id.rl_mine_d_j, R.id.rl_mine_d_d, R.id.rl_mine_d_y};
        List<List<String>> expected = Arrays.asList(Collections.singletonList("JJS2601002"),
                Arrays.asList("JJS2601004", "JJS2601001"), Collections.singletonList("JJS2601003"));
        for (int i = 0; i < shortcuts.length; i++) {
            click(main, shortcuts[i]);
            MyOrderActivity some = next(main, MyOrderActivity.class);
            List<String> want = expected.get(i);
            // The await compares the whole list, so it only passes once exactly that shortcut's
            // orders are shown, in that order.
            await("orders of shortcut " + i, () -> bills(some, R.id.listView_my_search).equals(want));
        }

        // 提醒在列表里来回切换两次，每次重新打开的列表都显示服务器上的新状态
        for (int round = 0; round < 2; round++) {
            // The current tip text is read first, so the test works whatever state the reminder
            // starts in; each round asks for the opposite text.
            boolean was = "已提醒".equals(tipText(all, "JJS2601003", R.id.mtv_searche1_remind));
            String want = was ? "+ 提醒" : "已提醒";
            tapTip(all, "JJS2601003", R.id.mtv_searche1_remind);
            await("remind toggled", () -> want.equals(tipText(all, "JJS2601003", R.id.mtv_searche1_remind)));
            // reopen launches a new MyOrderActivity from the same intent, so its list comes from a
            // fresh load and shows what the server kept.
            MyOrderActivity again = reopen(all, MyOrderActivity.class);
            await("reloaded", () -> bills(again, R.id.listView_my_search).size() == 4);
            assertEquals(want, tipText(again, "JJS2601003", R.id.mtv_searche1_remind));
        }
    }

    /** A row opens the order detail, whose charges and consolidated/split bills come from the server. */
    @Test
    public void orderDetailShowsChargesAndConsolidatedAndSplitBills() {
        login(D_USER, PWD, null);
        // myOrders returns only after the four orders are listed, so openDetail can find the row
        // at once.
        MyOrderActivity orders = myOrders();
        OrderInfoActivity info = openDetail(orders, "JJS2601001");
        assertEquals("1*20GP;0*40GP;1*40HC", text(info, R.id.textView_order_box));
        assertEquals("COTTON T-SHIRTS", text(info, R.id.textView_order_cargo_name));
        assertEquals("预付", text(info, R.id.textView_order_payment));
        assertEquals("发货人 SHANGHAI HUAMAO TRADING CO.,LTD.", party(info, 0));
        assertEquals("收货人 TOKYO SAKURA IMPORT CO.,LTD.", party(info, 1));

        click(info, R.id.rl_order_payinfo);
        ChargesInfoActivity charges = next(info, ChargesInfoActivity.class);
        // The total list's adapter appearing is the cue that the charges have been loaded.
        await("charges", () -> adapter(charges, R.id.lvinsv_totalfee) != null);
        assertEquals(Arrays.asList("海运费 20GP×1 USD 300", "海运费 40HC×1 USD 600"), fees(charges, R.id.lvinsv_pfee));
        assertEquals(Arrays.asList("码头操作费 20GP×1 RMB 860", "码头操作费 40HC×1 RMB 1290"), fees(charges, R.id.lvinsv_cfee));
        assertEquals(Arrays.asList("闸口作业费 1次 RMB 50", "报关费 1次 RMB 300", "拖车费 1次 RMB 900"), fees(charges, R.id.lvinsv_zzfee));
        TotalfeeBean total = (TotalfeeBean) adapter(charges, R.id.lvinsv_totalfee).getItem(0);
        // The RMB total 3400 is the sum of the five RMB fees (860 + 1290 + 50 + 300 + 900), and
        // the USD total 900 is the two sea freights (300 + 600).
        assertEquals("3400 900 9790", total.getRmbfee() + " " + total.getUsdfee() + " " + total.getTotalfee());

        click(info, R.id.textView_pporbd);
        PPDDActivity both = next(info, PPDDActivity.class);
        await("split bills", () -> adapter(both, R.id.lv_ppdd_pp) != null);
        // The split-bill adapters hold plain bill number strings, which is why items() can be
        // compared with a list of strings.
        assertEquals(Arrays.asList("JJS2601001", "JJS2601002"), items(adapter(both, R.id.lv_ppdd_bd)));
        assertEquals(Arrays.asList("JJS2601001", "JJS2601003"), items(adapter(both, R.id.lv_ppdd_pp)));

        // 只有并单、没有拼票的订单：拼票栏隐藏，并单照样列出
        OrderInfoActivity other = openDetail(orders, "JJS2601002");
        click(other, R.id.textView_pporbd);
        PPDDActivity bingOnly = next(other, PPDDActivity.class);
        // For an order with consolidated bills only, the split section is hidden; its visibility
        // turning GONE marks that the answer has been applied.
        await("consolidated bills", () -> bingOnly.findViewById(R.id.ll_pinpiao).getVisibility() == View.GONE);
        assertEquals(Arrays.asList("JJS2601001", "JJS2601002"), items(adapter(bingOnly, R.id.lv_ppdd_bd)));
    }

    /** VGM of a bill: add a container, submit, reopen; edit it, submit, reopen. */
    @Test
    public void vgmAddedAndEditedIsStoredForTheBill() {
        login(D_USER, PWD, null);
        MyOrderActivity orders = myOrders();
        tapTip(orders, "JJS2601002", R.id.mtv_searche1_vgm);
        VGMActivity vgm = next(orders, VGMActivity.class);
        assertEquals("JJS2601002", text(vgm, R.id.et_activity_ladingBill));
        awaitVgm(vgm);
        // Math.random() times 8999999, cast to int, gives 0 to 8999998; adding 1000000 makes a
        // seven-digit number, so new containers will not match ones already stored for the bill.
        String cntr = "TSTU" + (1000000 + (int) (Math.random() * 8999999));
        String dropped = "TSTU" + (1000000 + (int) (Math.random() * 8999999));
        // The row count before any change is the baseline for the add, delete and edit checks
        // below.
        int before = adapter(vgm, R.id.lv_list).getCount();

        // 提交前加上又删掉的箱子不提交
        addWholeVgm(vgm, dropped, "20000");
        // The row's update area opens VGMAddActivity for that entry. In it, the title bar's right
        // action deletes the entry, and after handBack the list is back to its old size.
        tap(shown(vgm, R.id.lv_list, vgmIndex(vgm, dropped)).findViewById(R.id.rl_vgmadapter_update));
        VGMAddActivity deleted = forResult(vgm, VGMAddActivity.class);
        click(deleted, R.id.tv_titlebar_right);
        handBack(vgm, deleted);
        assertEquals(before, adapter(vgm, R.id.lv_list).getCount());

        addWholeVgm(vgm, cntr, "21000");
        assertEquals(before + 1, adapter(vgm, R.id.lv_list).getCount());
        type(vgm, R.id.et_vgm_authorname, "李四");
        click(vgm, R.id.rl_vgm_commit);
        // The submission is only checked through its toast, then confirmed by reopening.
        await("submitted", () -> "提交成功".equals(toast()));

        // A fresh VGMActivity from the same intent reloads the bill's VGM entries, so the row read
        // from it is what the server stored.
        VGMActivity stored = reopen(vgm, VGMActivity.class);
        awaitVgm(stored);
        assertEquals(cntr + " 21000 整体称重", vgmRow(stored, cntr));
        assertEquals(before + 1, adapter(stored, R.id.lv_list).getCount());

        // 修改：编辑页带出原箱号，提交后服务器上是新重量，没有多出一条
        int at = vgmIndex(stored, cntr);
        tap(shown(stored, R.id.lv_list, at).findViewById(R.id.rl_vgmadapter_update));
        VGMAddActivity edit = forResult(stored, VGMAddActivity.class);
        assertEquals(cntr, text(edit, R.id.et_vgmadd_cntrno));
        type(edit, R.id.et_vgmadd_vgm, "22000");
        ((RadioButton) edit.findViewById(R.id.rb_vgmadd_sum)).setChecked(true);
        click(edit, R.id.btn_vgmadd_save);
        handBack(stored, edit);
        type(stored, R.id.et_vgm_authorname, "李四");
        click(stored, R.id.rl_vgm_commit);
        await("updated", () -> "修改成功".equals(toast()));

        // vgm and stored were opened with equal intents, so reopening from vgm loads the same
        // bill.
        VGMActivity updated = reopen(vgm, VGMActivity.class);
        awaitVgm(updated);
        assertEquals(cntr + " 22000 累加称重", vgmRow(updated, cntr));
        assertEquals(before + 1, adapter(updated, R.id.lv_list).getCount());
    }

    /** By ship and voyage: an X user's order row opens SearchActivity; ship and voyage picked list the agency's orders. */
    @Test
    public void mySearchByShipAndVoyageAsXUser() {
        login(X_USER, PWD, "888888");
        MainActivity main = mineTab();
        // For this user the order status shortcuts are hidden, and the order row opens
        // SearchActivity instead of MyOrderActivity.
        assertEquals(View.GONE, main.findViewById(R.id.rl_mine_dingdan).getVisibility());
        tap(main.findViewById(R.id.mav_mine_my_order));
        SearchActivity search = next(main, SearchActivity.class);

        click(search, R.id.ll_comm_shipName);
        CommSelectActivity ships = forResult(search, CommSelectActivity.class);
        await("ship names", () -> adapter(ships, R.id.lv_shipname_list).getCount() > 0);
        // The row is matched by the full text shown in the picker list; the search screen then
        // shows only the Chinese ship name.
        pick(ships, R.id.lv_shipname_list, "JIN HONG(金虹)");
        handBack(search, ships);
        assertEquals("金虹", text(search, R.id.tv_comm_shipName));

        click(search, R.id.ll_comm_vorage);
        CommSelectActivity voyages = forResult(search, CommSelectActivity.class);
        await("voyages", () -> adapter(voyages, R.id.lv_shipname_list).getCount() > 0);
        pick(voyages, R.id.lv_shipname_list, "2601E");
        handBack(search, voyages);

        click(search, R.id.btn_activity_query);
        VoyageInquiryActivity found = next(search, VoyageInquiryActivity.class);
        // The voyage 2601E of that ship is expected to list exactly one order, JJS2601001.
        await("orders of the voyage", () -> bills(found, R.id.lv_voyage_inquiry).size() == 1);
        assertEquals("JJS2601001", bills(found, R.id.lv_voyage_inquiry).get(0));

        // 协议用户的订单详情走 queryXyOrderDetails，货物信息显示在协议用户的栏位
        tap(shown(found, R.id.lv_voyage_inquiry, 0));
        OrderInfoActivity info = next(found, OrderInfoActivity.class);
        // The detail fills its fields after the request answers, so a non-empty cargo field marks
        // that it has loaded.
        await("detail", () -> text(info, R.id.textView_order_t1).length() > 0);
        assertEquals("COTTON T-SHIRTS", text(info, R.id.textView_order_t1));
        assertEquals("1*20GP;0*40GP;1*40HC", text(info, R.id.textView_order_box));

        // 详情页底栏收藏：服务器记下，并通知结果列表更新这一行
        String want = "收藏".equals(text(info, R.id.tv_orderinfo_collect)) ? "已收藏" : "收藏";
        tap(info.findViewById(R.id.rl_orderinfo_collect));
        await("collect toggled", () -> want.equals(text(info, R.id.tv_orderinfo_collect)));
        // The result list's bean is updated in place after the toggle, so its COLLECTION_FLAG
        // matches the new state without a reload.
        assertEquals("已收藏".equals(want) ? "是" : "否",
                ((VoyageInquiryBean) adapter(found, R.id.lv_voyage_inquiry).getItem(0)).getCOLLECTION_FLAG());
        // A copy of the detail's own intent relaunches the screen, so the collect text it shows
        // comes from a fresh load.
        OrderInfoActivity reloaded = launch(OrderInfoActivity.class, new Intent(info.getIntent()));
        await("detail reloaded", () -> text(reloaded, R.id.textView_order_t1).length() > 0);
        assertEquals(want, text(reloaded, R.id.tv_orderinfo_collect));

        // 协议用户只看并单（queryXyBingBill，按委托单位）
        click(reloaded, R.id.textView_pporbd);
        PPDDActivity bills = next(reloaded, PPDDActivity.class);
        await("consolidated bills", () -> adapter(bills, R.id.lv_ppdd_bd) != null);
        assertEquals(Arrays.asList("JJS2601001", "JJS2601002"), items(adapter(bills, R.id.lv_ppdd_bd)));
        assertEquals(View.GONE, bills.findViewById(R.id.ll_pinpiao).getVisibility());
    }

    /** By sailing dates: both days tapped in the picker (today onwards), the date tab lists the orders sailing within them, both ends included. */
    @Test
    public void mySearchBySailingDates() {
        // The D user starts from the order list, whose right title button opens the search by
        // dates.
        login(D_USER, PWD, null);
        MyOrderActivity orders = myOrders();
        click(orders, R.id.rl_right);
        SearchActivity search = next(orders, SearchActivity.class);

        // The first row of this search form holds the start date; the label shows the picked day
        // as yyyy-MM-dd.
        pickDate(search, R.id.ll_comm_shipName, "2026-12-20");
        assertEquals(TestDates.day("2026-12-20", "yyyy-MM-dd"), text(search, R.id.tv_comm_shipName));
        // 再点一次开始时间：选择页从已选的日期打开
        click(search, R.id.ll_comm_shipName);
        // The second tap on the start date records a picker intent that opens on the chosen day:
        // its "day" extra equals that date's day of month.
        Intent again = Shadows.shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(TestDates.moved("2026-12-20").getDayOfMonth(), again.getIntExtra("day", 0));
        pickDate(search, R.id.ll_comm_vorage, "2027-01-08");

        click(search, R.id.btn_activity_query);
        TimeActivity found = next(search, TimeActivity.class);
        // Only JJS2601004 sails between the two picked days.
        await("orders in the dates", () -> bills(found, R.id.lv_portdetailactivity_list).size() == 1);
        assertEquals(Collections.singletonList("JJS2601004"), bills(found, R.id.lv_portdetailactivity_list));

        // 结果列表里的提醒能开也能关，重新查询看到的是服务器上的状态
        for (int round = 0; round < 2; round++) {
            // As in the order list, the wanted text is the opposite of the current one, so the
            // test does not assume a starting state.
            String want = "已提醒".equals(tipText(found, "JJS2601004", R.id.mtv_searche1_remind)) ? "+ 提醒" : "已提醒";
            tapTip(found, "JJS2601004", R.id.mtv_searche1_remind);
            await("remind toggled", () -> want.equals(tipText(found, "JJS2601004", R.id.mtv_searche1_remind)));
            // A screen relaunched from the same intent runs the same date search again, showing
            // the reminder state kept on the server.
            TimeActivity redone = reopen(found, TimeActivity.class);
            await("searched again", () -> bills(redone, R.id.lv_portdetailactivity_list).size() == 1);
            assertEquals(want, tipText(redone, "JJS2601004", R.id.mtv_searche1_remind));
        }
    }

    /** An order collected from the list appears in my collection; cancelled there, it is gone from the server. */
    @Test
    public void collectedOrderListedAndCancelledInMyCollection() {
        login(D_USER, PWD, null);
        MyOrderActivity orders = myOrders();
        // The starting state is made known first: an order already collected is uncollected, so
        // the next tap collects it and shows the success toast.
        if ("已收藏".equals(tipText(orders, "JJS2601003", R.id.mtv_searche1_collect))) {
            tapTip(orders, "JJS2601003", R.id.mtv_searche1_collect);
            await("uncollected", () -> "+ 收藏".equals(tipText(orders, "JJS2601003", R.id.mtv_searche1_collect)));
        }
        tapTip(orders, "JJS2601003", R.id.mtv_searche1_collect);
        await("collected", () -> "已收藏".equals(tipText(orders, "JJS2601003", R.id.mtv_searche1_collect)));
        assertEquals("收藏成功", toast());

        MainActivity main = mineTab();
        click(main, R.id.mav_mine_my_collect);
        MyCollectActivity collect = next(main, MyCollectActivity.class);
        await("collection", () -> bills(collect, R.id.listView_my_search).contains("JJS2601003"));
        // 管理：勾选这一条，批量取消收藏
        click(collect, R.id.tv_titlebar_right);
        // The manage mode is switched on first, so the row is fetched afterwards and shows its
        // check area.
        View row = row(collect, R.id.listView_my_search, "JJS2601003");
        tap(row.findViewById(R.id.ll_searchAdapter_check));
        click(collect, R.id.btn_manageCancleRemindOrCollect);
        await("cancelled", () -> !bills(collect, R.id.listView_my_search).contains("JJS2601003"));
        assertEquals("取消收藏成功", toast());

        // The reloaded order list shows the order as not collected, which proves the cancel
        // reached the server.
        MyOrderActivity reloaded = reopen(orders, MyOrderActivity.class);
        await("orders reloaded", () -> bills(reloaded, R.id.listView_my_search).size() == 4);
        assertEquals("+ 收藏", tipText(reloaded, "JJS2601003", R.id.mtv_searche1_collect));
    }

    /** A reminder set from the order list appears in my reminders; cancelled from its row, it is gone from the server. */
    @Test
    public void reminderListedAndCancelledInMyReminders() {
        login(D_USER, PWD, null);
        MyOrderActivity orders = myOrders();
        // The reminder is only set if it is not already on, so the reminder list is sure to
        // contain the order.
        if (!"已提醒".equals(tipText(orders, "JJS2601002", R.id.mtv_searche1_remind))) {
            tapTip(orders, "JJS2601002", R.id.mtv_searche1_remind);
            await("reminded", () -> "已提醒".equals(tipText(orders, "JJS2601002", R.id.mtv_searche1_remind)));
        }
        MainActivity main = mineTab();
        click(main, R.id.mav_mine_my_remind);
        MyRemindActivity remind = next(main, MyRemindActivity.class);
        await("reminders", () -> bills(remind, R.id.listView_my_search).contains("JJS2601002"));
        // Rows in the reminder list hide the collect tip.
        assertEquals(View.GONE, row(remind, R.id.listView_my_search, "JJS2601002").findViewById(R.id.mtv_searche1_collect).getVisibility());
        // On this screen the remind tip cancels the reminder, and the row then drops out of the
        // list.
        tapTip(remind, "JJS2601002", R.id.mtv_searche1_remind);
        await("cancelled", () -> !bills(remind, R.id.listView_my_search).contains("JJS2601002"));
        assertEquals("取消提醒成功", toast());

        MyOrderActivity reloaded = reopen(orders, MyOrderActivity.class);
        await("orders reloaded", () -> bills(reloaded, R.id.listView_my_search).size() == 4);
        assertEquals("+ 提醒", tipText(reloaded, "JJS2601002", R.id.mtv_searche1_remind));
    }

    /** Logged out, the order rows only ask for login; searches refuse an empty bill number and report an unknown one. */
    @Test
    public void ordersNeedLoginAndSearchesRefuseEmptyOrUnknownBills() {
        // No login happens before this point, so the mine tab is shown logged out.
        MainActivity out = mineTab();
        // Each of the four entries only toasts the login prompt and starts no screen.
        for (int id : new int[]{R.id.mav_mine_my_order, R.id.mav_mine_my_collect, R.id.mav_mine_my_remind, R.id.rl_mine_d_d}) {
            click(out, id);
            assertEquals("请先登录后再操作", toast());
            assertNull(Shadows.shadowOf(out).getNextStartedActivity());
        }

        login(D_USER, PWD, null);
        MyOrderActivity orders = myOrders();
        // An empty search box is refused with the string resource's toast before any request.
        click(orders, R.id.tv_commselect_search);
        assertEquals(orders.getString(R.string.please_input_query_billnum), toast());
        type(orders, R.id.et_commselect_search, "NOPE99");
        click(orders, R.id.tv_commselect_search);
        await("nothing found", () -> "未搜索到相关数据".equals(toast()));
        // An unknown bill number only toasts and leaves the four orders listed.
        assertEquals(4, bills(orders, R.id.listView_my_search).size());
        // 搜索框里留着查不到的提单号下拉刷新：列表换成空页；清空后再刷新，订单重新显示出来
        ((ListView) orders.findViewById(R.id.listView_my_search)).setSelection(0);   // 先回到列表顶上
        ShadowLooper.idleMainLooper();
        // With the unknown number still typed, the pull refreshes the list using it and shows the
        // shared empty view.
        drag(orders.findViewById(R.id.xRefreshView_myOrder), 100, 900);
        await("empty refresh", () -> orders.findViewById(R.id.rl_emptyviewcomm).getVisibility() == View.VISIBLE);
        type(orders, R.id.et_commselect_search, "");
        drag(orders.findViewById(R.id.xRefreshView_myOrder), 100, 900);
        await("orders again", () -> bills(orders, R.id.listView_my_search).size() == 4);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.listView_my_search).getVisibility());
        assertEquals(View.GONE, orders.findViewById(R.id.rl_emptyviewcomm).getVisibility());
        // A lower-case bill number still finds JJS2601003 alone.
        type(orders, R.id.et_commselect_search, "jjs2601003");
        click(orders, R.id.tv_commselect_search);
        await("found", () -> bills(orders, R.id.listView_my_search).equals(Collections.singletonList("JJS2601003")));
    }

    /** VGM and the search forms refuse missing fields with their toasts and send nothing. */
    @Test
    public void vgmAndSearchFormsRefuseMissingFields() {
        login(D_USER, PWD, null);
        MyOrderActivity orders = myOrders();
        tapTip(orders, "JJS2601003", R.id.mtv_searche1_vgm);
        VGMActivity vgm = next(orders, VGMActivity.class);
        awaitVgm(vgm);
        // The form checks the author name before checking for entries, so the two toasts arrive in
        // this order.
        click(vgm, R.id.rl_vgm_commit);
        assertEquals("请输入授权人姓名", toast());
        type(vgm, R.id.et_vgm_authorname, "李四");
        click(vgm, R.id.rl_vgm_commit);
        assertEquals("请添加新的VGM", toast());

        click(vgm, R.id.btn_add);
        VGMAddActivity add = forResult(vgm, VGMAddActivity.class);
        click(add, R.id.btn_vgmadd_save);
        assertEquals("请输入箱号", toast());
        type(add, R.id.et_vgmadd_cntrno, "TSTU0000001");
        click(add, R.id.btn_vgmadd_save);
        assertEquals("请输入VGM", toast());
        type(add, R.id.et_vgmadd_vgm, "20000");
        click(add, R.id.btn_vgmadd_save);
        assertEquals("请选择称重方式", toast());
        // Every refused save keeps the add screen open.
        assertFalse(add.isFinishing());
        // forResult only peeked, so this takes the VGMAddActivity intent off vgm's record before
        // the test moves on.
        Shadows.shadowOf(vgm).getNextStartedActivity();

        // The left title button of the order list opens the search by ship and voyage, and the
        // right one the search by dates.
        click(orders, R.id.rl_left);
        SearchActivity byVoyage = next(orders, SearchActivity.class);
        // Clearing the record means the final null check only sees screens started from this
        // search.
        Shadows.shadowOf(byVoyage).clearNextStartedActivities();
        // The voyage row refuses to open before a ship is chosen, and the query refuses while both
        // are empty.
        click(byVoyage, R.id.ll_comm_vorage);
        assertEquals(byVoyage.getString(R.string.please_choose_shipname), toast());
        click(byVoyage, R.id.btn_activity_query);
        assertEquals("船名船次不能为空", toast());
        assertNull(Shadows.shadowOf(byVoyage).getNextStartedActivity());

        click(orders, R.id.rl_right);
        SearchActivity byDate = next(orders, SearchActivity.class);
        Shadows.shadowOf(byDate).clearNextStartedActivities();
        click(byDate, R.id.btn_activity_query);
        assertEquals(byDate.getString(R.string.please_choose_starttime), toast());
        // With only a start date picked, the query now asks for the end date instead.
        pickDate(byDate, R.id.ll_comm_shipName, "2026-12-20");
        click(byDate, R.id.btn_activity_query);
        assertEquals(byDate.getString(R.string.please_choose_endtime), toast());
        assertNull(Shadows.shadowOf(byDate).getNextStartedActivity());
    }

    // ---------- helpers ----------

    private static MainActivity mineTab() {
        // Every call launches a new MainActivity and switches it to the mine tab.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_main_mine);
        return main;
    }

    /**
     * Opens the order list through the mine tab and returns only once the four D-user orders are
     * listed.
     */
    private static MyOrderActivity myOrders() {
        MainActivity main = mineTab();
        click(main, R.id.mav_mine_my_order);
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        await("my orders", () -> bills(orders, R.id.listView_my_search).size() == 4);
        return orders;
    }

    /**
     * The row's info area is what opens the detail; a non-empty box field marks that the detail
     * has loaded.
     */
    private static OrderInfoActivity openDetail(MyOrderActivity orders, String bill) {
        tap(row(orders, R.id.listView_my_search, bill).findViewById(R.id.rl_listitem_search_info1));
        OrderInfoActivity info = next(orders, OrderInfoActivity.class);
        await("detail of " + bill, () -> text(info, R.id.textView_order_box).length() > 0);
        return info;
    }

    /** The same screen opened again with the intent that opened it. */
    private static <T extends Activity> T reopen(Activity screen, Class<T> type) {
        // The intent is copied, so the new screen does not share the Intent object with the old
        // one.
        return launch(type, new Intent(screen.getIntent()));
    }

    /** The screen that `from` started for a result. */
    private static <T extends Activity> T forResult(Activity from, Class<T> type) {
        // peek leaves the intent on the record, so handBack can later take the same intent off
        // with getNextStartedActivityForResult and deliver the result to it.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return launch(type, started.intent);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void handBack(Activity to, Activity finished) {
        // This takes the record that forResult peeked at, so every forResult must be followed by
        // one handBack on the same parent.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(to).getNextStartedActivityForResult();
        // The child must have finished itself, so its result code and intent are final when they
        // are handed back.
        assertTrue(finished.isFinishing());
        Shadows.shadowOf(to).receiveResult(started.intent, Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Taps a date row of TimeFragment, then the day in the date picker that it opens, which hands the day back. */
    private static void pickDate(SearchActivity search, int rowId, String dataDate) {
        click(search, rowId);
        DatePickerActivity picker = forResult(search, DatePickerActivity.class);
        // Takes the next plain started intent off search's record, which here is the picker's, so
        // the query button's screen is the next one found later.
        Shadows.shadowOf(search).getNextStartedActivity();
        chooseDay(picker, dataDate);
        handBack(search, picker);
    }

    /** Picks the row showing `name` in CommSelectActivity, by the touch its rows listen for. */
    private static void pick(CommSelectActivity screen, int listId, String name) {
        ListView list = screen.findViewById(listId);
        Adapter a = adapter(screen, listId);
        for (int i = 0; i < a.getCount(); i++) {
            // Rows are built with a null convertView only to read their text; the tap goes to the
            // row actually shown in the list.
            View v = a.getView(i, null, list);
            if (name.equals(((TextView) v.findViewById(R.id.tv_scheduleadpter_linename)).getText().toString())) {
                tap(shown(screen, listId, i));
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** A finger tap at the middle of v, dispatched from its window as on a phone (a child that takes the touch gets it). */
    private static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        // A view with zero width has not been laid out, and a detached one is not on screen;
        // either would get touches at a wrong point, so the test fails here instead.
        if (v.getWidth() == 0 || !v.isAttachedToWindow()) throw new AssertionError("not shown: " + v);
        // A down at time 0 and an up at 10 ms at the same point form a tap. Dispatching from the
        // root lets the view tree route it to whichever child takes the touch.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static Adapter adapter(Activity screen, int listId) {
        ListAdapter a = ((ListView) screen.findViewById(listId)).getAdapter();
        // A list with headers or footers wraps its adapter in HeaderViewListAdapter; unwrapping it
        // makes positions count data items only.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    private static List<Object> items(Adapter a) {
        List<Object> out = new ArrayList<>();
        // A null adapter, as for a list not yet loaded, gives an empty list instead of an
        // exception.
        for (int i = 0; a != null && i < a.getCount(); i++) {
            out.add(a.getItem(i));
        }
        return out;
    }

    private static List<String> bills(Activity screen, int listId) {
        List<String> out = new ArrayList<>();
        for (Object o : items(adapter(screen, listId))) {
            // Every item is cast to VoyageInquiryBean, so this helper only suits lists of orders.
            out.add(((VoyageInquiryBean) o).getBILL_NBR());
        }
        return out;
    }

    /** The row of a bill as its list shows it, scrolled into view. */
    private static View row(Activity screen, int listId, String bill) {
        // The index in the adapter is used as the list position, which holds because adapter()
        // unwraps any header wrapper.
        int at = bills(screen, listId).indexOf(bill);
        assertTrue(bill + " listed", at >= 0);
        return shown(screen, listId, at);
    }

    private static View shown(Activity screen, int listId, int at) {
        ListView list = screen.findViewById(listId);
        list.setSelection(at);
        ShadowLooper.idleMainLooper();
        // Child views are numbered from the first visible position. For example, with rows 3 to 7
        // on screen, position 5 is child 2.
        View v = list.getChildAt(at - list.getFirstVisiblePosition());
        if (v == null) throw new AssertionError("row " + at + " not shown");
        return v;
    }

    private static View tip(Activity screen, String bill, int tipId) {
        // listOf picks the list id by screen type, so the tip helpers work on the order,
        // collection, reminder and date-result screens alike.
        return row(screen, listOf(screen), bill).findViewById(tipId);
    }

    /** Taps the button that a row's tip (remind, collect, VGM) shows. */
    private static void tapTip(Activity screen, String bill, int tipId) {
        // The tip's inner button is what reacts, so the touch is aimed at it rather than at the
        // tip container.
        tap(tip(screen, bill, tipId).findViewById(R.id.btn_tip));
    }

    private static int listOf(Activity screen) {
        // Only TimeActivity lists its orders under a different id; every other screen passed here
        // uses listView_my_search.
        return screen instanceof TimeActivity ? R.id.lv_portdetailactivity_list : R.id.listView_my_search;
    }

    private static String tipText(Activity screen, String bill, int tipId) {
        return ((TextView) tip(screen, bill, tipId).findViewById(R.id.btn_tip)).getText().toString();
    }

    private static List<String> fees(ChargesInfoActivity screen, int listId) {
        List<String> out = new ArrayList<>();
        for (Object o : items(adapter(screen, listId))) {
            OrderFeeBean.FeeDetailBean f = (OrderFeeBean.FeeDetailBean) o;
            // Each fee reads as name, quantity, currency and price, for example "海运费 20GP×1 USD
            // 300".
            out.add(f.getName() + " " + f.getContent() + " " + f.getCoinkind() + " " + f.getPrice());
        }
        return out;
    }

    private static void awaitVgm(VGMActivity vgm) {
        // A bill may have no VGM entries, so either the empty view showing or at least one row
        // counts as loaded.
        await("VGM list", () -> vgm.findViewById(R.id.rl_vgm_emptyview).getVisibility() == View.VISIBLE
                || adapter(vgm, R.id.lv_list).getCount() > 0);
    }

    /** Adds a container weighed whole through VGMAddActivity and hands it back to the VGM list. */
    private static void addWholeVgm(VGMActivity vgm, String cntr, String weight) {
        click(vgm, R.id.btn_add);
        VGMAddActivity add = forResult(vgm, VGMAddActivity.class);
        type(add, R.id.et_vgmadd_cntrno, cntr);
        type(add, R.id.et_vgmadd_vgm, weight);
        ((RadioButton) add.findViewById(R.id.rb_vgmadd_whole)).setChecked(true);
        click(add, R.id.btn_vgmadd_save);
        handBack(vgm, add);
    }

    private static int vgmIndex(VGMActivity vgm, String cntr) {
        Adapter a = adapter(vgm, R.id.lv_list);
        for (int i = 0; i < a.getCount(); i++) {
            View v = a.getView(i, null, vgm.findViewById(R.id.lv_list));
            // Rows are matched by the container number text shown in text_id, not by adapter
            // items.
            if (cntr.equals(((TextView) v.findViewById(R.id.text_id)).getText().toString())) return i;
        }
        throw new AssertionError("no VGM row " + cntr);
    }

    /** "箱号 重量 称重方式" of the VGM row of a container, as shown. */
    /** The row of the order's address list at `at`: its caption and the party's name. */
    private static String party(OrderInfoActivity info, int at) {
        ListView places = info.findViewById(R.id.listView_orderInfo_location);
        View v = places.getAdapter().getView(at, null, places);
        // Joins the row's caption and the party's name with a space, for example "发货人 SHANGHAI
        // HUAMAO TRADING CO.,LTD.".
        return ((TextView) v.findViewById(R.id.textView_order_man)).getText() + " "
                + ((TextView) v.findViewById(R.id.textView_order_man_info)).getText();
    }

    /**
     * Joins container number, weight and weighing method with spaces, for example a new container,
     * then "21000", then the whole-weighing text, as the VGM test expects.
     */
    private static String vgmRow(VGMActivity vgm, String cntr) {
        View v = adapter(vgm, R.id.lv_list).getView(vgmIndex(vgm, cntr), null, vgm.findViewById(R.id.lv_list));
        return ((TextView) v.findViewById(R.id.text_id)).getText() + " " + ((TextView) v.findViewById(R.id.text_goods_name)).getText()
                + " " + ((TextView) v.findViewById(R.id.text_codeBar)).getText();
    }
}

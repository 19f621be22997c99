/*
 * Connects OrderInfoActivity's annotated fields and its onViewClicked handler to views in the
 * inflated layout, and returns an unbinder that undoes both. bind looks up each view by resource
 * id through the Finder, casts it to the field's type and assigns it directly on the target. For
 * clickable views it also stores the view in the InnerUnbinder and attaches a listener that
 * forwards to target.onViewClicked. InnerUnbinder later clears those fields and detaches those
 * listeners, so bind must complete before unbind, and unbind may run only once.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.ui.view.MainScrollView;

/**
 * Fields are assigned directly on the target, so every bound field in OrderInfoActivity must stay
 * non-private, and the generic bound lets subclasses of the activity reuse this binding.
 */
public class OrderInfoActivity$$ViewBinder<T extends OrderInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error naming the field when the layout has no view with this id,
    // so every id used here must exist in the layout; the quoted description only feeds that error
    // message.
    view = finder.findRequiredView(source, R.id.ll_orderinfo_item3, "field 'llOrderInfoItems'");
    // castView checks the found view against the field's type, so changing a widget's class in the
    // layout without changing the field fails here rather than later.
    target.llOrderInfoItems = (LinearLayout) finder.castView(view, R.id.ll_orderinfo_item3, "field 'llOrderInfoItems'");
    view = finder.findRequiredView(source, R.id.textView_order_t1, "field 'tvOrderT1'");
    target.tvOrderT1 = (TextView) finder.castView(view, R.id.textView_order_t1, "field 'tvOrderT1'");
    view = finder.findRequiredView(source, R.id.textView_order_t2, "field 'tvOrderT2'");
    target.tvOrderT2 = (TextView) finder.castView(view, R.id.textView_order_t2, "field 'tvOrderT2'");
    view = finder.findRequiredView(source, R.id.textView_order_t3, "field 'tvOrderT3'");
    target.tvOrderT3 = (TextView) finder.castView(view, R.id.textView_order_t3, "field 'tvOrderT3'");
    view = finder.findRequiredView(source, R.id.textView_order_t4, "field 'tvOrderT4'");
    target.tvOrderT4 = (TextView) finder.castView(view, R.id.textView_order_t4, "field 'tvOrderT4'");
    view = finder.findRequiredView(source, R.id.textView_order_t5, "field 'tvOrderT5'");
    target.tvOrderT5 = (TextView) finder.castView(view, R.id.textView_order_t5, "field 'tvOrderT5'");
    view = finder.findRequiredView(source, R.id.textView_order_t6, "field 'tvOrderT6'");
    target.tvOrderT6 = (TextView) finder.castView(view, R.id.textView_order_t6, "field 'tvOrderT6'");
    view = finder.findRequiredView(source, R.id.textView_order_t7, "field 'tvOrderT7'");
    target.tvOrderT7 = (TextView) finder.castView(view, R.id.textView_order_t7, "field 'tvOrderT7'");
    view = finder.findRequiredView(source, R.id.textView_order_t8, "field 'tvOrderT8'");
    target.tvOrderT8 = (TextView) finder.castView(view, R.id.textView_order_t8, "field 'tvOrderT8'");
    // This id backs both a field and the click handler, so the view is kept on the unbinder as
    // well, letting its listener be removed later.
    view = finder.findRequiredView(source, R.id.rl_order_payinfo, "field 'rlOrderPayInfo' and method 'onViewClicked'");
    target.rlOrderPayInfo = (RelativeLayout) finder.castView(view, R.id.rl_order_payinfo, "field 'rlOrderPayInfo'");
    unbinder.rlOrderPayInfoView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after the
    // previous one, so a fast double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler; the activity tells them apart with
        // view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_order_huowu, "field 'rlHuowu'");
    target.rlHuowu = (RelativeLayout) finder.castView(view, R.id.rl_order_huowu, "field 'rlHuowu'");
    view = finder.findRequiredView(source, R.id.rl_order_huowu_title, "field 'rlHuowuTitle'");
    target.rlHuowuTitle = (RelativeLayout) finder.castView(view, R.id.rl_order_huowu_title, "field 'rlHuowuTitle'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'rlEmptyView'");
    target.rlEmptyView = (RelativeLayout) finder.castView(view, R.id.rl_emptyviewcomm, "field 'rlEmptyView'");
    // The remind and collect rows follow the same pattern as the pay-info row: field, stored view
    // and forwarding listener.
    view = finder.findRequiredView(source, R.id.rl_orderinfo_remind, "field 'llRemind' and method 'onViewClicked'");
    target.llRemind = (LinearLayout) finder.castView(view, R.id.rl_orderinfo_remind, "field 'llRemind'");
    unbinder.llRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_orderinfo_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = (LinearLayout) finder.castView(view, R.id.rl_orderinfo_collect, "field 'llCollect'");
    unbinder.llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_orderinfo_remind, "field 'ivRemind'");
    target.ivRemind = (ImageView) finder.castView(view, R.id.iv_orderinfo_remind, "field 'ivRemind'");
    view = finder.findRequiredView(source, R.id.iv_orderinfo_collect, "field 'ivCollect'");
    target.ivCollect = (ImageView) finder.castView(view, R.id.iv_orderinfo_collect, "field 'ivCollect'");
    view = finder.findRequiredView(source, R.id.tv_orderinfo_remind, "field 'tvRemind'");
    target.tvRemind = (TextView) finder.castView(view, R.id.tv_orderinfo_remind, "field 'tvRemind'");
    view = finder.findRequiredView(source, R.id.tv_orderinfo_collect, "field 'tvCollect'");
    target.tvCollect = (TextView) finder.castView(view, R.id.tv_orderinfo_collect, "field 'tvCollect'");
    view = finder.findRequiredView(source, R.id.textView_searche1_odd_num, "field 'tv_oddNum'");
    target.tv_oddNum = (TextView) finder.castView(view, R.id.textView_searche1_odd_num, "field 'tv_oddNum'");
    // The merge label is both a text field the activity relabels per user type and a click target.
    view = finder.findRequiredView(source, R.id.textView_pporbd, "field 'tv_ppAndbd' and method 'onViewClicked'");
    target.tv_ppAndbd = (TextView) finder.castView(view, R.id.textView_pporbd, "field 'tv_ppAndbd'");
    unbinder.tvPpAndbdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_search_sePort, "field 'tv_sePort'");
    target.tv_sePort = (TextView) finder.castView(view, R.id.textView_search_sePort, "field 'tv_sePort'");
    view = finder.findRequiredView(source, R.id.textView_search_chuan, "field 'tv_chuan'");
    target.tv_chuan = (TextView) finder.castView(view, R.id.textView_search_chuan, "field 'tv_chuan'");
    view = finder.findRequiredView(source, R.id.tv_orderInfo_rateMsg, "field 'rateMsg'");
    target.rateMsg = (TextView) finder.castView(view, R.id.tv_orderInfo_rateMsg, "field 'rateMsg'");
    view = finder.findRequiredView(source, R.id.textView_search_time_begin, "field 'tv_timeBegin'");
    target.tv_timeBegin = (TextView) finder.castView(view, R.id.textView_search_time_begin, "field 'tv_timeBegin'");
    view = finder.findRequiredView(source, R.id.textView_order_bstime, "field 'tt_bstime'");
    target.tt_bstime = (TextView) finder.castView(view, R.id.textView_order_bstime, "field 'tt_bstime'");
    view = finder.findRequiredView(source, R.id.textView_order_box, "field 'tv_box'");
    target.tv_box = (TextView) finder.castView(view, R.id.textView_order_box, "field 'tv_box'");
    view = finder.findRequiredView(source, R.id.textView_order_clause, "field 'tv_clause'");
    target.tv_clause = (TextView) finder.castView(view, R.id.textView_order_clause, "field 'tv_clause'");
    view = finder.findRequiredView(source, R.id.textView_order_payment, "field 'tv_payment'");
    target.tv_payment = (TextView) finder.castView(view, R.id.textView_order_payment, "field 'tv_payment'");
    view = finder.findRequiredView(source, R.id.tv_orderinfo_payinfo, "field 'tv_payinfo'");
    target.tv_payinfo = (TextView) finder.castView(view, R.id.tv_orderinfo_payinfo, "field 'tv_payinfo'");
    view = finder.findRequiredView(source, R.id.rl_addrmsg, "field 'rlAddrMsg'");
    target.rlAddrMsg = (RelativeLayout) finder.castView(view, R.id.rl_addrmsg, "field 'rlAddrMsg'");
    // Cast to the project's ListViewInScrollView, so the layout must declare that exact class for
    // this id.
    view = finder.findRequiredView(source, R.id.listView_orderInfo_location, "field 'lv_location'");
    target.lv_location = (ListViewInScrollView) finder.castView(view, R.id.listView_orderInfo_location, "field 'lv_location'");
    view = finder.findRequiredView(source, R.id.textView_order_cargo_name, "field 'tv_cargoName'");
    target.tv_cargoName = (TextView) finder.castView(view, R.id.textView_order_cargo_name, "field 'tv_cargoName'");
    view = finder.findRequiredView(source, R.id.textView_order_shipping_mark, "field 'tv_shippingMark'");
    target.tv_shippingMark = (TextView) finder.castView(view, R.id.textView_order_shipping_mark, "field 'tv_shippingMark'");
    view = finder.findRequiredView(source, R.id.textView_order_pack_name, "field 'tv_packName'");
    target.tv_packName = (TextView) finder.castView(view, R.id.textView_order_pack_name, "field 'tv_packName'");
    view = finder.findRequiredView(source, R.id.textView_order_money_type, "field 'tv_moneyType'");
    target.tv_moneyType = (TextView) finder.castView(view, R.id.textView_order_money_type, "field 'tv_moneyType'");
    view = finder.findRequiredView(source, R.id.textView_order_numOfcases, "field 'tv_numOfcases'");
    target.tv_numOfcases = (TextView) finder.castView(view, R.id.textView_order_numOfcases, "field 'tv_numOfcases'");
    view = finder.findRequiredView(source, R.id.textView_order_rough_weight, "field 'tv_roughWeight'");
    target.tv_roughWeight = (TextView) finder.castView(view, R.id.textView_order_rough_weight, "field 'tv_roughWeight'");
    view = finder.findRequiredView(source, R.id.textView_order_volume, "field 'tv_rolume'");
    target.tv_rolume = (TextView) finder.castView(view, R.id.textView_order_volume, "field 'tv_rolume'");
    view = finder.findRequiredView(source, R.id.textView_order_HS_code, "field 'tv_HSCode'");
    target.tv_HSCode = (TextView) finder.castView(view, R.id.textView_order_HS_code, "field 'tv_HSCode'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (MainScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.rl_argment_bottom, "field 'argmentLayout'");
    target.argmentLayout = (RelativeLayout) finder.castView(view, R.id.rl_argment_bottom, "field 'argmentLayout'");
    // bottomView is declared as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'bottomView'");
    target.bottomView = view;
    // cb_bottom_vgm, cb_bottom_cargotracking and textView_search_right have a click handler but no
    // field, so the unbinder holds the only reference to them.
    view = finder.findRequiredView(source, R.id.cb_bottom_vgm, "method 'onViewClicked'");
    unbinder.vgmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_bottom_cargotracking, "method 'onViewClicked'");
    unbinder.cargoTrackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_search_right, "method 'onViewClicked'");
    unbinder.searchRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder; it is the only way to clear the references and listeners
    // set above.
    return unbinder;
  }

  /**
   * Protected factory so a binder for a subclass can return its own InnerUnbinder that clears
   * additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a click listener in bind, so unbind can reach
   * them after the target's fields are cleared.
   */
  protected static class InnerUnbinder<T extends OrderInfoActivity> implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a second call is detected.
     */
    private T target;

    View rlOrderPayInfoView;

    View llRemindView;

    View llCollectView;

    View tvPpAndbdView;

    View vgmView;

    View cargoTrackingView;

    View searchRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of working on a target that has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs the overridable per-target cleanup first, then drops the target reference so the
      // activity is no longer held by this unbinder.
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field bind assigned and detaches each listener, since the anonymous listeners
     * capture target; it dereferences the stored views without checks, so it relies on bind having
     * completed.
     */
    protected void unbind(T target) {
      target.llOrderInfoItems = null;
      target.tvOrderT1 = null;
      target.tvOrderT2 = null;
      target.tvOrderT3 = null;
      target.tvOrderT4 = null;
      target.tvOrderT5 = null;
      target.tvOrderT6 = null;
      target.tvOrderT7 = null;
      target.tvOrderT8 = null;
      rlOrderPayInfoView.setOnClickListener(null);
      target.rlOrderPayInfo = null;
      target.rlHuowu = null;
      target.rlHuowuTitle = null;
      target.rlEmptyView = null;
      llRemindView.setOnClickListener(null);
      target.llRemind = null;
      llCollectView.setOnClickListener(null);
      target.llCollect = null;
      target.ivRemind = null;
      target.ivCollect = null;
      target.tvRemind = null;
      target.tvCollect = null;
      target.tv_oddNum = null;
      tvPpAndbdView.setOnClickListener(null);
      target.tv_ppAndbd = null;
      target.tv_sePort = null;
      target.tv_chuan = null;
      target.rateMsg = null;
      target.tv_timeBegin = null;
      target.tt_bstime = null;
      target.tv_box = null;
      target.tv_clause = null;
      target.tv_payment = null;
      target.tv_payinfo = null;
      target.rlAddrMsg = null;
      target.lv_location = null;
      target.tv_cargoName = null;
      target.tv_shippingMark = null;
      target.tv_packName = null;
      target.tv_moneyType = null;
      target.tv_numOfcases = null;
      target.tv_roughWeight = null;
      target.tv_rolume = null;
      target.tv_HSCode = null;
      target.scrollView = null;
      target.argmentLayout = null;
      target.bottomView = null;
      // These three views have no activity field, so removing their listeners is the only cleanup
      // they need.
      vgmView.setOnClickListener(null);
      cargoTrackingView.setOnClickListener(null);
      searchRightView.setOnClickListener(null);
    }
  }
}

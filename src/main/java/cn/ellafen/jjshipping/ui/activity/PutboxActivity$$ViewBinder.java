/*
 * Connects a PutboxActivity to its inflated layout. bind looks up each required view by id in the
 * given source, casts it to the type of the matching field and stores it on the target. It also
 * attaches debounced click listeners to the query button and the ship-tracking text, and both
 * listeners call the target's onClickView. The returned unbinder keeps those two views so that
 * unbind can detach their listeners and then null every field that bind set.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;

/**
 * Generic over the activity type, so a subclass of PutboxActivity is bound with the same field
 * assignments.
 */
public class PutboxActivity$$ViewBinder<T extends PutboxActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that the clickable views can be recorded on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is not in the
    // layout, so every view here must exist in the layout the target inflated.
    view = finder.findRequiredView(source, R.id.et_activity_ladingBill, "field 'ladingBillNum'");
    target.ladingBillNum = finder.castView(view, R.id.et_activity_ladingBill, "field 'ladingBillNum'");
    view = finder.findRequiredView(source, R.id.btn_activity_query, "field 'query' and method 'onClickView'");
    target.query = finder.castView(view, R.id.btn_activity_query, "field 'query'");
    // Kept on the unbinder as well as on the target, so unbind can still reach the view to remove
    // its listener.
    unbinder.query = view;
    // The debouncing listener filters out rapid repeated taps before calling onClickView with the
    // tapped view, which the target tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.lvinsv_comm, "field 'commListview'");
    target.commListview = finder.castView(view, R.id.lvinsv_comm, "field 'commListview'");
    view = finder.findRequiredView(source, R.id.ll_putboxactivity_header, "field 'putboxHeader'");
    target.putboxHeader = finder.castView(view, R.id.ll_putboxactivity_header, "field 'putboxHeader'");
    // Uses the same click handler as the query button; the description names both the field and
    // the method it feeds.
    view = finder.findRequiredView(source, R.id.tv_putboxactivity_shipTracking, "field 'shipTracking' and method 'onClickView'");
    target.shipTracking = finder.castView(view, R.id.tv_putboxactivity_shipTracking, "field 'shipTracking'");
    unbinder.shipTracking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_lvinsv, "field 'rl_lvinsv'");
    target.rl_lvinsv = finder.castView(view, R.id.rl_lvinsv, "field 'rl_lvinsv'");
    view = finder.findRequiredView(source, R.id.tv_putboxActivity_ladingBill, "field 'ladingBill'");
    target.ladingBill = finder.castView(view, R.id.tv_putboxActivity_ladingBill, "field 'ladingBill'");
    view = finder.findRequiredView(source, R.id.tv_putboxActivity_shipno, "field 'shipno'");
    target.shipno = finder.castView(view, R.id.tv_putboxActivity_shipno, "field 'shipno'");
    view = finder.findRequiredView(source, R.id.tv_putboxActivity_loadportname, "field 'loadportname'");
    target.loadportname = finder.castView(view, R.id.tv_putboxActivity_loadportname, "field 'loadportname'");
    view = finder.findRequiredView(source, R.id.tv_putboxActivity_destportname, "field 'destportname'");
    target.destportname = finder.castView(view, R.id.tv_putboxActivity_destportname, "field 'destportname'");
    view = finder.findRequiredView(source, R.id.tv_putboxActivity_transactor, "field 'transactor'");
    target.transactor = finder.castView(view, R.id.tv_putboxActivity_transactor, "field 'transactor'");
    view = finder.findRequiredView(source, R.id.tv_putboxActivity_carriercod, "field 'carriercod'");
    target.carriercod = finder.castView(view, R.id.tv_putboxActivity_carriercod, "field 'carriercod'");
    view = finder.findRequiredView(source, R.id.tv_putboxActivity_trustcod, "field 'trustcod'");
    target.trustcod = finder.castView(view, R.id.tv_putboxActivity_trustcod, "field 'trustcod'");
    view = finder.findRequiredView(source, R.id.tv_putboxActivity_cntrusername, "field 'cntrusername'");
    target.cntrusername = finder.castView(view, R.id.tv_putboxActivity_cntrusername, "field 'cntrusername'");
    return unbinder;
  }

  /**
   * A subclass can override this to supply its own InnerUnbinder, for example one that clears
   * extra fields in an overridden unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PutboxActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind, which is how a second call is detected.
     */
    private T target;

    View query;

    View shipTracking;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared while target is still set, and target is dropped only afterwards,
      // so the unbinder no longer keeps the activity reachable.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ladingBillNum = null;

      // The listener is removed through the view held on the unbinder, before the field is nulled.
      query.setOnClickListener(null);
      target.query = null;

      target.emptyLayout = null;
      target.commListview = null;
      target.putboxHeader = null;

      shipTracking.setOnClickListener(null);
      target.shipTracking = null;

      target.rl_lvinsv = null;
      target.ladingBill = null;
      target.shipno = null;
      target.loadportname = null;
      target.destportname = null;
      target.transactor = null;
      target.carriercod = null;
      target.trustcod = null;
      target.cntrusername = null;
    }
  }
}

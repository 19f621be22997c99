/*
 * Binds each view of the cargo tracking layout to its field on the activity and sends clicks on
 * three of them to the activity's query method. bind looks up each required view by id, casts it
 * to the field's type and stores it on the target. For the query button, the ship-tracking text
 * and the add-remind text it also keeps the view in the returned InnerUnbinder and installs a
 * debouncing click listener. Calling unbind once on that unbinder detaches those listeners and
 * nulls every bound field; a second call throws.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.NestedExpandaleListView;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.ui.view.MainScrollView;

/**
 * Binder for the activity type or any subclass; the generic bound lets the same code assign the
 * package-private fields declared on CargoTrackingActivity.
 */
public class CargoTrackingActivity$$ViewBinder<T extends CargoTrackingActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails rather than returning null when an id is missing from the layout, and
   * the quoted description names the field in that error. All fields are therefore non-null once
   * bind returns.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.scrollView_cargotrack_body, "field 'bodyView'");
    target.bodyView = (MainScrollView) finder.castView(view, R.id.scrollView_cargotrack_body, "field 'bodyView'");
    view = finder.findRequiredView(source, R.id.tv_demurrageactivity_detail, "field 'tvGenz'");
    target.tvGenz = (TextView) finder.castView(view, R.id.tv_demurrageactivity_detail, "field 'tvGenz'");
    view = finder.findRequiredView(source, R.id.et_activity_ladingBill, "field 'ladingBillNum'");
    target.ladingBillNum = (EditText) finder.castView(view, R.id.et_activity_ladingBill, "field 'ladingBillNum'");
    // This view gets both a field and a listener, so its description names the method as well.
    view = finder.findRequiredView(source, R.id.btn_activity_query, "field 'query' and method 'query'");
    target.query = (Button) finder.castView(view, R.id.btn_activity_query, "field 'query'");
    // Kept on the unbinder so unbind can still reach the view to clear its listener after the
    // target's own field has been nulled.
    unbinder.queryView = view;
    // The debouncing listener drops rapid repeat clicks. All three listeners call the same
    // target.query, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.query(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_queryComm_header, "field 'header'");
    target.header = (FrameLayout) finder.castView(view, R.id.ll_queryComm_header, "field 'header'");
    view = finder.findRequiredView(source, R.id.ll_changebillfooter, "field 'llFooter'");
    target.llFooter = (LinearLayout) finder.castView(view, R.id.ll_changebillfooter, "field 'llFooter'");
    view = finder.findRequiredView(source, R.id.tv_cargoTrackingActivity_shipTracking, "field 'shipTracking' and method 'query'");
    target.shipTracking = (TextView) finder.castView(view, R.id.tv_cargoTrackingActivity_shipTracking, "field 'shipTracking'");
    unbinder.shipTrackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.query(v);
      }
    });
    view = finder.findRequiredView(source, R.id.expandLv_cargotracking, "field 'cargoExpandLv'");
    target.cargoExpandLv = (NestedExpandaleListView) finder.castView(view, R.id.expandLv_cargotracking, "field 'cargoExpandLv'");
    view = finder.findRequiredView(source, R.id.cargoTrackLoca_list, "field 'cargoLocaList'");
    target.cargoLocaList = (ListViewInScrollView) finder.castView(view, R.id.cargoTrackLoca_list, "field 'cargoLocaList'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    target.emptyLayout = (RelativeLayout) finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.tv_activity_ladingBill, "field 'ladingBill'");
    target.ladingBill = (TextView) finder.castView(view, R.id.tv_activity_ladingBill, "field 'ladingBill'");
    view = finder.findRequiredView(source, R.id.tv_cargotrackactivity_loadport, "field 'loadport'");
    target.loadport = (TextView) finder.castView(view, R.id.tv_cargotrackactivity_loadport, "field 'loadport'");
    view = finder.findRequiredView(source, R.id.tv_cargotrackactivity_destport, "field 'destport'");
    target.destport = (TextView) finder.castView(view, R.id.tv_cargotrackactivity_destport, "field 'destport'");
    view = finder.findRequiredView(source, R.id.tv_cargotrackactivity_shipnamevoyage, "field 'shipnamevoyage'");
    target.shipnamevoyage = (TextView) finder.castView(view, R.id.tv_cargotrackactivity_shipnamevoyage, "field 'shipnamevoyage'");
    view = finder.findRequiredView(source, R.id.tv_cargoTrackingActivity_addRemind, "field 'addRemind' and method 'query'");
    target.addRemind = (TextView) finder.castView(view, R.id.tv_cargoTrackingActivity_addRemind, "field 'addRemind'");
    unbinder.addRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.query(v);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three clickable views until unbind releases them.
   */
  protected static class InnerUnbinder<T extends CargoTrackingActivity> implements Unbinder {
    private T target;

    View queryView;
    View shipTrackingView;
    View addRemindView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, and it nulls target afterwards, so a second call hits the check and throws
     * IllegalStateException instead of clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views; then every field bound in bind is set to
     * null, in the same order as bind.
     */
    protected void unbind(T target) {
      target.bodyView = null;
      target.tvGenz = null;
      target.ladingBillNum = null;
      queryView.setOnClickListener(null);
      target.query = null;
      target.header = null;
      target.llFooter = null;
      shipTrackingView.setOnClickListener(null);
      target.shipTracking = null;
      target.cargoExpandLv = null;
      target.cargoLocaList = null;
      target.emptyLayout = null;
      target.ladingBill = null;
      target.loadport = null;
      target.destport = null;
      target.shipnamevoyage = null;
      addRemindView.setOnClickListener(null);
      target.addRemind = null;
    }
  }
}

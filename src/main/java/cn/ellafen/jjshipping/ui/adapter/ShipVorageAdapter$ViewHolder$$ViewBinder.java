/*
 * Finds the flow-state image view and seven text views of one voyage row in a source object
 * through a Finder, and assigns them to the holder. The returned unbinder later sets all eight
 * fields back to null. The ids come from several layout prefixes, but all must exist in the row
 * layout, since every lookup is required. The unbinder can be used once; a second unbind throws.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ShipVorageAdapter$ViewHolder$$ViewBinder<T extends ShipVorageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before the lookups so it already holds the target; a subclass can
    // replace it by overriding createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fetches the view by id and castView converts it to the field type. Here
    // that is ImageView for ivFlowStatus and TextView for the rest. The quoted name lets a failure
    // report which field could not be filled.
    view = finder.findRequiredView(source, R.id.iv_commargmentadapter_flowstate, "field 'ivFlowStatus'");
    target.ivFlowStatus = finder.castView(view, R.id.iv_commargmentadapter_flowstate, "field 'ivFlowStatus'");
    // This id and the ladingBill id below use different prefixes from the other views, yet they
    // are looked up in the same source as the rest of the row.
    view = finder.findRequiredView(source, R.id.tv_shipvoyageAdapter_addRemind, "field 'addRemind'");
    target.addRemind = finder.castView(view, R.id.tv_shipvoyageAdapter_addRemind, "field 'addRemind'");
    view = finder.findRequiredView(source, R.id.tv_activity_ladingBill, "field 'ladingBill'");
    target.ladingBill = finder.castView(view, R.id.tv_activity_ladingBill, "field 'ladingBill'");
    view = finder.findRequiredView(source, R.id.tv_commargmentadapter_startport, "field 'startport'");
    target.startport = finder.castView(view, R.id.tv_commargmentadapter_startport, "field 'startport'");
    view = finder.findRequiredView(source, R.id.tv_commargmentadapter_endport, "field 'endport'");
    target.endport = finder.castView(view, R.id.tv_commargmentadapter_endport, "field 'endport'");
    view = finder.findRequiredView(source, R.id.tv_commargmentadapter_shipnamevoyage, "field 'shipnamevoyage'");
    target.shipnamevoyage = finder.castView(view, R.id.tv_commargmentadapter_shipnamevoyage, "field 'shipnamevoyage'");
    view = finder.findRequiredView(source, R.id.tv_commargmentadapter_shipnamevoyage_week, "field 'tvWeek'");
    target.tvWeek = finder.castView(view, R.id.tv_commargmentadapter_shipnamevoyage_week, "field 'tvWeek'");
    view = finder.findRequiredView(source, R.id.tv_commargmentadapter_applydate, "field 'applydate'");
    target.applydate = finder.castView(view, R.id.tv_commargmentadapter_applydate, "field 'applydate'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShipVorageAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a second unbind fails instead of
      // silently repeating.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same eight fields that bind filled; a field added to bind also has to be cleared
     * here.
     */
    protected void unbind(T target) {
      target.ivFlowStatus = null;
      target.addRemind = null;
      target.ladingBill = null;
      target.startport = null;
      target.endport = null;
      target.shipnamevoyage = null;
      target.tvWeek = null;
      target.applydate = null;
    }
  }
}

/*
 * Looks up the ten views of the voyage detail screen by id, assigns each one to the matching
 * ShipVoyageDetailActivity field, and returns an unbinder that nulls the same fields.
 * findRequiredView fails when an id is missing from the inflated layout and puts the quoted field
 * name in its message. castView then converts the view to the field's type. InnerUnbinder holds
 * the activity until unbind, and unbind may run only once.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;

public class ShipVoyageDetailActivity$$ViewBinder<T extends ShipVoyageDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and keeps the target so that unbind can clear the
    // same activity later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lvinsv_comm, "field 'commListview'");
    target.commListview = finder.castView(view, R.id.lvinsv_comm, "field 'commListview'");
    view = finder.findRequiredView(source, R.id.ll_shipvoyagedetail_header, "field 'headerLayout'");
    target.headerLayout = finder.castView(view, R.id.ll_shipvoyagedetail_header, "field 'headerLayout'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyagedetail_startport, "field 'startport'");
    target.startport = finder.castView(view, R.id.tv_shipvoyagedetail_startport, "field 'startport'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyagedetail_endport, "field 'endport'");
    target.endport = finder.castView(view, R.id.tv_shipvoyagedetail_endport, "field 'endport'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyagedetail_time1, "field 'time1'");
    target.time1 = finder.castView(view, R.id.tv_shipvoyagedetail_time1, "field 'time1'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyagedetail_time2, "field 'time2'");
    target.time2 = finder.castView(view, R.id.tv_shipvoyagedetail_time2, "field 'time2'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyagedetail_week1, "field 'tvWeek1'");
    target.tvWeek1 = finder.castView(view, R.id.tv_shipvoyagedetail_week1, "field 'tvWeek1'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyagedetail_week2, "field 'tvWeek2'");
    target.tvWeek2 = finder.castView(view, R.id.tv_shipvoyagedetail_week2, "field 'tvWeek2'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyagedetail_shipvoyage, "field 'shipvoyage'");
    target.shipvoyage = finder.castView(view, R.id.tv_shipvoyagedetail_shipvoyage, "field 'shipvoyage'");
    return unbinder;
  }

  /**
   * Protected hook: a subclass binder can override it to return an unbinder that clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShipVoyageDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind nulls target after its first run, so this check makes a second call throw instead
      // of touching the released activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This has to list every field bound above; any field left out would keep its view reachable
     * after unbind.
     */
    protected void unbind(T target) {
      target.commListview = null;
      target.headerLayout = null;
      target.emptyLayout = null;
      target.startport = null;
      target.endport = null;
      target.time1 = null;
      target.time2 = null;
      target.tvWeek1 = null;
      target.tvWeek2 = null;
      target.shipvoyage = null;
    }
  }
}

/*
 * Copies the views of a ChangeBillActivity layout into the activity's fields and wires click
 * handlers, then returns an object that undoes that wiring. bind looks up each view id in the
 * source, casts it to the field's type and stores it on the target. For the query button, the
 * expand row and the ship-tracking label, it also keeps the view in an InnerUnbinder and routes
 * clicks to the target's viewClick. Calling unbind later removes those three listeners and nulls
 * every bound field, and it may be called only once.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

/**
 * T is bounded by ChangeBillActivity, so a subclass of the activity can be bound with the same
 * field assignments.
 */
public class ChangeBillActivity$$ViewBinder<T extends ChangeBillActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each view carrying a listener can be
    // recorded on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not present in the source. The quoted description names
    // the field that needed the view and goes into that error message.
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_week, "field 'tvWeek'");
    // castView converts the found view to the declared field type. A layout whose view has a
    // different class fails here with the same description, not later inside the activity.
    target.tvWeek = finder.castView(view, R.id.tv_changebillactivity_week, "field 'tvWeek'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_gName, "field 'tvGName'");
    target.tvGName = finder.castView(view, R.id.tv_changebillactivity_gName, "field 'tvGName'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_ba, "field 'tvBeiZhu'");
    target.tvBeiZhu = finder.castView(view, R.id.tv_changebillactivity_ba, "field 'tvBeiZhu'");
    view = finder.findRequiredView(source, R.id.et_activity_ladingBill, "field 'ladingBillNum'");
    target.ladingBillNum = finder.castView(view, R.id.et_activity_ladingBill, "field 'ladingBillNum'");
    // The description names both the field and the click method, because this one view supplies
    // both bindings.
    view = finder.findRequiredView(source, R.id.btn_activity_query, "field 'query' and method 'viewClick'");
    target.query = finder.castView(view, R.id.btn_activity_query, "field 'query'");
    // The view is kept on the unbinder as well as on the target, because unbind nulls the target's
    // field and still needs this view to remove the listener.
    unbinder.queryView = view;
    // The debouncing listener passes a tap to doClick and filters rapid repeated taps, so a double
    // tap on the query button does not start two lookups at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same viewClick, which tells them apart by view id.
        target.viewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_changebillbody, "field 'body'");
    target.body = finder.castView(view, R.id.ll_changebillbody, "field 'body'");
    // The expand row is handled like the query button: stored for unbinding and routed to
    // viewClick.
    view = finder.findRequiredView(source, R.id.ll_changebillactivity_expand, "field 'expandLayout' and method 'viewClick'");
    target.expandLayout = finder.castView(view, R.id.ll_changebillactivity_expand, "field 'expandLayout'");
    unbinder.expandLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_changebillactivity_contentDetail, "field 'detailLayout'");
    target.detailLayout = finder.castView(view, R.id.ll_changebillactivity_contentDetail, "field 'detailLayout'");
    view = finder.findRequiredView(source, R.id.ll_changebillactivity_footer, "field 'footer'");
    target.footer = finder.castView(view, R.id.ll_changebillactivity_footer, "field 'footer'");
    view = finder.findRequiredView(source, R.id.rl_lvinsv, "field 'rl_lvinsv'");
    target.rl_lvinsv = finder.castView(view, R.id.rl_lvinsv, "field 'rl_lvinsv'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_expand, "field 'tv_expand'");
    target.tv_expand = finder.castView(view, R.id.tv_changebillactivity_expand, "field 'tv_expand'");
    // The ship-tracking label is the third and last view that gets a listener and an unbinder
    // reference.
    view = finder.findRequiredView(source, R.id.tv_changeBillActivity_shipTracking, "field 'shipTracking' and method 'viewClick'");
    target.shipTracking = finder.castView(view, R.id.tv_changeBillActivity_shipTracking, "field 'shipTracking'");
    unbinder.shipTrackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_changebillactivity_expand, "field 'iv_expand'");
    target.iv_expand = finder.castView(view, R.id.iv_changebillactivity_expand, "field 'iv_expand'");
    // The cast checks that the view at this id is the scroll-friendly list type declared on the
    // field.
    view = finder.findRequiredView(source, R.id.lvinsv_comm, "field 'billList'");
    target.billList = finder.castView(view, R.id.lvinsv_comm, "field 'billList'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_ladingBill, "field 'ladingBill'");
    target.ladingBill = finder.castView(view, R.id.tv_changebillactivity_ladingBill, "field 'ladingBill'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_cloadportname, "field 'cloadportname'");
    target.cloadportname = finder.castView(view, R.id.tv_changebillactivity_cloadportname, "field 'cloadportname'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_cdestportname, "field 'cdestportname'");
    target.cdestportname = finder.castView(view, R.id.tv_changebillactivity_cdestportname, "field 'cdestportname'");
    view = finder.findRequiredView(source, R.id.tv_changebillActivity_shipno, "field 'shipno'");
    target.shipno = finder.castView(view, R.id.tv_changebillActivity_shipno, "field 'shipno'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_carriercod, "field 'carriercod'");
    target.carriercod = finder.castView(view, R.id.tv_changebillactivity_carriercod, "field 'carriercod'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_signdte, "field 'signdte'");
    target.signdte = finder.castView(view, R.id.tv_changebillactivity_signdte, "field 'signdte'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_signid, "field 'signid'");
    target.signid = finder.castView(view, R.id.tv_changebillactivity_signid, "field 'signid'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_paywayid, "field 'paywayid'");
    target.paywayid = finder.castView(view, R.id.tv_changebillactivity_paywayid, "field 'paywayid'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_signiden, "field 'signiden'");
    target.signiden = finder.castView(view, R.id.tv_changebillactivity_signiden, "field 'signiden'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_billoutid, "field 'billoutid'");
    target.billoutid = finder.castView(view, R.id.tv_changebillactivity_billoutid, "field 'billoutid'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_drtypestr, "field 'drtypestr'");
    target.drtypestr = finder.castView(view, R.id.tv_changebillactivity_drtypestr, "field 'drtypestr'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_weightton, "field 'weightton'");
    target.weightton = finder.castView(view, R.id.tv_changebillactivity_weightton, "field 'weightton'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_piecenum, "field 'piecenum'");
    target.piecenum = finder.castView(view, R.id.tv_changebillactivity_piecenum, "field 'piecenum'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_volumenum, "field 'volumenum'");
    target.volumenum = finder.castView(view, R.id.tv_changebillactivity_volumenum, "field 'volumenum'");
    view = finder.findRequiredView(source, R.id.tv_changebillactivity_customcod, "field 'customcod'");
    target.customcod = finder.castView(view, R.id.tv_changebillactivity_customcod, "field 'customcod'");
    view = finder.findRequiredView(source, R.id.ll_changebillactivity_footercontent, "field 'footerLayout'");
    target.footerLayout = finder.castView(view, R.id.ll_changebillactivity_footercontent, "field 'footerLayout'");
    // The caller must keep this object to release the views. Without it, the listeners stay
    // attached to the views.
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an unbinder that clears extra fields of their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target and the three views that received click listeners, which are the only
   * state unbind needs.
   */
  protected static class InnerUnbinder<T extends ChangeBillActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, and that null is the marker that the bindings have
     * already been released.
     */
    private T target;

    View queryView;

    View expandLayoutView;

    View shipTrackingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws instead of running the clearing code against a target that
      // is already gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The reference is dropped only after unbind(target) has finished, so the clearing code
      // always sees a non-null target.
      target = null;
    }

    /**
     * Runs in the same order as bind. For each clickable view, the listener is removed just before
     * its field is nulled.
     */
    protected void unbind(T target) {
      target.tvWeek = null;
      target.tvGName = null;
      target.tvBeiZhu = null;
      target.ladingBillNum = null;
      // Removing the listener breaks the link from the button's anonymous listener back to the
      // target, so a view that outlives the activity does not keep it reachable.
      queryView.setOnClickListener(null);
      target.query = null;
      target.body = null;
      expandLayoutView.setOnClickListener(null);
      target.expandLayout = null;
      target.detailLayout = null;
      target.footer = null;
      target.rl_lvinsv = null;
      target.tv_expand = null;
      shipTrackingView.setOnClickListener(null);
      target.shipTracking = null;
      target.iv_expand = null;
      target.billList = null;
      target.emptyLayout = null;
      target.ladingBill = null;
      target.cloadportname = null;
      target.cdestportname = null;
      target.shipno = null;
      target.carriercod = null;
      target.signdte = null;
      target.signid = null;
      target.paywayid = null;
      target.signiden = null;
      target.billoutid = null;
      target.drtypestr = null;
      target.weightton = null;
      target.piecenum = null;
      target.volumenum = null;
      target.customcod = null;
      target.footerLayout = null;
    }
  }
}

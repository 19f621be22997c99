/*
 * Looks up each view of one demurrage list row by resource id and stores it in the matching field
 * of a DemurrageAdapter.ViewHolder, then returns an Unbinder that nulls those same fields. Every
 * lookup is required, so a row layout lacking any of the thirteen ids, or holding a view of the
 * wrong type, throws during binding rather than later when the adapter writes text. The unbinder
 * keeps the holder until its single unbind call, after which the holder's fields and its own
 * reference are cleared.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class DemurrageAdapter$ViewHolder$$ViewBinder<T extends cn.ellafen.jjshipping.ui.adapter.DemurrageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and refers to the same target whose fields are
    // filled below; subclasses can override createUnbinder to supply their own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds the view by id, then casts it to the field's declared type; the quoted field
    // name is used only in the error raised when the id is missing or the type does not match.
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_factt, "field 'tvFactT'");
    target.tvFactT = finder.castView(view, R.id.tv_demurrageadapter_factt, "field 'tvFactT'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_factnum, "field 'factnum'");
    target.factnum = finder.castView(view, R.id.tv_demurrageadapter_factnum, "field 'factnum'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_factman, "field 'factman'");
    target.factman = finder.castView(view, R.id.tv_demurrageadapter_factman, "field 'factman'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_facttim, "field 'facttim'");
    target.facttim = finder.castView(view, R.id.tv_demurrageadapter_facttim, "field 'facttim'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_facttype, "field 'facttype'");
    target.facttype = finder.castView(view, R.id.tv_demurrageadapter_facttype, "field 'facttype'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_cntrinfo, "field 'cntrinfo'");
    target.cntrinfo = finder.castView(view, R.id.tv_demurrageadapter_cntrinfo, "field 'cntrinfo'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_feednum, "field 'tvFeedNum'");
    target.tvFeedNum = finder.castView(view, R.id.tv_demurrageadapter_feednum, "field 'tvFeedNum'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_feedman, "field 'tvFeedMan'");
    target.tvFeedMan = finder.castView(view, R.id.tv_demurrageadapter_feedman, "field 'tvFeedMan'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_feedtime, "field 'tvFeedTime'");
    target.tvFeedTime = finder.castView(view, R.id.tv_demurrageadapter_feedtime, "field 'tvFeedTime'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_feedmethod, "field 'tvFeedMethod'");
    target.tvFeedMethod = finder.castView(view, R.id.tv_demurrageadapter_feedmethod, "field 'tvFeedMethod'");
    // Both LinearLayout sections must exist in the row layout, because the adapter shows one or
    // the other depending on the fee type.
    view = finder.findRequiredView(source, R.id.ll_demurrageadapter_zhiqifei, "field 'demurragell'");
    target.demurragell = finder.castView(view, R.id.ll_demurrageadapter_zhiqifei, "field 'demurragell'");
    view = finder.findRequiredView(source, R.id.ll_cargotrackadapter_fixbox, "field 'fixBoxll'");
    target.fixBoxll = finder.castView(view, R.id.ll_cargotrackadapter_fixbox, "field 'fixBoxll'");
    // lineView is a plain View field, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.adapter_demurrage_item_lineview, "field 'lineView'");
    target.lineView = view;
    return unbinder;
  }

  /**
   * Override point for subclasses; the default just wraps the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the holder whose fields were bound so they can be released later.
   */
  protected static class InnerUnbinder<T extends cn.ellafen.jjshipping.ui.adapter.DemurrageAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, so callers must unbind exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks this unbinder as spent and stops it from keeping the holder
      // alive.
      target = null;
    }

    /**
     * Clears each of the thirteen fields set in bind; a field added to bind must be added here
     * too, or it keeps its view after unbinding.
     */
    protected void unbind(T target) {
      target.tvFactT = null;
      target.factnum = null;
      target.factman = null;
      target.facttim = null;
      target.facttype = null;
      target.cntrinfo = null;
      target.tvFeedNum = null;
      target.tvFeedMan = null;
      target.tvFeedTime = null;
      target.tvFeedMethod = null;
      target.demurragell = null;
      target.fixBoxll = null;
      target.lineView = null;
    }
  }
}

/*
 * Binds the seven TextViews of a demurrage detail row into a DemurrageDetailAdapter.ViewHolder by
 * resource id and returns an Unbinder that clears them again. Every view is required and cast to
 * TextView, so the row layout must contain all seven ids as text views or binding throws. The
 * unbinder holds the holder until its one allowed unbind call.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class DemurrageDetailAdapter$ViewHolder$$ViewBinder<T extends cn.ellafen.jjshipping.ui.adapter.DemurrageDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so it refers to the same target that the lookups below fill; createUnbinder is
    // the override point for subclasses.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if the id is absent; the quoted name only labels that error.
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_useday, "field 'useDay'");
    target.useDay = finder.castView(view, R.id.tv_demurrageadapter_useday, "field 'useDay'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_reducetype, "field 'reduceType'");
    target.reduceType = finder.castView(view, R.id.tv_demurrageadapter_reducetype, "field 'reduceType'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_freeday, "field 'freeDay'");
    target.freeDay = finder.castView(view, R.id.tv_demurrageadapter_freeday, "field 'freeDay'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_outday, "field 'outDay'");
    target.outDay = finder.castView(view, R.id.tv_demurrageadapter_outday, "field 'outDay'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_receivecost, "field 'receiveCost'");
    target.receiveCost = finder.castView(view, R.id.tv_demurrageadapter_receivecost, "field 'receiveCost'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_currency, "field 'currency'");
    target.currency = finder.castView(view, R.id.tv_demurrageadapter_currency, "field 'currency'");
    view = finder.findRequiredView(source, R.id.tv_demurrageadapter_reductcost, "field 'reduceCost'");
    target.reduceCost = finder.castView(view, R.id.tv_demurrageadapter_reductcost, "field 'reduceCost'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound holder so unbind can reach its fields later.
   */
  protected static class InnerUnbinder<T extends cn.ellafen.jjshipping.ui.adapter.DemurrageDetailAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, since target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same seven fields bind set; the two lists must stay in step.
     */
    protected void unbind(T target) {
      target.useDay = null;
      target.reduceType = null;
      target.freeDay = null;
      target.outDay = null;
      target.receiveCost = null;
      target.currency = null;
      target.reduceCost = null;
    }
  }
}

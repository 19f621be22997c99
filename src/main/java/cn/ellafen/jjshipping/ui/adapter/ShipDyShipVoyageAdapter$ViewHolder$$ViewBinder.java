/*
 * Binds the six TextView fields of ShipDyShipVoyageAdapter.ViewHolder through ButterKnife. bind
 * looks up each view by id in the source, casts it to the field's type and assigns it, then
 * returns an Unbinder that nulls the same fields. The Unbinder can be used once; a second unbind
 * throws IllegalStateException.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ShipDyShipVoyageAdapter$ViewHolder$$ViewBinder<T extends ShipDyShipVoyageAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each quoted field description names the field in the error ButterKnife reports when a required
   * view is missing or has the wrong type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_shipvoyageadater_portname, "field 'portname'");
    target.portname = finder.castView(view, R.id.tv_shipvoyageadater_portname, "field 'portname'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyageadater_etatime, "field 'etatime'");
    target.etatime = finder.castView(view, R.id.tv_shipvoyageadater_etatime, "field 'etatime'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyageadater_arrivtime, "field 'arrivtime'");
    target.arrivtime = finder.castView(view, R.id.tv_shipvoyageadater_arrivtime, "field 'arrivtime'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyageadater_etdtime, "field 'etdtime'");
    target.etdtime = finder.castView(view, R.id.tv_shipvoyageadater_etdtime, "field 'etdtime'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyageadater_leavporttime, "field 'leavporttime'");
    target.leavporttime = finder.castView(view, R.id.tv_shipvoyageadater_leavporttime, "field 'leavporttime'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyageadater_tobeathtime, "field 'tobeathtime'");
    target.tobeathtime = finder.castView(view, R.id.tv_shipvoyageadater_tobeathtime, "field 'tobeathtime'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShipDyShipVoyageAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first unbind, which is how a repeated call is detected.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the six fields assigned in bind, so the holder no longer refers to the row's
     * views.
     */
    protected void unbind(T target) {
      target.portname = null;
      target.etatime = null;
      target.arrivtime = null;
      target.etdtime = null;
      target.leavporttime = null;
      target.tobeathtime = null;
    }
  }
}

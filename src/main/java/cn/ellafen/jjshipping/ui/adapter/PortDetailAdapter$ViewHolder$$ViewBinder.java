/*
 * Binds the seven TextView fields of PortDetailAdapter.ViewHolder to views found by id under a
 * source object, and returns an Unbinder that later clears those same fields. Each field takes a
 * lookup with findRequiredView and then a castView to the field's declared type. So a layout that
 * lacks any of the ids fails at bind time instead of leaving a field null. The returned
 * InnerUnbinder keeps the holder only until its single allowed unbind call.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class PortDetailAdapter$ViewHolder$$ViewBinder<T extends PortDetailAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Fields are bound one by one, each by a find followed by a cast. The text argument names the
   * field for Butter Knife's error message if the id is missing or the view is not a TextView.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_dyportdetail_shipnavoya, "field 'shipnavoya'");
    target.shipnavoya = finder.castView(view, R.id.tv_dyportdetail_shipnavoya, "field 'shipnavoya'");
    view = finder.findRequiredView(source, R.id.tv_dyportdetail_etatime, "field 'etatime'");
    target.etatime = finder.castView(view, R.id.tv_dyportdetail_etatime, "field 'etatime'");
    view = finder.findRequiredView(source, R.id.tv_dyportdetail_arrivtime, "field 'arrivtime'");
    target.arrivtime = finder.castView(view, R.id.tv_dyportdetail_arrivtime, "field 'arrivtime'");
    view = finder.findRequiredView(source, R.id.tv_dyportdetail_etdtime, "field 'etdtime'");
    target.etdtime = finder.castView(view, R.id.tv_dyportdetail_etdtime, "field 'etdtime'");
    view = finder.findRequiredView(source, R.id.tv_dyportdetail_leavporttime, "field 'leavporttime'");
    target.leavporttime = finder.castView(view, R.id.tv_dyportdetail_leavporttime, "field 'leavporttime'");
    view = finder.findRequiredView(source, R.id.tv_dyportdetail_nextport, "field 'nextport'");
    target.nextport = finder.castView(view, R.id.tv_dyportdetail_nextport, "field 'nextport'");
    view = finder.findRequiredView(source, R.id.tv_dyportdetail_nextporttime, "field 'nextPortTime'");
    target.nextPortTime = finder.castView(view, R.id.tv_dyportdetail_nextporttime, "field 'nextPortTime'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can return its own InnerUnbinder subclass that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder until unbind runs, then drops it.
   */
  protected static class InnerUnbinder<T extends PortDetailAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the guard cannot be skipped. A second call finds target already null and throws
     * IllegalStateException; the protected unbind(T) hook does the field clearing.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the seven fields that bind assigned, so the holder no longer refers to the
     * row's views.
     */
    protected void unbind(T target) {
      target.shipnavoya = null;
      target.etatime = null;
      target.arrivtime = null;
      target.etdtime = null;
      target.leavporttime = null;
      target.nextport = null;
      target.nextPortTime = null;
    }
  }
}

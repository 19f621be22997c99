/*
 * Looks up the five TextViews of a repair-fee detail row by resource id, stores them in a
 * FixBoxDetailAdapter.ViewHolder, and returns an Unbinder that later nulls them. Each id is
 * required, so a layout missing one throws during binding rather than when the adapter writes
 * text.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class FixBoxDetailAdapter$ViewHolder$$ViewBinder<T extends cn.ellafen.jjshipping.ui.adapter.FixBoxDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Built before the lookups and tied to the same target; subclasses may override
    // createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is used only in the error raised for a missing or wrongly typed view.
    view = finder.findRequiredView(source, R.id.tv_fixboxadapter_time, "field 'time'");
    target.time = finder.castView(view, R.id.tv_fixboxadapter_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tv_fixboxadapter_money, "field 'money'");
    target.money = finder.castView(view, R.id.tv_fixboxadapter_money, "field 'money'");
    view = finder.findRequiredView(source, R.id.tv_fixboxadapter_material, "field 'material'");
    target.material = finder.castView(view, R.id.tv_fixboxadapter_material, "field 'material'");
    view = finder.findRequiredView(source, R.id.tv_fixboxadapter_number, "field 'number'");
    target.number = finder.castView(view, R.id.tv_fixboxadapter_number, "field 'number'");
    view = finder.findRequiredView(source, R.id.tv_fixboxadapter_dynamic, "field 'dynamic'");
    target.dynamic = finder.castView(view, R.id.tv_fixboxadapter_dynamic, "field 'dynamic'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends cn.ellafen.jjshipping.ui.adapter.FixBoxDetailAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run once; a repeat finds target null and throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the five fields set in bind.
     */
    protected void unbind(T target) {
      target.time = null;
      target.money = null;
      target.material = null;
      target.number = null;
      target.dynamic = null;
    }
  }
}

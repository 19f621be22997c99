/*
 * Binds the status and date TextViews of a normal CargoLocaAdapter row holder to views found by id
 * in the source. It returns an InnerUnbinder that nulls both fields when unbind is called. Each
 * lookup is required, so a layout that lacks either id makes bind fail.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class CargoLocaAdapter$ViewHolder$$ViewBinder<T extends CargoLocaAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_cargotrackadapter_status, "field 'cargoStatus'");
    target.cargoStatus = finder.castView(view, R.id.tv_cargotrackadapter_status, "field 'cargoStatus'");
    view = finder.findRequiredView(source, R.id.tv_cargotrackadapter_date, "field 'cargoDate'");
    target.cargoDate = finder.castView(view, R.id.tv_cargotrackadapter_date, "field 'cargoDate'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CargoLocaAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the fields are cleared makes a repeat unbind throw rather than do
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.cargoStatus = null;
      target.cargoDate = null;
    }
  }
}

/*
 * Binds the end-status and end-date TextViews of CargoLocaAdapter's first-row holder,
 * ViewHolderEnd, from a source view by id. The returned InnerUnbinder keeps the target and clears
 * both fields once on unbind.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class CargoLocaAdapter$ViewHolderEnd$$ViewBinder<T extends CargoLocaAdapter.ViewHolderEnd> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_cargotrackadapter_endstatus, "field 'cargoEndStatus'");
    // castView converts the found view to the TextView field type; the quoted field name only
    // labels errors.
    target.cargoEndStatus = finder.castView(view, R.id.tv_cargotrackadapter_endstatus, "field 'cargoEndStatus'");
    view = finder.findRequiredView(source, R.id.tv_cargotrackadapter_enddate, "field 'cargoEndDate'");
    target.cargoEndDate = finder.castView(view, R.id.tv_cargotrackadapter_enddate, "field 'cargoEndDate'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CargoLocaAdapter.ViewHolderEnd> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.cargoEndStatus = null;
      target.cargoEndDate = null;
    }
  }
}

/*
 * Binds the three TextViews of a CargoExpandAdapter child-row holder to views found by id in the
 * source, and returns an Unbinder that later nulls those same fields. bind must run first, and the
 * returned InnerUnbinder holds the target until unbind is called.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class CargoExpandAdapter$ViewHolderChild$$ViewBinder<T extends CargoExpandAdapter.ViewHolderChild> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field name
    // labels that error. castView converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_cargotrakboxbum_statdte, "field 'statdte'");
    target.statdte = finder.castView(view, R.id.tv_cargotrakboxbum_statdte, "field 'statdte'");
    view = finder.findRequiredView(source, R.id.tv_cargotrakboxbum_statnam, "field 'statnam'");
    target.statnam = finder.castView(view, R.id.tv_cargotrakboxbum_statnam, "field 'statnam'");
    view = finder.findRequiredView(source, R.id.tv_cargotrakboxbum_placenam, "field 'placenam'");
    target.placenam = finder.castView(view, R.id.tv_cargotrakboxbum_placenam, "field 'placenam'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CargoExpandAdapter.ViewHolderChild> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.statdte = null;
      target.statnam = null;
      target.placenam = null;
    }
  }
}

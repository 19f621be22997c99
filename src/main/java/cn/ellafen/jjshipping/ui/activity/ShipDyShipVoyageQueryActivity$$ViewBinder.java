/*
 * Finds the list view by id, checks that it is a ListView and stores it in portDetailLv. The
 * returned unbinder nulls that field on its first unbind and throws on any later one.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ShipDyShipVoyageQueryActivity$$ViewBinder<T extends ShipDyShipVoyageQueryActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the library's error when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.lv_shipdy_listpaddingtop, "field 'portDetailLv'");
    target.portDetailLv = finder.castView(view, R.id.lv_shipdy_listpaddingtop, "field 'portDetailLv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShipDyShipVoyageQueryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target becomes null after the first unbind, which is what this check detects.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.portDetailLv = null;
    }
  }
}

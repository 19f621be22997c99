/*
 * Connects DemurrageDetailActivity's list field to its layout view and clears it later. bind looks
 * up the required view by id, casts it into the field and returns an unbinder that holds the
 * target until unbind is called.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class DemurrageDetailActivity$$ViewBinder<T extends DemurrageDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails with an exception naming the field if the id is absent from the bound layout.
    view = finder.findRequiredView(source, R.id.lv_portdetailactivity_list, "field 'demurrageDetailLv'");
    target.demurrageDetailLv = finder.castView(view, R.id.lv_portdetailactivity_list, "field 'demurrageDetailLv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DemurrageDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails fast, because the target reference is dropped after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.demurrageDetailLv = null;
    }
  }
}

/*
 * Binds the two views that TrunkShipmentActivity needs from its layout, and clears them again on
 * unbind. bind looks up each required view by id in source, casts it to the field's type and
 * assigns it. The returned InnerUnbinder keeps the target until unbind nulls those same two
 * fields.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.NoScrollViewPager;

public class TrunkShipmentActivity$$ViewBinder<T extends TrunkShipmentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source; the quoted field text only labels
    // that error.
    view = finder.findRequiredView(source, R.id.tablayout_fragment, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tablayout_fragment, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager_fragment, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.viewpager_fragment, "field 'mScrollView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TrunkShipmentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTabLayout = null;
      target.mScrollView = null;
    }
  }
}

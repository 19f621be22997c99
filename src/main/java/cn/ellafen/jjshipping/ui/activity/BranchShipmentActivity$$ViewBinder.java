/*
 * Binds the tab strip and pager of BranchShipmentActivity to their view ids and returns an
 * Unbinder that later nulls those fields. InnerUnbinder keeps the target until unbind runs once,
 * and createUnbinder is the hook a subclass can override to supply its own.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.NoScrollViewPager;

public class BranchShipmentActivity$$ViewBinder<T extends BranchShipmentActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails when the id is absent and castView checks the view type; the quoted
    // text names the field in that error.
    view = finder.findRequiredView(source, R.id.tablayout_fragment, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tablayout_fragment, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager_fragment, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.viewpager_fragment, "field 'mScrollView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BranchShipmentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the target is cleared after the first.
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

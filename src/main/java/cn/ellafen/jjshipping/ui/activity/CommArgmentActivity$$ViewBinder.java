/*
 * Binds CommArgmentActivity's TabLayout and NoScrollViewPager: bind looks up tablayout_fragment
 * and viewpager_fragment as required views, casts them into mTabLayout and mScrollView, and
 * returns an unbinder that nulls both.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.NoScrollViewPager;

public class CommArgmentActivity$$ViewBinder<T extends CommArgmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.tablayout_fragment, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.tablayout_fragment, "field 'mTabLayout'");
    // The viewpager_fragment view goes into the field named mScrollView; bind and unbind both use
    // that name.
    view = (View) finder.findRequiredView(source, R.id.viewpager_fragment, "field 'mScrollView'");
    target.mScrollView = (NoScrollViewPager) finder.castView(view, R.id.viewpager_fragment, "field 'mScrollView'");
    return unbinder;
  }

  /**
   * createUnbinder is the single place the unbinder is built, so a subclass can return its own
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommArgmentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call nulls target after clearing the fields.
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

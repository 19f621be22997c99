/*
 * Connects a QueryFragment to its inflated layout. bind looks up three views by id and stores them
 * in the fragment's fields, then gives the right-hand button a click listener that forwards to
 * rightClick. The returned InnerUnbinder remembers that button, so unbind can detach its listener
 * and null the three fields.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.NoScrollViewPager;

public class QueryFragment$$ViewBinder<T extends QueryFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from source, so
    // every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tablayout_fragment, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tablayout_fragment, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.ll_queryHeader, "field 'queryHeader'");
    target.queryHeader = finder.castView(view, R.id.ll_queryHeader, "field 'queryHeader'");
    view = finder.findRequiredView(source, R.id.viewpager_fragment, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.viewpager_fragment, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.ib_right, "method 'rightClick'");
    unbinder.rightView = view;
    // The debouncing listener ignores clicks that arrive before its re-enable task runs on the
    // main thread, so a fast double tap calls rightClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends QueryFragment> implements Unbinder {
    private T target;

    View rightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind makes a repeat call fail here rather than touch the
      // views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTabLayout = null;
      target.queryHeader = null;
      target.mScrollView = null;

      rightView.setOnClickListener(null);
    }
  }
}

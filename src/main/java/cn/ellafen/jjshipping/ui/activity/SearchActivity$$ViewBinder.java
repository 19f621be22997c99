/*
 * Binds the five views of the search screen into SearchActivity's fields and routes clicks on the
 * left and right tabs to onViewClicked. bind records both clicked views in the unbinder so that
 * unbind can remove their listeners before nulling the fields. unbind works once, and a second
 * call throws.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.main_activity_fragment_container, "field 'mainActivityFragmentContainer'");
    target.mainActivityFragmentContainer = finder.castView(view, R.id.main_activity_fragment_container, "field 'mainActivityFragmentContainer'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    // The unbinder keeps its own reference so unbind can detach the listener from this exact view.
    unbinder.rlLeftView = view;
    // DebouncingOnClickListener drops repeat clicks posted within the same frame, so a fast double
    // tap dispatches one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_center_line, "field 'viewCenterLine'");
    // No cast is needed here because the field is declared as a plain View.
    target.viewCenterLine = view;
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    unbinder.rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the RadioGroup holding both tabs; SearchActivity checks it to pick the first tab.
    view = finder.findRequiredView(source, R.id.rl_my_search_bottom, "field 'rlMySearchBottom'");
    target.rlMySearchBottom = finder.castView(view, R.id.rl_my_search_bottom, "field 'rlMySearchBottom'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchActivity> implements Unbinder {
    private T target;

    View rlLeftView;

    View rlRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mainActivityFragmentContainer = null;
      // Removing the listener breaks the view's reference to the anonymous listener, which
      // captures target.
      rlLeftView.setOnClickListener(null);
      target.rlLeft = null;
      target.viewCenterLine = null;
      rlRightView.setOnClickListener(null);
      target.rlRight = null;
      target.rlMySearchBottom = null;
    }
  }
}

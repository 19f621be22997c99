/*
 * Binds a RouteQueryFragment's layout by giving each of four rows (trunk, branch, ship dynamic and
 * ship tracking) a click listener. Each listener forwards the clicked view to onViewClicked, which
 * tells the rows apart by id. No fields of the fragment are set. The InnerUnbinder keeps the four
 * rows so unbind can remove their listeners.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class RouteQueryFragment$$ViewBinder<T extends RouteQueryFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if its id is missing from source, so a layout that lacks any of the four
    // rows fails at bind time rather than on click.
    view = finder.findRequiredView(source, R.id.ll_trunk, "method 'onViewClicked'");
    unbinder.trunkView = view;
    // All four listeners capture the same final target, so the rows keep the fragment reachable
    // until unbind clears them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_branch, "method 'onViewClicked'");
    unbinder.branchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shipDynamic, "method 'onViewClicked'");
    unbinder.shipDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_putboxactivity_shipTracking, "method 'onViewClicked'");
    unbinder.shipTrackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RouteQueryFragment> implements Unbinder {
    private T target;

    View trunkView;

    View branchView;

    View shipDynamicView;

    View shipTrackingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call throws here instead of clearing
      // the listeners again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      trunkView.setOnClickListener(null);
      branchView.setOnClickListener(null);
      shipDynamicView.setOnClickListener(null);
      shipTrackingView.setOnClickListener(null);
    }
  }
}

/*
 * Connects ScheduleDetailActivity's RecyclerView and empty-state layout to its fields. Each is
 * looked up as a required view, cast, and stored on the activity, and the returned InnerUnbinder
 * nulls both fields again. No click listeners are wired, so the unbinder holds only the target,
 * and a second unbind throws.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ScheduleDetailActivity$$ViewBinder<T extends cn.ellafen.jjshipping.ui.activity.ScheduleDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_friend, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_friend, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends cn.ellafen.jjshipping.ui.activity.ScheduleDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulled after clearing, so a repeated unbind hits the guard above.
      target = null;
    }

    protected void unbind(T target) {
      target.mRecyclerView = null;
      target.emptyView = null;
    }
  }
}

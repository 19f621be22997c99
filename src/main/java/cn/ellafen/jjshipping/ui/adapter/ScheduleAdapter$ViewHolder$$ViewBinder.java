/*
 * Binds the TextView field lineName of ScheduleAdapter.ViewHolder to id
 * tv_scheduleadpter_linename, and returns an Unbinder that nulls it again. findRequiredView makes
 * a missing id fail at bind time, and castView enforces the TextView type.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ScheduleAdapter$ViewHolder$$ViewBinder<T extends ScheduleAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Single find-and-cast pair; the quoted text identifies the field in any error raised.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_scheduleadpter_linename, "field 'lineName'");
    target.lineName = finder.castView(view, R.id.tv_scheduleadpter_linename, "field 'lineName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ScheduleAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls target after clearing the field, so a repeated unbind throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lineName = null;
    }
  }
}

/*
 * Binds the four views of DatePickerActivity from the given source by resource id and casts each
 * into the matching activity field. It returns an unbinder that later nulls exactly those fields.
 * The unbinder keeps the target only until its first unbind call, and any later call throws.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DatePickerActivity$$ViewBinder<T extends DatePickerActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so it holds the target. Each description string names the
    // field reported in the error when that id is missing from the source.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.calendarView, "field 'calendarView'");
    target.calendarView = finder.castView(view, cn.ellafen.jjshipping.R.id.calendarView, "field 'calendarView'");
    view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.tv_datepicker_date, "field 'tvMonthDate'");
    target.tvMonthDate = finder.castView(view, cn.ellafen.jjshipping.R.id.tv_datepicker_date, "field 'tvMonthDate'");
    view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.iv_datepicker_prev, "field 'ivPrev'");
    target.ivPrev = finder.castView(view, cn.ellafen.jjshipping.R.id.iv_datepicker_prev, "field 'ivPrev'");
    view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.iv_datepicker_next, "field 'ivNext'");
    target.ivNext = finder.castView(view, cn.ellafen.jjshipping.R.id.iv_datepicker_next, "field 'ivNext'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DatePickerActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeated call lands here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The fields nulled here mirror the four assigned in bind. A subclass overriding this should
     * keep that set in step.
     */
    protected void unbind(T target) {
      target.calendarView = null;
      target.tvMonthDate = null;
      target.ivPrev = null;
      target.ivNext = null;
    }
  }
}

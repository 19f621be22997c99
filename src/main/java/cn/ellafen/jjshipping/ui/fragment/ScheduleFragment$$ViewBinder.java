/*
 * Binds a ScheduleFragment's layout. Three text views are stored in the schedule, departDate and
 * time fields. The query button and the schedule and departure date rows each get a click listener
 * that forwards to viewClick. The InnerUnbinder keeps those three clickable views, so one unbind
 * call nulls the fields and removes the listeners.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ScheduleFragment$$ViewBinder<T extends ScheduleFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_schedulefragment_schedule, "field 'schedule'");
    target.schedule = finder.castView(view, R.id.tv_schedulefragment_schedule, "field 'schedule'");
    view = finder.findRequiredView(source, R.id.tv_schedulefragment_departDate, "field 'departDate'");
    target.departDate = finder.castView(view, R.id.tv_schedulefragment_departDate, "field 'departDate'");
    // castView also checks the found view against the field's declared type, so the id here must
    // resolve to a view assignable to TextView.
    view = finder.findRequiredView(source, R.id.et_schedulefragment_Time, "field 'time'");
    target.time = finder.castView(view, R.id.et_schedulefragment_Time, "field 'time'");
    view = finder.findRequiredView(source, R.id.btn_schedulefragment_query, "method 'viewClick'");
    unbinder.queryView = view;
    // Every listener is debounced, so a rapid second tap on any of these views is ignored until
    // the first click's re-enable task runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_schedulefragment_schedule, "method 'viewClick'");
    unbinder.scheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_schedulefragment_goDate, "method 'viewClick'");
    unbinder.goDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ScheduleFragment> implements Unbinder {
    private T target;

    View queryView;

    View scheduleView;

    View goDateView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the three text view fields and then removes the listeners from the three clickable
     * views, leaving the fragment with no view references from this binding.
     */
    protected void unbind(T target) {
      target.schedule = null;
      target.departDate = null;
      target.time = null;

      queryView.setOnClickListener(null);
      scheduleView.setOnClickListener(null);
      goDateView.setOnClickListener(null);
    }
  }
}

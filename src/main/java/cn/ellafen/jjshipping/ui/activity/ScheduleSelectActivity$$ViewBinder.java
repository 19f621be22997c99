/*
 * Looks up the schedule list and the empty-state layout in the given source, stores them in the
 * activity's fields, and returns an unbinder that clears those same fields. bind must run before
 * the activity touches either field, and unbind works only once.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ScheduleSelectActivity$$ViewBinder<T extends ScheduleSelectActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description is what the library puts in its error message if the id is missing
    // from the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.lv_portdetailactivity_list, "field 'scheduleListView'");
    target.scheduleListView = finder.castView(view, R.id.lv_portdetailactivity_list, "field 'scheduleListView'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ScheduleSelectActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call fails here because the first one nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.scheduleListView = null;
      target.emptyLayout = null;
    }
  }
}

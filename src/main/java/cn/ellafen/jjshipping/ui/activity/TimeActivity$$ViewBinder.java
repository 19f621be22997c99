/*
 * Assigns TimeActivity's order list view and empty-state layout from the source by id. It returns
 * an InnerUnbinder that clears both fields again. bind must run before unbind, and a second unbind
 * throws IllegalStateException because target is nulled after the first.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.widget.LoadMoreListView;

public class TimeActivity$$ViewBinder<T extends TimeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both ids are required. A missing one stops binding with an error naming the quoted field.
    view = finder.findRequiredView(source, R.id.lv_portdetailactivity_list, "field 'listViewMySearch'");
    target.listViewMySearch = finder.castView(view, R.id.lv_portdetailactivity_list, "field 'listViewMySearch'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TimeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * No listeners are registered by bind, so unbinding only needs to null the two fields.
     */
    protected void unbind(T target) {
      target.listViewMySearch = null;
      target.emptyLayout = null;
    }
  }
}

/*
 * Finds the paged port list and the empty-state layout, casts them to the activity's field types
 * and stores them. The returned unbinder nulls both fields once and throws on a second unbind.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.widget.LoadMoreListView;

public class ShipDyPortDetailActivity$$ViewBinder<T extends ShipDyPortDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_portdetailactivity_list, "field 'portDetailLv'");
    // castView checks the found view against the field type, here LoadMoreListView, so a layout
    // using a plain ListView for this id fails at bind time.
    target.portDetailLv = finder.castView(view, R.id.lv_portdetailactivity_list, "field 'portDetailLv'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShipDyPortDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target is what lets the null check above catch repeated calls.
      target = null;
    }

    protected void unbind(T target) {
      target.portDetailLv = null;
      target.emptyLayout = null;
    }
  }
}

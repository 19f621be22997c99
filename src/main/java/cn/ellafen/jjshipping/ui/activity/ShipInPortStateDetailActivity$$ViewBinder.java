/*
 * Binds ShipInPortStateDetailActivity's empty-state layout and list view from a source through a
 * ButterKnife Finder, and returns an unbinder that clears both fields. The activity fills the list
 * only after binding, so bind must come before any use of either field.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ShipInPortStateDetailActivity$$ViewBinder<T extends ShipInPortStateDetailActivity>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    target.emptyLayout = finder.<RelativeLayout>castView(view, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.lv_shipdy_listpaddingtop, "field 'commListview'");
    target.commListview = finder.<ListView>castView(view, R.id.lv_shipdy_listpaddingtop, "field 'commListview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShipInPortStateDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws, because target is set to null after the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.emptyLayout = null;
      target.commListview = null;
    }
  }
}

/*
 * Connects FixBoxDetailActivity's empty-state layout and list view fields to the layout and clears
 * them on unbind. bind resolves and casts each required view, then returns an unbinder holding the
 * target.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class FixBoxDetailActivity$$ViewBinder<T extends FixBoxDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with an exception naming the field if its id is absent or the view has a
    // different type.
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_emptyviewcomm, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.lv_portdetailactivity_list, "field 'fixboxDetailLv'");
    target.fixboxDetailLv = finder.castView(view, R.id.lv_portdetailactivity_list, "field 'fixboxDetailLv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FixBoxDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Fails fast on a second call, since the target is dropped after the first; both fields are
      // nulled so the activity no longer holds the views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rlEmpty = null;
      target.fixboxDetailLv = null;
    }
  }
}

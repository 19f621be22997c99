/*
 * Binds the name text, check-mark image and divider of a selection row to its ViewHolder, and
 * clears them on unbind. bind registers the target with an unbinder first, then resolves each id
 * and returns that unbinder; unbind throws if it is called twice.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class CommSelectAdapter$ViewHolder$$ViewBinder<T extends CommSelectAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_scheduleadpter_linename, "field 'name'");
    target.name = finder.castView(view, R.id.tv_scheduleadpter_linename, "field 'name'");
    view = finder.findRequiredView(source, R.id.iv_scheduleadapter_hock, "field 'hock'");
    target.hock = finder.castView(view, R.id.iv_scheduleadapter_hock, "field 'hock'");
    // The divider is stored as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CommSelectAdapter.ViewHolder> implements Unbinder {
    private T target;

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
     * Clears exactly the three fields that bind set.
     */
    protected void unbind(T target) {
      target.name = null;
      target.hock = null;
      target.line = null;
    }
  }
}

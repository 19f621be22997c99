/*
 * Finds the two text views of one transfer box row, the stat date and the box number with type, in
 * a source object through a Finder. It assigns them to the holder and returns an unbinder that
 * later sets both fields back to null.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class TransferAdapter$ViewHolder$$ViewBinder<T extends TransferAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is required: findRequiredView locates it by id and castView converts it to
    // TextView. The quoted field name identifies the field in any failure.
    view = finder.findRequiredView(source, R.id.tv_transferAdapter_statdat, "field 'statDate'");
    target.statDate = finder.castView(view, R.id.tv_transferAdapter_statdat, "field 'statDate'");
    view = finder.findRequiredView(source, R.id.tv_transferAdapter_boxnotype, "field 'boxnotype'");
    target.boxnotype = finder.castView(view, R.id.tv_transferAdapter_boxnotype, "field 'boxnotype'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TransferAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.statDate = null;
      target.boxnotype = null;
    }
  }
}

/*
 * Binds a HisPortAdapter.ViewHolder's btn_port field to the row's btn_port_city view and returns
 * an unbinder that clears the field again. bind finds the required view in source, casts it into
 * the holder's field, and returns the InnerUnbinder made by createUnbinder.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class HisPortAdapter$ViewHolder$$ViewBinder<T extends HisPortAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_port_city, "field 'btn_port'");
    target.btn_port = finder.castView(view, R.id.btn_port_city, "field 'btn_port'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HisPortAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call on the same unbinder throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.btn_port = null;
    }
  }
}

/*
 * Wires three views of a PortEndActivity into its fields by resource id and returns an Unbinder
 * that later clears them. bind looks up each view in source and casts it to the field's type. The
 * quoted field name labels the error if a lookup or cast fails. The returned InnerUnbinder keeps
 * the target only until unbind runs once.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class PortEndActivity$$ViewBinder<T extends PortEndActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gridView_port, "field 'gv_port'");
    target.gv_port = finder.castView(view, R.id.gridView_port, "field 'gv_port'");
    view = finder.findRequiredView(source, R.id.ll_history, "field 'll_history'");
    target.ll_history = finder.castView(view, R.id.ll_history, "field 'll_history'");
    view = finder.findRequiredView(source, R.id.gridView_port_history, "field 'gv_portHistory'");
    target.gv_portHistory = finder.castView(view, R.id.gridView_port_history, "field 'gv_portHistory'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PortEndActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gv_port = null;
      target.ll_history = null;
      target.gv_portHistory = null;
    }
  }
}

/*
 * Binds AnchoredPortAdapter.ViewHolder's two time TextViews, port name TextView, anchor
 * LinearLayout and plain divider View to the row's children by id. It returns an Unbinder that
 * nulls all five. Each view is required, so a missing id stops bind at that point.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class AnchoredPortAdapter$ViewHolder$$ViewBinder<T extends AnchoredPortAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_portdetailadapter_etatime, "field 'etaTime'");
    target.etaTime = finder.castView(view, R.id.tv_portdetailadapter_etatime, "field 'etaTime'");
    view = finder.findRequiredView(source, R.id.tv_portdetailadapter_etdtime, "field 'etdTime'");
    target.etdTime = finder.castView(view, R.id.tv_portdetailadapter_etdtime, "field 'etdTime'");
    view = finder.findRequiredView(source, R.id.tv_portdetailadapter_portname, "field 'portName'");
    target.portName = finder.castView(view, R.id.tv_portdetailadapter_portname, "field 'portName'");
    view = finder.findRequiredView(source, R.id.anchor_layout, "field 'anchorLayout'");
    target.anchorLayout = finder.castView(view, R.id.anchor_layout, "field 'anchorLayout'");
    // line is declared as a plain View, so the found view is assigned without a cast and any view
    // type with this id is accepted.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AnchoredPortAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The holder is dropped after the first unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same five fields that bind assigns, so the holder no longer references the row's
     * views.
     */
    protected void unbind(T target) {
      target.etaTime = null;
      target.etdTime = null;
      target.portName = null;
      target.anchorLayout = null;
      target.line = null;
    }
  }
}

/*
 * Binds the single port button of a country row to its ViewHolder and nulls it on unbind. bind
 * registers the target with an unbinder before resolving R.id.btn_port_city and casting the view
 * to the Button field. unbind throws IllegalStateException if it is called a second time.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class CountrySelectAdapter$ViewHolder$$ViewBinder<T extends CountrySelectAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_port_city, "field 'btn_port'");
    target.btn_port = finder.castView(view, R.id.btn_port_city, "field 'btn_port'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CountrySelectAdapter.ViewHolder> implements Unbinder {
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

    protected void unbind(T target) {
      target.btn_port = null;
    }
  }
}

/*
 * Binds the five views of one OrderAddressAdapter row to the fields of its ViewHolder and returns
 * an unbinder that clears them. Each view is looked up by resource id as a required view through
 * the Finder and cast to the field's type. The description string names the field in the error for
 * a missing or wrongly typed view.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class OrderAddressAdapter$ViewHolder$$ViewBinder<T extends OrderAddressAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.textView_order_man, "field 'tv_man'");
    target.tv_man = finder.castView(view, R.id.textView_order_man, "field 'tv_man'");
    view = finder.findRequiredView(source, R.id.textView_order_man_info, "field 'tv_manInfo'");
    target.tv_manInfo = finder.castView(view, R.id.textView_order_man_info, "field 'tv_manInfo'");
    view = finder.findRequiredView(source, R.id.textView_order_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.textView_order_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.textView_order_address_info, "field 'tv_addressInfo'");
    target.tv_addressInfo = finder.castView(view, R.id.textView_order_address_info, "field 'tv_addressInfo'");
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'view'");
    // The bottom divider field is a plain View, so no cast is needed.
    target.view = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound holder until unbind clears its fields.
   */
  protected static class InnerUnbinder<T extends OrderAddressAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind runs only once: the first call nulls target, so a second call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field set by bind so the holder drops its references to the row's views.
     */
    protected void unbind(T target) {
      target.tv_man = null;
      target.tv_manInfo = null;
      target.tv_address = null;
      target.tv_addressInfo = null;
      target.view = null;
    }
  }
}

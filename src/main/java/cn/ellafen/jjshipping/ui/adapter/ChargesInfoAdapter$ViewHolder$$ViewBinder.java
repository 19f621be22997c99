/*
 * Binds twelve view fields of a charges row's ViewHolder to views found by id, and later clears
 * them. bind first creates the unbinder that holds the target. It then resolves each id with
 * findRequiredView, casts the view to the field's type, and returns the unbinder so the caller can
 * release the references. Each field is set independently, so the order of the lookups does not
 * matter. unbind works only once, because the unbinder drops its holder reference after the first
 * call.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ChargesInfoAdapter$ViewHolder$$ViewBinder<T extends ChargesInfoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created through the protected createUnbinder hook, so a subclass can return
    // its own InnerUnbinder that clears extra fields.
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_orderinfo_text_5, "field 'llText5'");
    target.llText5 = finder.castView(view, R.id.ll_orderinfo_text_5, "field 'llText5'");
    view = finder.findRequiredView(source, R.id.textView_charges_currency5, "field 'tvText5'");
    target.tvText5 = finder.castView(view, R.id.textView_charges_currency5, "field 'tvText5'");
    view = finder.findRequiredView(source, R.id.ll_orderinfo_text_2, "field 'llText2'");
    target.llText2 = finder.castView(view, R.id.ll_orderinfo_text_2, "field 'llText2'");
    // The llTotal field is bound to the ll_orderinfo_text_1 id; the field name and the id do not
    // match.
    view = finder.findRequiredView(source, R.id.ll_orderinfo_text_1, "field 'llTotal'");
    target.llTotal = finder.castView(view, R.id.ll_orderinfo_text_1, "field 'llTotal'");
    view = finder.findRequiredView(source, R.id.tv_charges_pay_1, "field 'tvPay1'");
    target.tvPay1 = finder.castView(view, R.id.tv_charges_pay_1, "field 'tvPay1'");
    view = finder.findRequiredView(source, R.id.tv_charges_pay_2, "field 'tvPay2'");
    target.tvPay2 = finder.castView(view, R.id.tv_charges_pay_2, "field 'tvPay2'");
    view = finder.findRequiredView(source, R.id.tv_charges_pay_3, "field 'tvPay3'");
    target.tvPay3 = finder.castView(view, R.id.tv_charges_pay_3, "field 'tvPay3'");
    view = finder.findRequiredView(source, R.id.textView_charges_pay_type, "field 'tv_payType'");
    target.tv_payType = finder.castView(view, R.id.textView_charges_pay_type, "field 'tv_payType'");
    view = finder.findRequiredView(source, R.id.textView_charges_pay_info, "field 'tv_payInfo'");
    target.tv_payInfo = finder.castView(view, R.id.textView_charges_pay_info, "field 'tv_payInfo'");
    view = finder.findRequiredView(source, R.id.textView_charges_currency, "field 'tv_currency'");
    target.tv_currency = finder.castView(view, R.id.textView_charges_currency, "field 'tv_currency'");
    view = finder.findRequiredView(source, R.id.textView_charges_cost, "field 'tv_cost'");
    target.tv_cost = finder.castView(view, R.id.textView_charges_cost, "field 'tv_cost'");
    // view_bottom is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'view'");
    target.view = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ChargesInfoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, so the holder stops referencing the row's views.
     */
    protected void unbind(T target) {
      target.llText5 = null;
      target.tvText5 = null;
      target.llText2 = null;
      target.llTotal = null;
      target.tvPay1 = null;
      target.tvPay2 = null;
      target.tvPay3 = null;
      target.tv_payType = null;
      target.tv_payInfo = null;
      target.tv_currency = null;
      target.tv_cost = null;
      target.view = null;
    }
  }
}

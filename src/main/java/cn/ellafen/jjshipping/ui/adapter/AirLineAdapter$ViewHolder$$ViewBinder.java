/*
 * Binds the eleven TextView fields of AirLineAdapter.ViewHolder to a row's child views by resource
 * id, and returns an Unbinder that later sets those same fields back to null. bind looks up and
 * casts each view in turn, so the first missing or wrongly typed id stops binding and leaves the
 * remaining fields unset. The InnerUnbinder it returns keeps the holder until unbind is called,
 * and that call is allowed only once.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

/**
 * T may be any subclass of the holder, so the same binder also serves subclasses that inherit
 * these fields.
 */
public class AirLineAdapter$ViewHolder$$ViewBinder<T extends AirLineAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first and keeps the holder, so it is ready to clear whatever fields the
    // lookups below fill in.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error raised when the id is absent from source;
    // castView uses it the same way when the view is not a TextView.
    view = finder.findRequiredView(source, R.id.tv_airline_list_o1, "field 'tvO1'");
    target.tvO1 = finder.castView(view, R.id.tv_airline_list_o1, "field 'tvO1'");
    view = finder.findRequiredView(source, R.id.tv_airline_list_o2, "field 'tvO2'");
    target.tvO2 = finder.castView(view, R.id.tv_airline_list_o2, "field 'tvO2'");
    view = finder.findRequiredView(source, R.id.tv_airline_list_o3, "field 'tvO3'");
    target.tvO3 = finder.castView(view, R.id.tv_airline_list_o3, "field 'tvO3'");
    view = finder.findRequiredView(source, R.id.textView_home_his_beginPort, "field 'beginPort'");
    target.beginPort = finder.castView(view, R.id.textView_home_his_beginPort, "field 'beginPort'");
    view = finder.findRequiredView(source, R.id.textView_home_his_endPort, "field 'endPort'");
    target.endPort = finder.castView(view, R.id.textView_home_his_endPort, "field 'endPort'");
    view = finder.findRequiredView(source, R.id.textView_adapter_airline_TIM, "field 'time'");
    target.time = finder.castView(view, R.id.textView_adapter_airline_TIM, "field 'time'");
    view = finder.findRequiredView(source, R.id.textView_adapter_airline_C_SHIP_NAM, "field 'c_ship_nam'");
    target.c_ship_nam = finder.castView(view, R.id.textView_adapter_airline_C_SHIP_NAM, "field 'c_ship_nam'");
    view = finder.findRequiredView(source, R.id.textView_adapter_airline_OCBFEE1, "field 'ocbfee_1'");
    target.ocbfee_1 = finder.castView(view, R.id.textView_adapter_airline_OCBFEE1, "field 'ocbfee_1'");
    view = finder.findRequiredView(source, R.id.textView_adapter_airline_OCBFEE2, "field 'ocbfee_2'");
    target.ocbfee_2 = finder.castView(view, R.id.textView_adapter_airline_OCBFEE2, "field 'ocbfee_2'");
    view = finder.findRequiredView(source, R.id.textView_adapter_airline_OCBFEE3, "field 'ocbfee_3'");
    target.ocbfee_3 = finder.castView(view, R.id.textView_adapter_airline_OCBFEE3, "field 'ocbfee_3'");
    view = finder.findRequiredView(source, R.id.textView_adapter_airline_PAY, "field 'pay'");
    target.pay = finder.castView(view, R.id.textView_adapter_airline_PAY, "field 'pay'");
    return unbinder;
  }

  /**
   * A separate hook lets a subclass binder return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AirLineAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list every field that bind assigns; a field left out here keeps its view after unbind.
     */
    protected void unbind(T target) {
      target.tvO1 = null;
      target.tvO2 = null;
      target.tvO3 = null;
      target.beginPort = null;
      target.endPort = null;
      target.time = null;
      target.c_ship_nam = null;
      target.ocbfee_1 = null;
      target.ocbfee_2 = null;
      target.ocbfee_3 = null;
      target.pay = null;
    }
  }
}

/*
 * Binds the ten TextView fields of AirLineSearchAdapter.ViewHolder, including tvName for the line
 * name, to the row's child views by id, and returns an Unbinder that nulls them again. Each field
 * is found and cast in the listed order, and a failed lookup ends bind with the later fields
 * unset. The returned InnerUnbinder keeps the holder and releases it on its single allowed unbind
 * call.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class AirLineSearchAdapter$ViewHolder$$ViewBinder<T extends AirLineSearchAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup, so it already holds the holder that the following assignments
    // fill.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_airline_list_o1, "field 'tvO1'");
    target.tvO1 = finder.castView(view, R.id.tv_airline_list_o1, "field 'tvO1'");
    view = finder.findRequiredView(source, R.id.tv_airline_list_o2, "field 'tvO2'");
    target.tvO2 = finder.castView(view, R.id.tv_airline_list_o2, "field 'tvO2'");
    view = finder.findRequiredView(source, R.id.tv_airline_list_o3, "field 'tvO3'");
    target.tvO3 = finder.castView(view, R.id.tv_airline_list_o3, "field 'tvO3'");
    // tv_airline_search_name must exist in the bound view; findRequiredView raises an error naming
    // field 'tvName' when it is absent.
    view = finder.findRequiredView(source, R.id.tv_airline_search_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_airline_search_name, "field 'tvName'");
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
   * Subclass binders can override this to return an unbinder that clears extra fields as well.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AirLineSearchAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against reuse: after the first call target is null, so calling again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors the assignments in bind one for one; keep both lists in step when a field is added.
     */
    protected void unbind(T target) {
      target.tvO1 = null;
      target.tvO2 = null;
      target.tvO3 = null;
      target.tvName = null;
      target.time = null;
      target.c_ship_nam = null;
      target.ocbfee_1 = null;
      target.ocbfee_2 = null;
      target.ocbfee_3 = null;
      target.pay = null;
    }
  }
}

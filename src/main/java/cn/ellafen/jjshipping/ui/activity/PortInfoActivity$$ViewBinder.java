/*
 * Wires fourteen views of a PortInfoActivity into its fields by resource id and hands back an
 * Unbinder that clears them. bind resolves each id against source, casts the view to the declared
 * field type and stores it. The quoted field name labels the failure if a view is absent or of the
 * wrong type. The InnerUnbinder holds the target only until its single unbind call.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.TitleBarView;

/**
 * The type bound accepts subclasses of PortInfoActivity, so the same assignments serve them.
 */
public class PortInfoActivity$$ViewBinder<T extends PortInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass binder can return an InnerUnbinder subclass that
    // clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each value is used only by the cast on the next line.
    View view;
    view = finder.findRequiredView(source, R.id.tv_portinfo_web, "field 'tvWeb'");
    target.tvWeb = finder.castView(view, R.id.tv_portinfo_web, "field 'tvWeb'");
    view = finder.findRequiredView(source, R.id.tv_airline_list_o1, "field 'tvO1'");
    target.tvO1 = finder.castView(view, R.id.tv_airline_list_o1, "field 'tvO1'");
    view = finder.findRequiredView(source, R.id.tv_airline_list_o2, "field 'tvO2'");
    target.tvO2 = finder.castView(view, R.id.tv_airline_list_o2, "field 'tvO2'");
    view = finder.findRequiredView(source, R.id.tv_airline_list_o3, "field 'tvO3'");
    target.tvO3 = finder.castView(view, R.id.tv_airline_list_o3, "field 'tvO3'");
    // castView takes its target type from the field, so a view of another class under top_view
    // fails at this cast.
    view = finder.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.topView = finder.castView(view, R.id.top_view, "field 'topView'");
    view = finder.findRequiredView(source, R.id.textView_home_his_beginPort, "field 'tv_beginport'");
    target.tv_beginport = finder.castView(view, R.id.textView_home_his_beginPort, "field 'tv_beginport'");
    view = finder.findRequiredView(source, R.id.textView_home_his_endPort, "field 'tv_endport'");
    target.tv_endport = finder.castView(view, R.id.textView_home_his_endPort, "field 'tv_endport'");
    view = finder.findRequiredView(source, R.id.textView_adapter_airline_TIM, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.textView_adapter_airline_TIM, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.textView_adapter_airline_C_SHIP_NAM, "field 'tv_cshipnam'");
    target.tv_cshipnam = finder.castView(view, R.id.textView_adapter_airline_C_SHIP_NAM, "field 'tv_cshipnam'");
    view = finder.findRequiredView(source, R.id.textView_adapter_airline_OCBFEE1, "field 'tv_ocbfee1'");
    target.tv_ocbfee1 = finder.castView(view, R.id.textView_adapter_airline_OCBFEE1, "field 'tv_ocbfee1'");
    view = finder.findRequiredView(source, R.id.textView_adapter_airline_OCBFEE2, "field 'tv_ocbfee2'");
    target.tv_ocbfee2 = finder.castView(view, R.id.textView_adapter_airline_OCBFEE2, "field 'tv_ocbfee2'");
    view = finder.findRequiredView(source, R.id.textView_adapter_airline_OCBFEE3, "field 'tv_ocbfee3'");
    target.tv_ocbfee3 = finder.castView(view, R.id.textView_adapter_airline_OCBFEE3, "field 'tv_ocbfee3'");
    view = finder.findRequiredView(source, R.id.textView_adapter_airline_PAY, "field 'tv_pay'");
    target.tv_pay = finder.castView(view, R.id.textView_adapter_airline_PAY, "field 'tv_pay'");
    view = finder.findRequiredView(source, R.id.listView_port_info, "field 'lv_portInfo'");
    target.lv_portInfo = finder.castView(view, R.id.listView_port_info, "field 'lv_portInfo'");
    // All fourteen fields are set when this returns; a missing view stops bind before the rest are
    // assigned.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Static, so it holds only the target passed in and not the enclosing binder.
   */
  protected static class InnerUnbinder<T extends PortInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even while the unbinder is still
      // held.
      target = null;
    }

    /**
     * Clears the same fourteen fields that bind assigned, so any view access after unbinding
     * yields null.
     */
    protected void unbind(T target) {
      target.tvWeb = null;
      target.tvO1 = null;
      target.tvO2 = null;
      target.tvO3 = null;
      target.topView = null;
      target.tv_beginport = null;
      target.tv_endport = null;
      target.tv_time = null;
      target.tv_cshipnam = null;
      target.tv_ocbfee1 = null;
      target.tv_ocbfee2 = null;
      target.tv_ocbfee3 = null;
      target.tv_pay = null;
      target.lv_portInfo = null;
    }
  }
}

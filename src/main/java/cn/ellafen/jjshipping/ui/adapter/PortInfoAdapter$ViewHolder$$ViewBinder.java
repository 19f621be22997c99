/*
 * Binds the seven TextView fields and one LinearLayout field of PortInfoAdapter.ViewHolder to
 * views found by id, and returns an Unbinder that clears them again. Each field is looked up with
 * findRequiredView and cast with castView, so a missing id or a view of the wrong type fails
 * binding at once. The InnerUnbinder keeps the holder until it is unbound exactly once; a second
 * unbind throws.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class PortInfoAdapter$ViewHolder$$ViewBinder<T extends PortInfoAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each pair finds the view by id and casts it to the field's type. The quoted text names the
   * field in the error Butter Knife reports when the lookup or cast fails.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.textView_port_info_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.textView_port_info_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.textView_port_info_unit, "field 'tv_unit'");
    target.tv_unit = finder.castView(view, R.id.textView_port_info_unit, "field 'tv_unit'");
    view = finder.findRequiredView(source, R.id.textView_port_info_pay, "field 'tv_pay'");
    target.tv_pay = finder.castView(view, R.id.textView_port_info_pay, "field 'tv_pay'");
    view = finder.findRequiredView(source, R.id.textview_port_info_ocbfee1, "field 'tv_ocbfee1'");
    target.tv_ocbfee1 = finder.castView(view, R.id.textview_port_info_ocbfee1, "field 'tv_ocbfee1'");
    view = finder.findRequiredView(source, R.id.textview_port_info_ocbfee2, "field 'tv_ocbfee2'");
    target.tv_ocbfee2 = finder.castView(view, R.id.textview_port_info_ocbfee2, "field 'tv_ocbfee2'");
    view = finder.findRequiredView(source, R.id.textview_port_info_ocbfee3, "field 'tv_ocbfee3'");
    target.tv_ocbfee3 = finder.castView(view, R.id.textview_port_info_ocbfee3, "field 'tv_ocbfee3'");
    view = finder.findRequiredView(source, R.id.textView_port_info_remark, "field 'tv_remark'");
    target.tv_remark = finder.castView(view, R.id.textView_port_info_remark, "field 'tv_remark'");
    // ll_remark is the only field here cast to LinearLayout. It is the container whose visibility
    // PortInfoAdapter.ViewHolder toggles, so the id must refer to a LinearLayout in the row
    // layout.
    view = finder.findRequiredView(source, R.id.linearLayout_port_info_remark, "field 'll_remark'");
    target.ll_remark = finder.castView(view, R.id.linearLayout_port_info_remark, "field 'll_remark'");
    return unbinder;
  }

  /**
   * Protected factory, letting a subclass of this binder supply an InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Owns the reference to the bound holder only between bind and unbind.
   */
  protected static class InnerUnbinder<T extends PortInfoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The holder reference is nulled after clearing, which is what makes a repeated call throw
     * IllegalStateException rather than clear twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears all eight fields that bind assigned, matching them one for one.
     */
    protected void unbind(T target) {
      target.tv_type = null;
      target.tv_unit = null;
      target.tv_pay = null;
      target.tv_ocbfee1 = null;
      target.tv_ocbfee2 = null;
      target.tv_ocbfee3 = null;
      target.tv_remark = null;
      target.ll_remark = null;
    }
  }
}

/*
 * Connects ForgetPWDActivity's annotated fields to the views in its layout and sends its four
 * button clicks to onViewClicked. bind looks up each view by id and casts it into the matching
 * target field. For the clickable ones it also records the view in an InnerUnbinder and attaches a
 * debounced listener. The returned unbinder later removes those listeners and nulls every field,
 * so bind must run after the layout is set, and unbind may run at most once.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ForgetPWDActivity$$ViewBinder<T extends cn.ellafen.jjshipping.ui.activity.ForgetPWDActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ForgetPWDActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field or method in that error. Every id below must therefore exist in the layout, or
    // binding stops here.
    view = finder.findRequiredView(source, R.id.textView_top_title, "field 'tv_topTitle'");
    target.tv_topTitle = finder.castView(view, R.id.textView_top_title, "field 'tv_topTitle'");
    view = finder.findRequiredView(source, R.id.btn_top_leftBtn, "field 'btn_leftBtn' and method 'onViewClicked'");
    target.btn_leftBtn = finder.castView(view, R.id.btn_top_leftBtn, "field 'btn_leftBtn'");
    // Kept on the unbinder because the view variable is reused for the next lookup; without this
    // reference, unbind could not remove the listener.
    unbinder.leftBtnView = view;
    // All four clickable buttons share target.onViewClicked, which tells them apart by view id;
    // the debounced listener drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editView_phone, "field 'editView_phone'");
    target.editView_phone = finder.castView(view, R.id.editView_phone, "field 'editView_phone'");
    view = finder.findRequiredView(source, R.id.editView_code, "field 'editView_code'");
    target.editView_code = finder.castView(view, R.id.editView_code, "field 'editView_code'");
    view = finder.findRequiredView(source, R.id.btn_register_code, "field 'btn_Code' and method 'onViewClicked'");
    target.btn_Code = finder.castView(view, R.id.btn_register_code, "field 'btn_Code'");
    unbinder.codeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    unbinder.nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.textView_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.textView_code, "field 'tv_code'");
    target.tv_code = finder.castView(view, R.id.textView_code, "field 'tv_code'");
    view = finder.findRequiredView(source, R.id.btn_agreement, "field 'btn_agreement' and method 'onViewClicked'");
    target.btn_agreement = finder.castView(view, R.id.btn_agreement, "field 'btn_agreement'");
    unbinder.agreementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_register_bottom, "field 'll_registerBottom'");
    target.ll_registerBottom = finder.castView(view, R.id.ll_register_bottom, "field 'll_registerBottom'");
    view = finder.findRequiredView(source, R.id.imageView_register_phone, "field 'iv_left_1'");
    target.iv_left_1 = finder.castView(view, R.id.imageView_register_phone, "field 'iv_left_1'");
    view = finder.findRequiredView(source, R.id.imageView_register_code, "field 'iv_left_2'");
    target.iv_left_2 = finder.castView(view, R.id.imageView_register_code, "field 'iv_left_2'");
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can supply its own InnerUnbinder; each bind call gets a
   * fresh one.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the four clickable views between bind and unbind; bind fills the
   * package-visible view fields directly.
   */
  protected static class InnerUnbinder<T extends cn.ellafen.jjshipping.ui.activity.ForgetPWDActivity> implements Unbinder {
    private T target;

    View leftBtnView;

    View codeBtnView;

    View nextBtnView;

    View agreementBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the single-use check cannot be bypassed: a second call finds target null and
     * throws. The reference is nulled only after the fields have been cleared.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Follows the order of bind, removing each listener before its field is cleared. It relies on
     * bind having set all four stored views; otherwise these setOnClickListener calls throw
     * NullPointerException.
     */
    protected void unbind(T target) {
      target.tv_topTitle = null;
      leftBtnView.setOnClickListener(null);
      target.btn_leftBtn = null;
      target.editView_phone = null;
      target.editView_code = null;
      codeBtnView.setOnClickListener(null);
      target.btn_Code = null;
      nextBtnView.setOnClickListener(null);
      target.btn_next = null;
      target.tv_phone = null;
      target.tv_code = null;
      agreementBtnView.setOnClickListener(null);
      target.btn_agreement = null;
      target.ll_registerBottom = null;
      target.iv_left_1 = null;
      target.iv_left_2 = null;
    }
  }
}

/*
 * Connects UpdatePWDActivity to its inflated layout. bind finds each required view by id and
 * stores the new-password label and the two password inputs in the activity's fields. It also
 * sends clicks on the next and agreement buttons to onViewClicked. The returned InnerUnbinder
 * keeps the two clickable views so that unbind can later null the fields and detach their
 * listeners; unbind may run at most once after bind.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.PwdEditText;

public class UpdatePWDActivity$$ViewBinder<T extends UpdatePWDActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error, so a layout without textView_new_pwd fails here rather than leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.textView_new_pwd, "field 'textViewNewPwd'");
    target.textViewNewPwd = finder.castView(view, R.id.textView_new_pwd, "field 'textViewNewPwd'");
    view = finder.findRequiredView(source, R.id.editView_new_pwd, "field 'editViewNewPwd'");
    target.editViewNewPwd = finder.castView(view, R.id.editView_new_pwd, "field 'editViewNewPwd'");
    view = finder.findRequiredView(source, R.id.editView_again_pwd, "field 'editViewAgainPwd'");
    target.editViewAgainPwd = finder.castView(view, R.id.editView_again_pwd, "field 'editViewAgainPwd'");
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    unbinder.btnNextView = view;
    // The debouncing listener drops a rapid repeat click, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_agreement, "method 'onViewClicked'");
    unbinder.btnAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory. bind records the button views on whatever unbinder it returns, so a
   * replacement must still carry those fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UpdatePWDActivity> implements Unbinder {
    private T target;

    View btnNextView;

    View btnAgreementView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call finds target already null and throws rather than clearing the views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.textViewNewPwd = null;
      target.editViewNewPwd = null;
      target.editViewAgainPwd = null;

      // Listeners are removed through the views stored during bind, because the activity keeps no
      // fields for the two buttons.
      btnNextView.setOnClickListener(null);
      btnAgreementView.setOnClickListener(null);
    }
  }
}

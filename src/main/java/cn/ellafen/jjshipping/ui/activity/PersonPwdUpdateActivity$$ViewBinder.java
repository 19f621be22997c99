/*
 * Connects a PersonPwdUpdateActivity to its layout. bind finds the old, new and repeated password
 * fields in source, casts each one and stores it on the target. It then sends clicks on the next
 * button to target.onViewClicked through a debouncing listener. The InnerUnbinder it returns holds
 * the target and the button, so a single unbind call can null all three fields and remove the
 * click listener.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.PwdEditText;

public class PersonPwdUpdateActivity$$ViewBinder<T extends PersonPwdUpdateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created through a protected factory so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.editView_old_pwd, "field 'editViewOldPwd'");
    target.editViewOldPwd = finder.castView(view, R.id.editView_old_pwd, "field 'editViewOldPwd'");
    view = finder.findRequiredView(source, R.id.editView_new_pwd, "field 'editViewNewPwd'");
    target.editViewNewPwd = finder.castView(view, R.id.editView_new_pwd, "field 'editViewNewPwd'");
    view = finder.findRequiredView(source, R.id.editView_again_pwd, "field 'editViewAgainPwd'");
    target.editViewAgainPwd = finder.castView(view, R.id.editView_again_pwd, "field 'editViewAgainPwd'");
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    // The button is remembered because the fields are cleared through the target, but the listener
    // can only be removed through the view itself.
    unbinder.view2131624186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PersonPwdUpdateActivity> implements Unbinder {
    private T target;

    View view2131624186;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes any second call fail with an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.editViewOldPwd = null;
      target.editViewNewPwd = null;
      target.editViewAgainPwd = null;

      // Removing the listener stops a late click from calling onViewClicked on a target whose
      // fields are already null.
      view2131624186.setOnClickListener(null);
    }
  }
}

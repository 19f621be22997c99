/*
 * Connects a PersonPhoneUpdateActivity to its layout: bind finds the required password field and
 * next button in source and stores the field on the target. It sends button clicks to
 * target.onViewClicked through a debouncing listener. The returned InnerUnbinder keeps the button
 * so unbind can later drop the listener and null the field.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.PwdEditText;

public class PersonPhoneUpdateActivity$$ViewBinder<T extends PersonPhoneUpdateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.editView_pwd, "field 'pwd'");
    target.pwd = finder.castView(view, R.id.editView_pwd, "field 'pwd'");
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener from this exact view.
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

  protected static class InnerUnbinder<T extends PersonPhoneUpdateActivity> implements Unbinder {
    private T target;

    View view2131624186;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once; a second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.pwd = null;

      view2131624186.setOnClickListener(null);
    }
  }
}

/*
 * Binds LoginActivity's annotated view fields and click handling to the views found in the source.
 * bind looks up each required view by id, casts it to its field's type and assigns it, and for
 * clickable views attaches a DebouncingOnClickListener that forwards to target.onViewClicked. The
 * returned InnerUnbinder keeps each view that got a listener, so unbind can detach the listeners
 * and null the target's fields. bind needs the layout already set, because findRequiredView throws
 * when an id is absent, and the unbinder allows only one unbind.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each listener-bearing view can be recorded on
    // it as soon as it is bound; createUnbinder is protected so a subclass binder can supply its
    // own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
    view = finder.findRequiredView(source, R.id.btn_user_register, "field 'btn_register' and method 'onViewClicked'");
    target.btn_register = finder.castView(view, R.id.btn_user_register, "field 'btn_register'");
    // The view is kept on the unbinder because unbind nulls target.btn_register and would
    // otherwise have no reference left for clearing the listener.
    unbinder.registerView = view;
    // DebouncingOnClickListener lets through only the first of several rapid clicks, so a double
    // tap calls onViewClicked once; every clickable view here routes to that one method, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_forgetPWD, "field 'btn_forgetPWD' and method 'onViewClicked'");
    target.btn_forgetPWD = finder.castView(view, R.id.btn_login_forgetPWD, "field 'btn_forgetPWD'");
    unbinder.forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_dUser, "field 'btn_dUser' and method 'onViewClicked'");
    target.btn_dUser = finder.castView(view, R.id.btn_login_dUser, "field 'btn_dUser'");
    unbinder.dUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_login_dUser, "field 'iv_dUser'");
    target.iv_dUser = finder.castView(view, R.id.imageView_login_dUser, "field 'iv_dUser'");
    view = finder.findRequiredView(source, R.id.btn_login_xUser, "field 'btn_xUser' and method 'onViewClicked'");
    target.btn_xUser = finder.castView(view, R.id.btn_login_xUser, "field 'btn_xUser'");
    unbinder.xUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_login_xUser, "field 'iv_xUser'");
    target.iv_xUser = finder.castView(view, R.id.imageView_login_xUser, "field 'iv_xUser'");
    view = finder.findRequiredView(source, R.id.cet_login_userName, "field 'cet_userName'");
    target.cet_userName = finder.castView(view, R.id.cet_login_userName, "field 'cet_userName'");
    view = finder.findRequiredView(source, R.id.cet_login_userPWD, "field 'cet_userPWD'");
    target.cet_userPWD = finder.castView(view, R.id.cet_login_userPWD, "field 'cet_userPWD'");
    view = finder.findRequiredView(source, R.id.cet_login_actionPWD, "field 'cet_actionPWD'");
    target.cet_actionPWD = finder.castView(view, R.id.cet_login_actionPWD, "field 'cet_actionPWD'");
    view = finder.findRequiredView(source, R.id.ll_login_actionPWD, "field 'll_cet_actionPWD'");
    target.ll_cet_actionPWD = finder.castView(view, R.id.ll_login_actionPWD, "field 'll_cet_actionPWD'");
    // view_line is declared as a plain View, so it is assigned directly with no castView.
    view = finder.findRequiredView(source, R.id.view_line_login, "field 'view_line'");
    target.view_line = view;
    view = finder.findRequiredView(source, R.id.checkbox_login_PWD, "field 'cbRememberPwd'");
    target.cbRememberPwd = finder.castView(view, R.id.checkbox_login_PWD, "field 'cbRememberPwd'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClicked'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
    unbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_rememberpwd and tv_right_cancle have no field on the activity; the unbinder's reference
    // is the only one kept, and it is needed to remove the listener later.
    view = finder.findRequiredView(source, R.id.ll_rememberpwd, "method 'onViewClicked'");
    unbinder.rememberPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_cancle, "method 'onViewClicked'");
    unbinder.cancelView = view;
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

  /**
   * Holds the target and the listener-bearing views between bind and unbind; target doubles as the
   * bound/unbound flag.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View registerView;

    View forgetPwdView;

    View dUserView;

    View xUserView;

    View loginView;

    View rememberPwdView;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of failing on the already-cleared target; target is nulled
      // only after the fields and listeners are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each listener before or beside its field so the views stop holding the anonymous
     * listeners that reference the activity; a subclass overriding this should call super so these
     * fields are still cleared.
     */
    protected void unbind(T target) {
      target.rlAll = null;
      registerView.setOnClickListener(null);
      target.btn_register = null;
      forgetPwdView.setOnClickListener(null);
      target.btn_forgetPWD = null;
      dUserView.setOnClickListener(null);
      target.btn_dUser = null;
      target.iv_dUser = null;
      xUserView.setOnClickListener(null);
      target.btn_xUser = null;
      target.iv_xUser = null;
      target.cet_userName = null;
      target.cet_userPWD = null;
      target.cet_actionPWD = null;
      target.ll_cet_actionPWD = null;
      target.view_line = null;
      target.cbRememberPwd = null;
      loginView.setOnClickListener(null);
      target.btn_login = null;
      rememberPwdView.setOnClickListener(null);
      cancelView.setOnClickListener(null);
    }
  }
}

/*
 * Binds the nickname input of ChangeUserNameActivity: bind looks up et_username as a required
 * view, casts it into the target's etUsername field, and returns an unbinder that later clears
 * that field.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.ClearEditText;

public class ChangeUserNameActivity$$ViewBinder<T extends ChangeUserNameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the inflated layout has no et_username, so the activity's layout
    // must be set before bind runs.
    view = (View) finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = (ClearEditText) finder.castView(view, R.id.et_username, "field 'etUsername'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChangeUserNameActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a second call throws instead of clearing the
      // field again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etUsername = null;
    }
  }
}

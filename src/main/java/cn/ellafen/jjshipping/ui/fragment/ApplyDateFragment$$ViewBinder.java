/*
 * Binds the three layout views that ApplyDateFragment reads by id, and clears them again. bind
 * finds each required view in the source, casts it to the field's type and assigns it. It then
 * returns an unbinder that holds the target. Calling unbind sets the three fields to null and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ApplyDateFragment$$ViewBinder<T extends ApplyDateFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_portdetailactivity_list, "field 'applydateList'");
    target.applydateList = finder.castView(view, R.id.lv_portdetailactivity_list, "field 'applydateList'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.view_shipvoyage_commEmp, "field 'commEmpView'");
    // commEmpView is a plain View field, so the found view is assigned without a cast.
    target.commEmpView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApplyDateFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.applydateList = null;
      target.emptyLayout = null;
      target.commEmpView = null;
    }
  }
}

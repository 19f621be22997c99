/*
 * Connects VGMActivity to its layout. bind looks up six required views by id and casts them into
 * the activity's fields. The commit row and the add button get debounced click listeners that both
 * call query, which tells them apart by view id. The returned InnerUnbinder records those two
 * clickable views so that unbind can remove their listeners and null every field, and it may be
 * called only once.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class VGMActivity$$ViewBinder<T extends VGMActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_vgm_authorname, "field 'etAuthorname'");
    target.etAuthorname = finder.castView(view, R.id.et_vgm_authorname, "field 'etAuthorname'");
    // One lookup serves both the rlCommit field and the query listener, which is why the
    // description names both in the missing-view error.
    view = finder.findRequiredView(source, R.id.rl_vgm_commit, "field 'rlCommit' and method 'query'");
    target.rlCommit = finder.castView(view, R.id.rl_vgm_commit, "field 'rlCommit'");
    unbinder.rlCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.query(p0);
      }
    });
    // The view with id et_activity_ladingBill is stored in tvBillNbr; castView fails at bind time
    // if that view does not fit the field's TextView type.
    view = finder.findRequiredView(source, R.id.et_activity_ladingBill, "field 'tvBillNbr'");
    target.tvBillNbr = finder.castView(view, R.id.et_activity_ladingBill, "field 'tvBillNbr'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'query'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    unbinder.btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.query(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.rl_vgm_emptyview, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.rl_vgm_emptyview, "field 'emptyView'");
    return unbinder;
  }

  /**
   * Overridable factory. bind stores rlCommitView and btnAddView on whatever unbinder it returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends VGMActivity> implements Unbinder {
    private T target;

    View rlCommitView;

    View btnAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind twice throws, because the first call leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etAuthorname = null;
      // Each listener is detached through the view saved during bind, next to the nulling of its
      // matching field.
      rlCommitView.setOnClickListener(null);
      target.rlCommit = null;
      target.tvBillNbr = null;
      btnAddView.setOnClickListener(null);
      target.btnAdd = null;
      target.lvList = null;
      target.emptyView = null;
    }
  }
}

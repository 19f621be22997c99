/*
 * Connects ThansferActivity's annotated view fields to the views in its layout and wires the query
 * button's click to target.query. bind fills every field from the source and returns an
 * InnerUnbinder, which later undoes the same assignments. The unbinder is the only holder of the
 * button reference needed to detach its listener, so bind must run before unbind.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;

public class ThansferActivity$$ViewBinder<T extends ThansferActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView stops binding with an error that names the quoted field when the id is
    // missing from the source, so a bad layout fails at the first absent view rather than leaving
    // a field null.
    view = finder.findRequiredView(source, R.id.tv_activity_ladingBill, "field 'tvladingBill'");
    target.tvladingBill = finder.castView(view, R.id.tv_activity_ladingBill, "field 'tvladingBill'");
    view = finder.findRequiredView(source, R.id.et_activity_ladingBill, "field 'ladingBillNum'");
    target.ladingBillNum = finder.castView(view, R.id.et_activity_ladingBill, "field 'ladingBillNum'");
    view = finder.findRequiredView(source, R.id.btn_activity_query, "field 'query' and method 'query'");
    target.query = finder.castView(view, R.id.btn_activity_query, "field 'query'");
    // The button is kept on the unbinder so unbind can detach its listener without going through
    // the target's fields.
    unbinder.queryView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been
    // re-enabled on the main thread, so a rapid double tap normally calls target.query only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.query(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lvinsv_comm, "field 'commListView'");
    target.commListView = finder.castView(view, R.id.lvinsv_comm, "field 'commListView'");
    view = finder.findRequiredView(source, R.id.lvinsv_transferheader, "field 'lvinsvTransferheader'");
    target.lvinsvTransferheader = finder.castView(view, R.id.lvinsv_transferheader, "field 'lvinsvTransferheader'");
    view = finder.findRequiredView(source, R.id.ll_transferactivity_header, "field 'headLayout'");
    target.headLayout = finder.castView(view, R.id.ll_transferactivity_header, "field 'headLayout'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.rl_lvinsv, "field 'rl_lvinsv'");
    target.rl_lvinsv = finder.castView(view, R.id.rl_lvinsv, "field 'rl_lvinsv'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype that clears further
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ThansferActivity> implements Unbinder {
    private T target;

    View queryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call fails fast with IllegalStateException. target is nulled only after
     * unbind(target) returns, so an exception inside it leaves the bindings counted as still
     * present.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set and removes the query button's listener, so the view no
     * longer holds the anonymous listener that refers back to the activity.
     */
    protected void unbind(T target) {
      target.tvladingBill = null;
      target.ladingBillNum = null;
      queryView.setOnClickListener(null);
      target.query = null;
      target.commListView = null;
      target.lvinsvTransferheader = null;
      target.headLayout = null;
      target.emptyLayout = null;
      target.rl_lvinsv = null;
    }
  }
}

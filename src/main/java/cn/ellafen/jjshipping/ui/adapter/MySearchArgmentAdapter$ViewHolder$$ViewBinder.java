/*
 * Binds the seven views of one MySearchArgmentAdapter row to the fields of its ViewHolder and
 * returns an unbinder that later clears them. bind looks up each view by resource id through the
 * Finder as a required view and casts it to the field's type. The description string names the
 * field, so the error raised for a missing or wrongly typed view says which field it was. The
 * InnerUnbinder keeps the target until unbind is called once; after that it holds no target.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class MySearchArgmentAdapter$ViewHolder$$ViewBinder<T extends MySearchArgmentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_argmentsearch_tixing, "field 'ivRemind'");
    target.ivRemind = finder.castView(view, R.id.iv_argmentsearch_tixing, "field 'ivRemind'");
    view = finder.findRequiredView(source, R.id.iv_argmentsearch_shoucang, "field 'ivCollect'");
    target.ivCollect = finder.castView(view, R.id.iv_argmentsearch_shoucang, "field 'ivCollect'");
    view = finder.findRequiredView(source, R.id.view_searchadapter_line, "field 'lineView'");
    // lineView is declared as a plain View, so the found view is assigned without a cast.
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.imageView_searche1_pp, "field 'ivPP'");
    target.ivPP = finder.castView(view, R.id.imageView_searche1_pp, "field 'ivPP'");
    view = finder.findRequiredView(source, R.id.textView_searche1_odd_num, "field 'tvBillnbr'");
    target.tvBillnbr = finder.castView(view, R.id.textView_searche1_odd_num, "field 'tvBillnbr'");
    view = finder.findRequiredView(source, R.id.imageView_searche1_bd, "field 'ivBindan'");
    target.ivBindan = finder.castView(view, R.id.imageView_searche1_bd, "field 'ivBindan'");
    view = finder.findRequiredView(source, R.id.imageView_searche1_hds, "field 'ivHDS'");
    target.ivHDS = finder.castView(view, R.id.imageView_searche1_hds, "field 'ivHDS'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder so unbind can later clear the same fields that bind set.
   */
  protected static class InnerUnbinder<T extends MySearchArgmentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This check lets unbind run only once: the first call sets target to null, so a second call
      // throws IllegalStateException instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets every field that bind assigned back to null, so the holder no longer keeps references
     * to the row's views.
     */
    protected void unbind(T target) {
      target.ivRemind = null;
      target.ivCollect = null;
      target.lineView = null;
      target.ivPP = null;
      target.tvBillnbr = null;
      target.ivBindan = null;
      target.ivHDS = null;
    }
  }
}

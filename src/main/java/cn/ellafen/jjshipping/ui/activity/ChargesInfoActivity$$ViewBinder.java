/*
 * Binds seven views of ChargesInfoActivity: the rlZengzhi row, the top bar, four fee list views
 * and the scroll view. bind looks each up by id as a required view, casts it into the matching
 * target field, and returns an unbinder whose unbind clears all seven.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.ui.view.MainScrollView;
import cn.ellafen.jjshipping.ui.view.TopView;

public class ChargesInfoActivity$$ViewBinder<T extends ChargesInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout missing any of these ids makes bind throw at that
    // lookup, leaving the later fields unset.
    view = (View) finder.findRequiredView(source, R.id.rl_zengzhifujiafei, "field 'rlZengzhi'");
    target.rlZengzhi = (RelativeLayout) finder.castView(view, R.id.rl_zengzhifujiafei, "field 'rlZengzhi'");
    view = (View) finder.findRequiredView(source, R.id.topView, "field 'topView'");
    target.topView = (TopView) finder.castView(view, R.id.topView, "field 'topView'");
    view = (View) finder.findRequiredView(source, R.id.lvinsv_pfee, "field 'lvPFee'");
    target.lvPFee = (ListViewInScrollView) finder.castView(view, R.id.lvinsv_pfee, "field 'lvPFee'");
    view = (View) finder.findRequiredView(source, R.id.lvinsv_cfee, "field 'lvCFee'");
    target.lvCFee = (ListViewInScrollView) finder.castView(view, R.id.lvinsv_cfee, "field 'lvCFee'");
    view = (View) finder.findRequiredView(source, R.id.lvinsv_zzfee, "field 'lvZZFee'");
    target.lvZZFee = (ListViewInScrollView) finder.castView(view, R.id.lvinsv_zzfee, "field 'lvZZFee'");
    view = (View) finder.findRequiredView(source, R.id.lvinsv_totalfee, "field 'lvTotalFee'");
    target.lvTotalFee = (ListViewInScrollView) finder.castView(view, R.id.lvinsv_totalfee, "field 'lvTotalFee'");
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // scrollView is needed by ChargesInfoActivity.scrollToTop, so bind has to complete before
    // initTitle runs.
    target.scrollView = (MainScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChargesInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws rather than clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This list mirrors bind; a field added to bind but not cleared here would keep its view
     * reference after unbind.
     */
    protected void unbind(T target) {
      target.rlZengzhi = null;
      target.topView = null;
      target.lvPFee = null;
      target.lvCFee = null;
      target.lvZZFee = null;
      target.lvTotalFee = null;
      target.scrollView = null;
    }
  }
}

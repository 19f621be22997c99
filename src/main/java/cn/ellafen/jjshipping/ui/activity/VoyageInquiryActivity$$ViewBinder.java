/*
 * Wires the activity's order list view and empty-state layout from the layout source into the
 * target's fields, and returns an unbinder that clears those same fields. bind looks up each
 * required view by id and casts it to the field's type. The unbinder may run only once: it drops
 * its reference after clearing and throws on a second call.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.widget.LoadMoreListView;

public class VoyageInquiryActivity$$ViewBinder<T extends VoyageInquiryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_voyage_inquiry, "field 'listViewMySearch'");
    target.listViewMySearch = (LoadMoreListView) finder.castView(view, R.id.lv_voyage_inquiry, "field 'listViewMySearch'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    target.emptyLayout = (RelativeLayout) finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VoyageInquiryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference doubles as the bound state: null means the fields were already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listViewMySearch = null;
      target.emptyLayout = null;
    }
  }
}

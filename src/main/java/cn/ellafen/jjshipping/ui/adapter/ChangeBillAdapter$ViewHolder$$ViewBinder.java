/*
 * Binds the divider View and three TextViews of a ChangeBillAdapter row holder to views found by
 * id in the source. It returns an InnerUnbinder that clears the same four fields.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ChangeBillAdapter$ViewHolder$$ViewBinder<T extends ChangeBillAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // lineView needs no cast because its field is a plain View; the other three go through
    // castView to TextView.
    view = finder.findRequiredView(source, R.id.adapter_changeBill_lineView, "field 'lineView'");
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.tv_changebillAdapter_noandtype, "field 'cntrNoType'");
    target.cntrNoType = finder.castView(view, R.id.tv_changebillAdapter_noandtype, "field 'cntrNoType'");
    view = finder.findRequiredView(source, R.id.tv_changebillAdapter_sealno, "field 'sealno'");
    target.sealno = finder.castView(view, R.id.tv_changebillAdapter_sealno, "field 'sealno'");
    view = finder.findRequiredView(source, R.id.tv_changebillAdapter_cntrefid, "field 'cntrefid'");
    target.cntrefid = finder.castView(view, R.id.tv_changebillAdapter_cntrefid, "field 'cntrefid'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChangeBillAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind: target is nulled right after the fields are cleared, so a
      // repeat call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear every field that bind set, so the holder drops its references to the row views.
     */
    protected void unbind(T target) {
      target.lineView = null;
      target.cntrNoType = null;
      target.sealno = null;
      target.cntrefid = null;
    }
  }
}

/*
 * Fills a CargoExpandAdapter group-row holder: three TextViews and a plain divider View are looked
 * up by id in the source and assigned to the target. The returned InnerUnbinder clears all four
 * fields on unbind.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class CargoExpandAdapter$ViewHolderParent$$ViewBinder<T extends CargoExpandAdapter.ViewHolderParent> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_cargotrackadapter_cntrnotype, "field 'cntrnotype'");
    target.cntrnotype = finder.castView(view, R.id.tv_cargotrackadapter_cntrnotype, "field 'cntrnotype'");
    view = finder.findRequiredView(source, R.id.tv_cargotrackadapter_statnam, "field 'statnam'");
    target.statnam = finder.castView(view, R.id.tv_cargotrackadapter_statnam, "field 'statnam'");
    view = finder.findRequiredView(source, R.id.tv_cargotrackadapter_placenam, "field 'placenam'");
    target.placenam = finder.castView(view, R.id.tv_cargotrackadapter_placenam, "field 'placenam'");
    view = finder.findRequiredView(source, R.id.adapter_cargotrackadapter_line, "field 'lineView'");
    // lineView is declared as a plain View, so it is assigned directly with no castView step.
    target.lineView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CargoExpandAdapter.ViewHolderParent> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, so each Unbinder works once;
      // nulling target after clearing the fields is what enforces this.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields set in bind, so the holder no longer references the row views.
     */
    protected void unbind(T target) {
      target.cntrnotype = null;
      target.statnam = null;
      target.placenam = null;
      target.lineView = null;
    }
  }
}

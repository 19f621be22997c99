/*
 * Looks up the six text views of one in-port state row inside a source object through a Finder,
 * stores them in the matching holder fields, and returns an unbinder that later sets those same
 * fields back to null. bind has to run before the holder's views are used. The returned unbinder's
 * unbind works once: a second call finds its target cleared and throws.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ShipInPortStateDetailAdapter$ViewHolder$$ViewBinder<T extends ShipInPortStateDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that it already holds the target.
    // createUnbinder is the hook a subclass can override to return its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps. findRequiredView locates the view by id in the source, and
    // castView converts it to the field's declared type. The quoted field name is passed along so
    // a failure can name the field it could not fill.
    view = finder.findRequiredView(source, R.id.shipinportstateadapter_portname, "field 'portname'");
    target.portname = finder.castView(view, R.id.shipinportstateadapter_portname, "field 'portname'");
    view = finder.findRequiredView(source, R.id.shipinportstateadapter_arrivtim, "field 'arrivtim'");
    target.arrivtim = finder.castView(view, R.id.shipinportstateadapter_arrivtim, "field 'arrivtim'");
    view = finder.findRequiredView(source, R.id.shipinportstateadapter_toberthtim, "field 'toberthtim'");
    target.toberthtim = finder.castView(view, R.id.shipinportstateadapter_toberthtim, "field 'toberthtim'");
    view = finder.findRequiredView(source, R.id.shipinportstateadapter_workplacenam, "field 'workplacenam'");
    target.workplacenam = finder.castView(view, R.id.shipinportstateadapter_workplacenam, "field 'workplacenam'");
    view = finder.findRequiredView(source, R.id.shipinportstateadapter_etdtim, "field 'etdtim'");
    target.etdtim = finder.castView(view, R.id.shipinportstateadapter_etdtim, "field 'etdtim'");
    view = finder.findRequiredView(source, R.id.shipinportstateadapter_leavporttim, "field 'leavporttim'");
    target.leavporttim = finder.castView(view, R.id.shipinportstateadapter_leavporttim, "field 'leavporttim'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShipInPortStateDetailAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks that unbind already ran, so a repeated call fails at once instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference records that this unbinder is spent and also releases the holder.
      target = null;
    }

    protected void unbind(T target) {
      target.portname = null;
      target.arrivtim = null;
      target.toberthtim = null;
      target.workplacenam = null;
      target.etdtim = null;
      target.leavporttim = null;
    }
  }
}

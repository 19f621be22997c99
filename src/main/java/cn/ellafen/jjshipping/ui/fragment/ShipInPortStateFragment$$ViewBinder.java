/*
 * Binds the three views and three click targets of ShipInPortStateFragment to its inflated layout,
 * and returns an unbinder that later releases them. bind looks up each required view by id, casts
 * the two text views and the button into the target's fields, and gives the button and both row
 * layouts a debouncing click listener that calls target.query. The unbinder keeps its own
 * reference to each clickable view so their listeners can be removed after the target's fields are
 * cleared. Unbinding works once; a second call throws IllegalStateException.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ShipInPortStateFragment$$ViewBinder<T extends ShipInPortStateFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_comm_shipName, "field 'shipName'");
    target.shipName = finder.castView(view, R.id.tv_comm_shipName, "field 'shipName'");
    view = finder.findRequiredView(source, R.id.tv_comm_vorage, "field 'voyage'");
    target.voyage = finder.castView(view, R.id.tv_comm_vorage, "field 'voyage'");
    // The description names both the field and the method because this one view fills the field
    // and also gets the click listener.
    view = finder.findRequiredView(source, R.id.btn_activity_query, "field 'query' and method 'query'");
    target.query = finder.castView(view, R.id.btn_activity_query, "field 'query'");
    // Kept here because target.query is set to null during unbind, before or apart from listener
    // removal.
    unbinder.queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query(p0);
      }
    });
    // The row layout has no field in the fragment, so the unbinder's reference is the only way to
    // reach it again.
    view = finder.findRequiredView(source, R.id.ll_comm_shipName, "method 'query'");
    unbinder.shipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comm_vorage, "method 'query'");
    unbinder.voyageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShipInPortStateFragment> implements Unbinder {
    private T target;

    View queryView;

    View shipLayoutView;

    View voyageLayoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already released, which makes unbind single-use.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.shipName = null;
      target.voyage = null;
      // Listeners are removed through the unbinder's view references, not through target fields,
      // so the order relative to nulling target.query does not matter.
      queryView.setOnClickListener(null);
      target.query = null;

      shipLayoutView.setOnClickListener(null);

      voyageLayoutView.setOnClickListener(null);
    }
  }
}

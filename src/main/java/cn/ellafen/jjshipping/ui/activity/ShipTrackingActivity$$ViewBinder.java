/*
 * Binds ShipTrackingActivity's ship name and voyage text views and its query button. Clicks on the
 * button and on the ship name and voyage rows are routed to queryShipTracking. The unbinder keeps
 * the three clicked views so it can remove their listeners, and it clears the activity's fields;
 * it may be used only once.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ShipTrackingActivity$$ViewBinder<T extends ShipTrackingActivity>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_comm_shipName, "field 'shipName'");
    target.shipName = finder.<TextView>castView(view, R.id.tv_comm_shipName, "field 'shipName'");
    view = finder.findRequiredView(source, R.id.tv_comm_vorage, "field 'voyage'");
    target.voyage = finder.<TextView>castView(view, R.id.tv_comm_vorage, "field 'voyage'");
    // The button is both a field and a click source, so it is cast to Button and its view is also
    // kept in the unbinder.
    view = finder.findRequiredView(source, R.id.btn_activity_query, "field 'query' and method 'queryShipTracking'");
    target.query = finder.<Button>castView(view, R.id.btn_activity_query, "field 'query'");
    unbinder.queryView = view;
    // DebouncingOnClickListener ignores further clicks until a post queued by the accepted click
    // has run. A quick double tap therefore calls queryShipTracking only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.queryShipTracking(p0);
      }
    });
    // The layout rows have no activity field; only their views are kept, so that unbind can detach
    // the listeners.
    view = finder.findRequiredView(source, R.id.ll_comm_shipName, "method 'queryShipTracking'");
    unbinder.shipNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.queryShipTracking(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comm_vorage, "method 'queryShipTracking'");
    unbinder.voyageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.queryShipTracking(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShipTrackingActivity> implements Unbinder {
    private T target;

    /**
     * These hold the clicked views for unbind, since the two rows are not fields on the activity.
     */
    View shipNameLayoutView;

    View voyageLayoutView;

    View queryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.shipName = null;
      target.voyage = null;
      // Removing the listeners stops the views from reaching the activity through the anonymous
      // callbacks after unbinding.
      queryView.setOnClickListener(null);
      target.query = null;

      shipNameLayoutView.setOnClickListener(null);
      voyageLayoutView.setOnClickListener(null);
    }
  }
}

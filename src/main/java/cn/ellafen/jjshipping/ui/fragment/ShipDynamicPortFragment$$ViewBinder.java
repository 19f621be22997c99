/*
 * Binds a ShipDynamicPortFragment's layout. The port name text is stored in shipdyPort, and the
 * port selection row and the query button each get a debounced click listener that forwards to
 * click, which separates them by id. The InnerUnbinder keeps both clickable views so unbind can
 * null shipdyPort and detach the two listeners.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ShipDynamicPortFragment$$ViewBinder<T extends ShipDynamicPortFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_shipdyportfragment_port, "field 'shipdyPort'");
    target.shipdyPort = finder.castView(view, R.id.tv_shipdyportfragment_port, "field 'shipdyPort'");
    // A missing id throws during bind, naming the field or method it was meant for.
    view = finder.findRequiredView(source, R.id.ll_shipdyportfragment_portselect, "method 'click'");
    unbinder.portSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shipdyportfragment_query, "method 'click'");
    unbinder.queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShipDynamicPortFragment> implements Unbinder {
    private T target;

    View portSelectView;

    View queryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after a successful unbind, so a second call throws here rather than
      // clearing the listeners twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.shipdyPort = null;

      portSelectView.setOnClickListener(null);
      queryView.setOnClickListener(null);
    }
  }
}

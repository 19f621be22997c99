/*
 * Binds the section layout of a LadingBillInfoFragment and attaches click forwarding to nine menu
 * rows, returning an unbinder that reverses this. Only argmentLayout is stored on the target. The
 * nine rows are held only by the unbinder, because the fragment has no fields for them and reaches
 * them only through the view passed to onViewClicked. Each lookup carries a description naming the
 * field or method, so a missing id reports which binding failed. Unbinding clears the field and
 * detaches every listener, and it works only once.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class LadingBillInfoFragment$$ViewBinder<T extends LadingBillInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The layout gets no listener, so it is not kept in the unbinder; unbind only has to null the
    // target field.
    view = finder.findRequiredView(source, R.id.ll_fragment_argment, "field 'argmentLayout'");
    target.argmentLayout = finder.castView(view, R.id.ll_fragment_argment, "field 'argmentLayout'");
    // The rows have no target field, so the local view is the only handle to them; storing it in
    // the unbinder lets unbind detach the listener later.
    view = finder.findRequiredView(source, R.id.ll_ladfragment_cargoTracking, "method 'onViewClicked'");
    unbinder.cargoTrackingView = view;
    // All nine listeners call the same onViewClicked, which picks the screen to open by view id;
    // the debouncing base class ignores a click that comes right after another one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ladfragment_multiTransport, "method 'onViewClicked'");
    unbinder.multiTransportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ladfragment_transfer, "method 'onViewClicked'");
    unbinder.transferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ladfragment_demurrage, "method 'onViewClicked'");
    unbinder.demurrageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ladfragment_changeBill, "method 'onViewClicked'");
    unbinder.changeBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ladfragment_putBox, "method 'onViewClicked'");
    unbinder.putBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ladfragment_specialBox, "method 'onViewClicked'");
    unbinder.specialBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ladfragment_dangerCheck, "method 'onViewClicked'");
    unbinder.dangerCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last row; after it the unbinder holds all nine views and none of the fields is
    // left null.
    view = finder.findRequiredView(source, R.id.ll_ladfragment_freightCheck, "method 'onViewClicked'");
    unbinder.freightCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds one view per clickable row next to the target; a non-null target means the bindings are
   * still active.
   */
  protected static class InnerUnbinder<T extends LadingBillInfoFragment> implements Unbinder {
    private T target;

    View cargoTrackingView;

    View multiTransportView;

    View transferView;

    View demurrageView;

    View changeBillView;

    View putBoxView;

    View specialBoxView;

    View dangerCheckView;

    View freightCheckView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This makes unbinding one-shot: a second call throws here instead of repeating work on
      // cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only argmentLayout lives on the target. For the nine rows, removing their listeners is the
      // only cleanup, which also drops each listener's reference to the target.
      target.argmentLayout = null;
      cargoTrackingView.setOnClickListener(null);
      multiTransportView.setOnClickListener(null);
      transferView.setOnClickListener(null);
      demurrageView.setOnClickListener(null);
      changeBillView.setOnClickListener(null);
      putBoxView.setOnClickListener(null);
      specialBoxView.setOnClickListener(null);
      dangerCheckView.setOnClickListener(null);
      freightCheckView.setOnClickListener(null);
    }
  }
}

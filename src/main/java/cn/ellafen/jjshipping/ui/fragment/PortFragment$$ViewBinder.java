/*
 * Connects PortFragment to its layout with ButterKnife. bind looks up four TextViews by id and
 * casts them into the fragment's fields. It then attaches a debouncing click listener to four
 * clickable views, and all of them forward to the single onViewClicked method. Each clicked view
 * is saved on the InnerUnbinder that bind returns, so unbind can null the four fields and detach
 * the four listeners. unbind works once and throws if called again.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class PortFragment$$ViewBinder<T extends PortFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_portfragment_startPlace, "field 'startPlace'");
    // The description string appears only in the error raised when the view is absent or has the
    // wrong type.
    target.startPlace = (TextView) finder.castView(view, R.id.tv_portfragment_startPlace, "field 'startPlace'");
    view = finder.findRequiredView(source, R.id.tv_portfragment_endPlace, "field 'endPlace'");
    target.endPlace = (TextView) finder.castView(view, R.id.tv_portfragment_endPlace, "field 'endPlace'");
    view = finder.findRequiredView(source, R.id.tv_portfragment_sailDate, "field 'sailDate'");
    target.sailDate = (TextView) finder.castView(view, R.id.tv_portfragment_sailDate, "field 'sailDate'");
    view = finder.findRequiredView(source, R.id.et_portfragment_Time, "field 'tv_Time'");
    target.tv_Time = (TextView) finder.castView(view, R.id.et_portfragment_Time, "field 'tv_Time'");
    // All four clickable views share one handler method, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ll_portfragment_start, "method 'onViewClicked'");
    // Saved so that unbind can clear this listener, because the fragment keeps no field for these
    // views.
    unbinder.startClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_portfragment_end, "method 'onViewClicked'");
    unbinder.endClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_portfragment_sailDate, "method 'onViewClicked'");
    unbinder.sailDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_portfragment_query, "method 'onViewClicked'");
    unbinder.queryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder. bind uses whatever this
   * method returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PortFragment> implements Unbinder {
    private T target;

    View startClickView;
    View endClickView;
    View sailDateClickView;
    View queryClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target also serves as the bound flag. It is null after the first unbind, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.startPlace = null;
      target.endPlace = null;
      target.sailDate = null;
      target.tv_Time = null;

      // Clearing each listener drops the anonymous listener's reference to the fragment.
      startClickView.setOnClickListener(null);
      endClickView.setOnClickListener(null);
      sailDateClickView.setOnClickListener(null);
      queryClickView.setOnClickListener(null);
    }
  }
}

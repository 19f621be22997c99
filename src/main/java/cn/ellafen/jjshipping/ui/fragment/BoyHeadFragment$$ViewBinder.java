/*
 * Binds the four head-image views of BoyHeadFragment and routes their clicks to its onViewClicked
 * method. For each id, bind finds the required view and casts it to the field's type. It also
 * keeps the raw view in the unbinder and attaches a DebouncingOnClickListener that forwards the
 * click to the target. unbind detaches those listeners and nulls the fields. The unbinder then
 * forgets its target, so a second unbind throws IllegalStateException.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class BoyHeadFragment$$ViewBinder<T extends BoyHeadFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.boy1, "field 'boy1' and method 'onViewClicked'");
    target.boy1 = finder.castView(view, R.id.boy1, "field 'boy1'");
    // The view is kept in the unbinder because unbind needs it to remove the click listener,
    // independent of the target's field.
    unbinder.boy1View = view;
    // The debouncing listener drops rapid repeat clicks and passes the rest to onViewClicked with
    // the clicked view, whose id picks the selected head.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.boy2, "field 'boy2' and method 'onViewClicked'");
    target.boy2 = finder.castView(view, R.id.boy2, "field 'boy2'");
    unbinder.boy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.boy3, "field 'boy3' and method 'onViewClicked'");
    target.boy3 = finder.castView(view, R.id.boy3, "field 'boy3'");
    unbinder.boy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.boy4, "field 'boy4' and method 'onViewClicked'");
    target.boy4 = finder.castView(view, R.id.boy4, "field 'boy4'");
    unbinder.boy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BoyHeadFragment> implements Unbinder {
    private T target;

    View boy1View;

    View boy2View;

    View boy3View;

    View boy4View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed before its field is nulled, so the views no longer reach the
      // fragment through a click callback.
      boy1View.setOnClickListener(null);
      target.boy1 = null;
      boy2View.setOnClickListener(null);
      target.boy2 = null;
      boy3View.setOnClickListener(null);
      target.boy3 = null;
      boy4View.setOnClickListener(null);
      target.boy4 = null;
    }
  }
}

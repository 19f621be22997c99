/*
 * Wires VoyageFragment to its layout. bind finds six required display views and casts them into
 * fields. It attaches a debouncing click listener to five views, all forwarding to onViewClicked.
 * The end row ll_comm_vorage is both the field rlRegisterCode and a click target, so one lookup
 * serves both. The clickable views are stored on the returned InnerUnbinder so they can be
 * detached later; unbind works once per binding.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class VoyageFragment$$ViewBinder<T extends VoyageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_shipvoyageactivity_shipicon, "field 'iv_left_1'");
    target.iv_left_1 = finder.castView(view, R.id.iv_shipvoyageactivity_shipicon, "field 'iv_left_1'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyageactivity_shipname, "field 'textViewPhone'");
    target.textViewPhone = finder.castView(view, R.id.tv_shipvoyageactivity_shipname, "field 'textViewPhone'");
    view = finder.findRequiredView(source, R.id.tv_comm_shipName, "field 'editViewPhone'");
    target.editViewPhone = finder.castView(view, R.id.tv_comm_shipName, "field 'editViewPhone'");
    view = finder.findRequiredView(source, R.id.iv_shipvoyageactivity_voyageicon, "field 'iv_left_2'");
    target.iv_left_2 = finder.castView(view, R.id.iv_shipvoyageactivity_voyageicon, "field 'iv_left_2'");
    view = finder.findRequiredView(source, R.id.tv_shipvoyageactivity_voyage, "field 'textViewCode'");
    target.textViewCode = finder.castView(view, R.id.tv_shipvoyageactivity_voyage, "field 'textViewCode'");
    view = finder.findRequiredView(source, R.id.tv_comm_vorage, "field 'editViewCode'");
    target.editViewCode = finder.castView(view, R.id.tv_comm_vorage, "field 'editViewCode'");
    // The description names both uses, so a missing id reports the field and the method together.
    // castView fails if the view with this id is not a LinearLayout.
    view = finder.findRequiredView(source, R.id.ll_comm_vorage, "field 'rlRegisterCode' and method 'onViewClicked'");
    target.rlRegisterCode = finder.castView(view, R.id.ll_comm_vorage, "field 'rlRegisterCode'");
    unbinder.llCommVorage = view;
    // Every listener calls onViewClicked, which branches on view id; the debouncing base class
    // drops a click that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_activity_query, "method 'onViewClicked'");
    unbinder.btnActivityQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    unbinder.ibBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_right, "method 'onViewClicked'");
    unbinder.ibRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comm_shipName, "method 'onViewClicked'");
    unbinder.llCommShipName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and the five clickable views; a null target marks the binding as already
   * released.
   */
  protected static class InnerUnbinder<T extends VoyageFragment> implements Unbinder {
    private T target;

    View llCommVorage;

    View btnActivityQuery;

    View ibBack;

    View ibRight;

    View llCommShipName;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Delegates to unbind(T), then clears target so that a second call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every view field on the fragment and removes each listener, since the anonymous
     * listeners hold the fragment and would keep it reachable from the views.
     */
    protected void unbind(T target) {
      target.iv_left_1 = null;
      target.textViewPhone = null;
      target.editViewPhone = null;
      target.iv_left_2 = null;
      target.textViewCode = null;
      target.editViewCode = null;
      llCommVorage.setOnClickListener(null);
      target.rlRegisterCode = null;
        btnActivityQuery.setOnClickListener(null);
        ibBack.setOnClickListener(null);
        ibRight.setOnClickListener(null);
        llCommShipName.setOnClickListener(null);
    }
  }
}

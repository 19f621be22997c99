/*
 * Wires TimeFragment to its inflated layout. bind looks up seven required views by resource id and
 * casts them into the fragment's fields. It then attaches a debouncing click listener to five more
 * views, each forwarding to the fragment's single onViewClicked handler. Those five views are kept
 * on the InnerUnbinder that bind returns, so a later unbind can null the fields and detach the
 * listeners. unbind works only once per binding.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class TimeFragment$$ViewBinder<T extends TimeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found; unbind later needs these references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every listed view must exist; castView then converts the found view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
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
    // All five listeners call the same onViewClicked, which tells the views apart by id;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled.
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
    view = finder.findRequiredView(source, R.id.ll_comm_vorage, "method 'onViewClicked'");
    unbinder.llCommVorage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment plus the five clickable views; a null target marks the binding as
   * already released.
   */
  protected static class InnerUnbinder<T extends TimeFragment> implements Unbinder {
    private T target;

    View btnActivityQuery;

    View ibBack;

    View ibRight;

    View llCommShipName;

    View llCommVorage;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears through the overridable unbind(T) and then drops target, so a second call throws
     * IllegalStateException instead of touching released views.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the seven view fields so the fragment stops holding the destroyed views, then removes
     * each click listener, whose anonymous class holds the fragment.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.iv_left_1 = null;
      target.textViewPhone = null;
      target.editViewPhone = null;
      target.iv_left_2 = null;
      target.textViewCode = null;
      target.editViewCode = null;
        btnActivityQuery.setOnClickListener(null);
        ibBack.setOnClickListener(null);
        ibRight.setOnClickListener(null);
        llCommShipName.setOnClickListener(null);
        llCommVorage.setOnClickListener(null);
    }
  }
}

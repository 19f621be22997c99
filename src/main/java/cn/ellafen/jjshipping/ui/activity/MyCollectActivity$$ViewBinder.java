/*
 * Connects MyCollectActivity's fields to the views in its content layout and sends those views'
 * clicks, focus changes and text edits to the activity's handler methods. bind looks up each view
 * by id, casts it to the field's type, and stores every view that gets a listener in an
 * InnerUnbinder. The activity calls bind once its layout is set. Calling unbind later clears the
 * fields and detaches those same listeners, so the listeners and the views stop referring to the
 * activity.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.widget.LoadMoreListView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;

// Generated code from Butter Knife. Do not modify!
public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through the Finder, so the same code serves any source it can search. The
   * description string passed with each id is only used in the error raised when a required view
   * is missing or has the wrong type.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails immediately instead of returning null, so every id listed here must
    // exist in the layout set before bind runs.
    view = finder.findRequiredView(source, R.id.xRefreshView_myOrder, "field 'mRefreshView'");
    target.mRefreshView = (RecyclerRefreshLayout) finder.castView(view, R.id.xRefreshView_myOrder, "field 'mRefreshView'");
    view = finder.findRequiredView(source, R.id.rl_my_search_bottom, "field 'rlMySearchBottom'");
    target.rlMySearchBottom = (RelativeLayout) finder.castView(view, R.id.rl_my_search_bottom, "field 'rlMySearchBottom'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'rlEmptyView'");
    target.rlEmptyView = (RelativeLayout) finder.castView(view, R.id.rl_emptyviewcomm, "field 'rlEmptyView'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'searchClick'");
    target.rlLeft = (RelativeLayout) finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    // The view is kept in the unbinder because unbind must reach it to remove the click listener
    // even after rlLeft has been nulled.
    unbinder.leftClickView = view;
    // Butter Knife's DebouncingOnClickListener drops repeated clicks that come too close together,
    // so a fast double tap runs searchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'searchClick'");
    target.rlRight = (RelativeLayout) finder.castView(view, R.id.rl_right, "field 'rlRight'");
    unbinder.rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listView_my_search, "field 'listViewMySearch'");
    target.listViewMySearch = (LoadMoreListView) finder.castView(view, R.id.listView_my_search, "field 'listViewMySearch'");
    view = finder.findRequiredView(source, R.id.rl_my_order_search, "field 'commSearch'");
    target.commSearch = (RelativeLayout) finder.castView(view, R.id.rl_my_order_search, "field 'commSearch'");
    view = finder.findRequiredView(source, R.id.rl_my_manage_bottom, "field 'rlMyManageBottom'");
    target.rlMyManageBottom = (RelativeLayout) finder.castView(view, R.id.rl_my_manage_bottom, "field 'rlMyManageBottom'");
    view = finder.findRequiredView(source, R.id.tv_commselect_search, "field 'tvSearch' and method 'searchClick'");
    target.tvSearch = (TextView) finder.castView(view, R.id.tv_commselect_search, "field 'tvSearch'");
    unbinder.searchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_commselect_clean, "field 'ivClean' and method 'searchClick'");
    target.ivClean = (ImageView) finder.castView(view, R.id.iv_commselect_clean, "field 'ivClean'");
    unbinder.cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchClick(p0);
      }
    });
    // This one view gets three bindings: a field, a focus listener and a text watcher. All three
    // must be undone together in unbind.
    view = finder.findRequiredView(source, R.id.et_commselect_search, "field 'etSearch', method 'focusChange', and method 'textChange'");
    target.etSearch = (EditText) finder.castView(view, R.id.et_commselect_search, "field 'etSearch'");
    unbinder.searchEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.focusChange(p0, p1);
      }
    });
    // The watcher is stored because removeTextChangedListener needs the exact instance that was
    // added. Only onTextChanged forwards to the activity; the other two callbacks do nothing.
    unbinder.searchEditViewTextWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChange(p0, p1, p2, p3);
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.searchEditViewTextWatcher);
    view = finder.findRequiredView(source, R.id.cb_manageCheckBox, "field 'manageCheck'");
    target.manageCheck = (CheckBox) finder.castView(view, R.id.cb_manageCheckBox, "field 'manageCheck'");
    view = finder.findRequiredView(source, R.id.btn_manageCancleRemindOrCollect, "field 'btnCancleRemind' and method 'searchClick'");
    target.btnCancleRemind = (Button) finder.castView(view, R.id.btn_manageCancleRemindOrCollect, "field 'btnCancleRemind'");
    unbinder.cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchClick(p0);
      }
    });
    // This id has a click binding but no field, so the unbinder's reference is the only handle
    // kept to this view.
    view = finder.findRequiredView(source, R.id.ll_managebtm_allcheck, "method 'searchClick'");
    unbinder.allCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Returns a fresh unbinder that holds the target; bind fills in its view references as it goes.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and each listened-to view so that unbind can reverse bind exactly once.
   */
  protected static class InnerUnbinder<T extends MyCollectActivity> implements Unbinder {
    private T target;

    View leftClickView;
    View rightClickView;
    View searchTextView;
    View cleanView;
    View searchEditView;
    View cancelButtonView;
    View allCheckView;
    TextWatcher searchEditViewTextWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is cleared after the first call, so a second call throws instead of touching
     * views that are already released.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field the binder set and detaches each listener from its stored view, in the same
     * order bind created them.
     */
    protected void unbind(T target) {
      target.mRefreshView = null;
      target.rlMySearchBottom = null;
      target.rlEmptyView = null;
      leftClickView.setOnClickListener(null);
      target.rlLeft = null;
      rightClickView.setOnClickListener(null);
      target.rlRight = null;
      target.listViewMySearch = null;
      target.commSearch = null;
      target.rlMyManageBottom = null;
      searchTextView.setOnClickListener(null);
      target.tvSearch = null;
      cleanView.setOnClickListener(null);
      target.ivClean = null;
      // Both the focus listener and the stored text watcher come off this view, so later edits no
      // longer reach textChange.
      searchEditView.setOnFocusChangeListener(null);
      ((TextView) searchEditView).removeTextChangedListener(searchEditViewTextWatcher);
      target.etSearch = null;
      target.manageCheck = null;
      cancelButtonView.setOnClickListener(null);
      target.btnCancleRemind = null;
      allCheckView.setOnClickListener(null);
    }
  }
}

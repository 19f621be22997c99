/*
 * Connects MyOrderActivity to its layout. bind looks up each required view by id in source, casts
 * it into the matching activity field, and attaches listeners that forward clicks, focus changes
 * and text edits to searchClick, focusChange and textChange. Views that get listeners are also
 * stored in the returned InnerUnbinder. That unbinder later detaches those listeners and nulls the
 * fields. bind must run before unbind, and unbind may run only once.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ViewBinder<T> {
    /**
     * The quoted descriptions are used only in error messages. findRequiredView throws when an id
     * is absent from source, so every view listed here must exist in the inflated layout.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.xRefreshView_myOrder, "field 'mRefreshView'");
        target.mRefreshView = finder.castView(view, R.id.xRefreshView_myOrder, "field 'mRefreshView'");
        view = finder.findRequiredView(source, R.id.listView_my_search, "field 'listViewMySearch'");
        target.listViewMySearch = finder.castView(view, R.id.listView_my_search, "field 'listViewMySearch'");
        view = finder.findRequiredView(source, R.id.rl_my_search_bottom, "field 'rlMySearchBottom'");
        target.rlMySearchBottom = finder.castView(view, R.id.rl_my_search_bottom, "field 'rlMySearchBottom'");
        view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'rlEmptyView'");
        target.rlEmptyView = finder.castView(view, R.id.rl_emptyviewcomm, "field 'rlEmptyView'");
        view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'searchClick'");
        target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
        // The view is also kept in the unbinder so unbind can clear its listener through this
        // reference, independent of the target field it nulls.
        unbinder.rlLeftView = view;
        // All four clickable views forward to the same searchClick, which tells them apart by view
        // id. The debouncing wrapper collapses rapid repeated taps into one call.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.searchClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'searchClick'");
        target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
        unbinder.rlRightView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.searchClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_my_order_search, "field 'searchLayout'");
        target.searchLayout = finder.castView(view, R.id.rl_my_order_search, "field 'searchLayout'");
        view = finder.findRequiredView(source, R.id.tv_commselect_search, "field 'tvSearch' and method 'searchClick'");
        target.tvSearch = finder.castView(view, R.id.tv_commselect_search, "field 'tvSearch'");
        unbinder.tvSearchView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.searchClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_commselect_clean, "field 'ivClean' and method 'searchClick'");
        target.ivClean = finder.castView(view, R.id.iv_commselect_clean, "field 'ivClean'");
        unbinder.ivCleanView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.searchClick(p0);
            }
        });
        // One view gets three bindings: the field, a focus listener and a text watcher, matching
        // the three names in the description string.
        view = finder.findRequiredView(source, R.id.et_commselect_search, "field 'etSearch', method 'focusChange', and method 'textChange'");
        target.etSearch = finder.castView(view, R.id.et_commselect_search, "field 'etSearch'");
        unbinder.etSearchView = view;
        ((TextView) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View p0, boolean p1) {
                target.focusChange(p0, p1);
            }
        });
        // The watcher instance is stored because removeTextChangedListener needs the same object
        // in unbind. Only onTextChanged forwards to the activity; the other two callbacks do
        // nothing.
        unbinder.etSearchViewTextWatcher = new TextWatcher() {
            @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.textChange(p0, p1, p2, p3);
            }

            @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(unbinder.etSearchViewTextWatcher);
        return unbinder;
    }

    /**
     * Protected factory, so a subclass of this binder can return its own InnerUnbinder subtype.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MyOrderActivity> implements Unbinder {
        /**
         * Set to null after unbinding, which also marks the bindings as already cleared.
         */
        private T target;

        View rlLeftView;
        View rlRightView;
        View tvSearchView;
        View ivCleanView;
        View etSearchView;
        TextWatcher etSearchViewTextWatcher;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws instead of touching views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed through the stored view references rather than the target fields,
         * since those fields are being nulled in this same pass.
         */
        protected void unbind(T target) {
            target.mRefreshView = null;
            target.listViewMySearch = null;
            target.rlMySearchBottom = null;
            target.rlEmptyView = null;
            rlLeftView.setOnClickListener(null);
            target.rlLeft = null;
            rlRightView.setOnClickListener(null);
            target.rlRight = null;
            target.searchLayout = null;
            tvSearchView.setOnClickListener(null);
            target.tvSearch = null;
            ivCleanView.setOnClickListener(null);
            target.ivClean = null;
            ((TextView) etSearchView).setOnFocusChangeListener(null);
            ((TextView) etSearchView).removeTextChangedListener(etSearchViewTextWatcher);
            target.etSearch = null;
        }
    }
}

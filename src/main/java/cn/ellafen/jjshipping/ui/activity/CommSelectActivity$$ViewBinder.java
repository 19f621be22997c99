/*
 * Binds CommSelectActivity's layout views to its fields and connects the search bar's click, focus
 * and text-change events to the activity's handlers. bind finds each id in source through the
 * Finder, casts the view and stores it on the target. It also records the three views that get
 * listeners, plus the TextWatcher, on an InnerUnbinder. That unbinder is what later undoes the
 * binding, because only it holds the references needed to detach those listeners. Unbinding nulls
 * every bound field, removes the listeners and can happen once.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class CommSelectActivity$$ViewBinder<T extends CommSelectActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created before any lookup so that each view that gets a listener can be recorded on it
        // as soon as it is found.
        CommSelectActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws, naming the field, when the id is absent from source, so every
        // id bound here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.lv_shipname_list, "field 'commSelectLv'");
        target.commSelectLv = finder.castView(view, R.id.lv_shipname_list, "field 'commSelectLv'");
        view = finder.findRequiredView(source, R.id.lv_history_shipna, "field 'historyLv'");
        target.historyLv = finder.castView(view, R.id.lv_history_shipna, "field 'historyLv'");
        view = finder.findRequiredView(source, R.id.ll_port, "field 'll_port'");
        target.ll_port = finder.castView(view, R.id.ll_port, "field 'll_port'");
        view = finder.findRequiredView(source, R.id.ll_history, "field 'historyLayout'");
        target.historyLayout = finder.castView(view, R.id.ll_history, "field 'historyLayout'");
        view = finder.findRequiredView(source, R.id.tv_commactivity_shipname, "field 'tvShipName'");
        target.tvShipName = finder.castView(view, R.id.tv_commactivity_shipname, "field 'tvShipName'");
        view = finder.findRequiredView(source, R.id.tv_commselect_search, "field 'tvSearch' and method 'searchClick'");
        target.tvSearch = finder.castView(view, R.id.tv_commselect_search, "field 'tvSearch'");
        // Kept on the unbinder so unbind can clear this view's click listener even after
        // target.tvSearch has been nulled.
        unbinder.tvSearchView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before
        // forwarding the click to searchClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_commselect_clean, "field 'ivClean' and method 'searchClick'");
        target.ivClean = finder.castView(view, R.id.iv_commselect_clean, "field 'ivClean'");
        unbinder.ivCleanView = view;
        // Uses the same handler as the search button; searchClick tells the two views apart by
        // their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_commselect_search, "field 'search', method 'focusChange', and method 'textChange'");
        target.search = finder.castView(view, R.id.et_commselect_search, "field 'search'");
        // The edit text gets both a focus listener and a text watcher, and both stay reachable
        // through the unbinder for removal.
        unbinder.etSearchView = view;
        ((TextView) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.focusChange(p0, p1);
            }
        });
        // Only onTextChanged forwards to the activity; beforeTextChanged and afterTextChanged do
        // nothing.
        unbinder.etSearchViewTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.textChange(p0, p1, p2, p3);
            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(unbinder.etSearchViewTextWatcher);
        view = finder.findRequiredView(source, R.id.rlroot_commselect_search, "field 'rlRootSearch'");
        target.rlRootSearch = finder.castView(view, R.id.rlroot_commselect_search, "field 'rlRootSearch'");
        view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
        target.emptyLayout = finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
        view = finder.findRequiredView(source, R.id.mainScrollView, "field 'mainScrollView'");
        target.mainScrollView = finder.castView(view, R.id.mainScrollView, "field 'mainScrollView'");
        // The caller must keep this unbinder to release the views and listeners later.
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new CommSelectActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the views whose listeners must be detached. A null target marks the
     * binding as already cleared.
     */
    protected static class InnerUnbinder<T extends CommSelectActivity> implements Unbinder {
        private T target;

        View tvSearchView;
        View ivCleanView;
        View etSearchView;
        TextWatcher etSearchViewTextWatcher;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws, because target is nulled after the first one completes.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Detaches each listener before dropping the matching field. Subclasses can extend this
         * protected hook.
         */
        protected void unbind(T target) {
            target.commSelectLv = null;
            target.historyLv = null;
            target.ll_port = null;
            target.historyLayout = null;
            target.tvShipName = null;
            tvSearchView.setOnClickListener(null);
            target.tvSearch = null;
            ivCleanView.setOnClickListener(null);
            target.ivClean = null;
            ((TextView) etSearchView).setOnFocusChangeListener(null);
            ((TextView) etSearchView).removeTextChangedListener(etSearchViewTextWatcher);
            target.search = null;
            target.rlRootSearch = null;
            target.emptyLayout = null;
            target.mainScrollView = null;
        }
    }
}

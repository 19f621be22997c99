/*
 * Binds MainActivity's four bottom-tab TextViews by id and routes a tap on any of them to
 * onTabClicked. A single DebouncingOnClickListener is shared by all four views, so the tapped view
 * is passed on and onTabClicked tells the tabs apart by id. Unbinding removes each listener before
 * nulling its field, so a later tap no longer reaches the activity.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

/**
 * Binds the four bottom tabs; each one is a field and calls onTabClicked when tapped.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The debouncing listener ignores a click that arrives right after another, so a fast
        // double tap calls onTabClicked only once.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClicked(p0);
            }
        };
        // Each view is looked up, cast into its field, and given the shared listener. A missing id
        // throws at bind time with a message naming both the field and the method.
        view = finder.findRequiredView(source, R.id.tv_main_home, "field 'tvHome' and method 'onTabClicked'");
        target.tvHome = finder.castView(view, R.id.tv_main_home, "field 'tvHome'");
        view.setOnClickListener(listener);
        view = finder.findRequiredView(source, R.id.tv_main_query, "field 'tvQuery' and method 'onTabClicked'");
        target.tvQuery = finder.castView(view, R.id.tv_main_query, "field 'tvQuery'");
        view.setOnClickListener(listener);
        view = finder.findRequiredView(source, R.id.tv_main_news, "field 'tvNews' and method 'onTabClicked'");
        target.tvNews = finder.castView(view, R.id.tv_main_news, "field 'tvNews'");
        view.setOnClickListener(listener);
        view = finder.findRequiredView(source, R.id.tv_main_mine, "field 'tvMine' and method 'onTabClicked'");
        target.tvMine = finder.castView(view, R.id.tv_main_mine, "field 'tvMine'");
        view.setOnClickListener(listener);
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws because target was nulled by the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // Listeners are cleared before the fields are nulled; in the reverse order
            // setOnClickListener would be called on null.
            target.tvHome.setOnClickListener(null);
            target.tvHome = null;
            target.tvQuery.setOnClickListener(null);
            target.tvQuery = null;
            target.tvNews.setOnClickListener(null);
            target.tvNews = null;
            target.tvMine.setOnClickListener(null);
            target.tvMine = null;
        }
    }
}

/*
 * Binds CountrySelectActivity's top bar and country grid to its fields; findRequiredView throws if
 * either id is missing from source. The returned InnerUnbinder nulls both fields on unbind. It
 * throws if unbound twice, since its target reference is cleared after the first call.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class CountrySelectActivity$$ViewBinder<T extends CountrySelectActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        CountrySelectActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.topView_port_top, "field 'topViewPortTop'");
        target.topViewPortTop = finder.castView(view, R.id.topView_port_top, "field 'topViewPortTop'");
        view = finder.findRequiredView(source, R.id.gridView_country, "field 'gvCountry'");
        target.gvCountry = finder.castView(view, R.id.gridView_country, "field 'gvCountry'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new CountrySelectActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * The target reference doubles as the flag showing the binding is still active.
     */
    protected static class InnerUnbinder<T extends CountrySelectActivity> implements Unbinder {
        private T target;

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
            target.topViewPortTop = null;
            target.gvCountry = null;
        }
    }
}

/*
 * Connects AboutUsActivity's webView field to the view with id webview_about when bind runs, and
 * returns an Unbinder that clears the field again. findRequiredView throws at bind time if the
 * layout lacks that id, so after a successful bind the field is never null.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

/**
 * Binds the WebView. AgreementActivity has no binder of its own, so ButterKnife falls back to this
 * one for it as well.
 */
public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.webview_about, "field 'webView'");
        target.webView = finder.castView(view, R.id.webview_about, "field 'webView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AboutUsActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind may run only once. Target is nulled after the first call, so a second call
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // Only the field reference is cleared; the WebView is neither stopped nor destroyed
            // here.
            target.webView = null;
        }
    }
}

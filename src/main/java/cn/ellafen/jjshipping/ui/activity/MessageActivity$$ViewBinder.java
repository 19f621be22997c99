/*
 * Assigns MessageActivity's message list and its empty-state text from the layout by id, throwing
 * at bind time if either id is missing. It returns an Unbinder that nulls both fields exactly
 * once. No listeners are attached, so unbinding only clears the references.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.lv_message, "field 'lvMessage'");
        target.lvMessage = finder.castView(view, R.id.lv_message, "field 'lvMessage'");
        view = finder.findRequiredView(source, R.id.tv_message_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_message_empty, "field 'tvEmpty'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends MessageActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws; target is nulled after the first, so the unbinder no longer
            // holds the activity.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.lvMessage = null;
            target.tvEmpty = null;
        }
    }
}

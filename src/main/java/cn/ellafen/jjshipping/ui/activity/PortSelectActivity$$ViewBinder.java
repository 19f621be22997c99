/*
 * Attaches PortSelectActivity's four view fields by looking up each required view id in the source
 * and casting it to the field's type, then clears them again through the returned unbinder.
 * findRequiredView fails with the quoted field description if an id is missing from the layout.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class PortSelectActivity$$ViewBinder<T extends PortSelectActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.gridView_port_history, "field 'gvHisPort'");
        target.gvHisPort = finder.castView(view, R.id.gridView_port_history, "field 'gvHisPort'");

        view = finder.findRequiredView(source, R.id.ll_history, "field 'll_history'");
        target.ll_history = finder.castView(view, R.id.ll_history, "field 'll_history'");

        view = finder.findRequiredView(source, R.id.gridView_port, "field 'gvPort'");
        target.gvPort = finder.castView(view, R.id.gridView_port, "field 'gvPort'");

        view = finder.findRequiredView(source, R.id.ll_port, "field 'll_port'");
        target.ll_port = finder.castView(view, R.id.ll_port, "field 'll_port'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the activity until unbind. unbind nulls the four fields and then drops the reference,
     * so a second unbind throws IllegalStateException.
     */
    protected static class InnerUnbinder<T extends PortSelectActivity> implements Unbinder {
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

        /**
         * Nulls exactly the fields that bind assigned, in the same order.
         */
        protected void unbind(T target) {
            target.gvHisPort = null;

            target.ll_history = null;

            target.gvPort = null;

            target.ll_port = null;

        }
    }
}

/*
 * Attaches the six views of PPDDActivity's layout to the activity's fields and returns an unbinder
 * that clears those fields again. For each view, bind looks the id up in the source with
 * findRequiredView, casts the view to the field's declared type and assigns it. The quoted
 * description string goes with both calls so that a failure message names the field.
 * createUnbinder supplies the InnerUnbinder, and the target it holds is the only state kept
 * between bind and unbind.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class PPDDActivity$$ViewBinder<T extends cn.ellafen.jjshipping.ui.activity.PPDDActivity>
        implements butterknife.internal.ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(Finder finder, T target, Object source) {
        Unbinder innerUnbinder = createUnbinder(target);
        View view;
        // This lookup is required, so an id missing from the layout stops the bind with an
        // exception that names "field 'llPP'"; no field stays half-bound silently.
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.ll_pinpiao, "field 'llPP'");
        target.llPP = finder.castView(view, cn.ellafen.jjshipping.R.id.ll_pinpiao, "field 'llPP'");
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.ll_bingdan, "field 'llBD'");
        target.llBD = finder.castView(view, cn.ellafen.jjshipping.R.id.ll_bingdan, "field 'llBD'");
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.rl_emptyviewcomm, "field 'rlEmpty'");
        target.rlEmpty = finder.castView(view, cn.ellafen.jjshipping.R.id.rl_emptyviewcomm, "field 'rlEmpty'");
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, cn.ellafen.jjshipping.R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.lv_ppdd_pp, "field 'lv_pp'");
        target.lv_pp = finder.castView(view, cn.ellafen.jjshipping.R.id.lv_ppdd_pp, "field 'lv_pp'");
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.lv_ppdd_bd, "field 'lv_bd'");
        target.lv_bd = finder.castView(view, cn.ellafen.jjshipping.R.id.lv_ppdd_bd, "field 'lv_bd'");
        return innerUnbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends cn.ellafen.jjshipping.ui.activity.PPDDActivity>
            implements butterknife.Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding works only once: the first call nulls target after clearing, so a second
            // call reaches this check and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * This binder sets no listeners, so nulling the six fields is all the cleanup there is.
         */
        protected void unbind(T target) {
            target.llPP = null;
            target.llBD = null;
            target.rlEmpty = null;
            target.scrollView = null;
            target.lv_pp = null;
            target.lv_bd = null;
        }
    }
}

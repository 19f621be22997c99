/*
 * Connects TransferHeaderAdapter.ViewHolder to a row view. bind looks up each of the holder's
 * eighteen views by resource id in the source, casts each one to its field's type and stores it on
 * the holder. It then returns an unbinder that holds the holder. Calling unbind on that unbinder
 * sets all those fields back to null and drops its reference, so the holder no longer refers to
 * the row's views. The only shared state is the target kept by the unbinder, and bind must run
 * before unbind.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

/**
 * ViewBinder for ViewHolder
 */

public class TransferHeaderAdapter$ViewHolder$$ViewBinder<T extends TransferHeaderAdapter.ViewHolder> implements ViewBinder<T> {
    /**
     * Each pair of calls finds one view and assigns it. The quoted text names the field in the
     * exception raised when the view is missing from the source or its type does not match the
     * field. Because every lookup is required, a layout lacking any of these ids stops the bind
     * partway through, with earlier fields already set and no unbinder returned.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_putboxactivity_shipTracking1, "field 'shipTracking1'");
        target.shipTracking1 = finder.castView(view, R.id.tv_putboxactivity_shipTracking1, "field 'shipTracking1'");
        view = finder.findRequiredView(source, R.id.tv_putboxactivity_shipTracking2, "field 'shipTracking2'");
        target.shipTracking2 = finder.castView(view, R.id.tv_putboxactivity_shipTracking2, "field 'shipTracking2'");
        view = finder.findRequiredView(source, R.id.ll_transferactivity_headership1, "field 'headership1'");
        target.headership1 = finder.castView(view, R.id.ll_transferactivity_headership1, "field 'headership1'");
        view = finder.findRequiredView(source, R.id.ll_transferactivity_headership2, "field 'headership2'");
        target.headership2 = finder.castView(view, R.id.ll_transferactivity_headership2, "field 'headership2'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_voyageno1, "field 'voyageno1'");
        target.voyageno1 = finder.castView(view, R.id.tv_transferadapter_voyageno1, "field 'voyageno1'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_startportcod1, "field 'startportcod1'");
        target.startportcod1 = finder.castView(view, R.id.tv_transferadapter_startportcod1, "field 'startportcod1'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_transportcod1, "field 'transportcod1'");
        target.transportcod1 = finder.castView(view, R.id.tv_transferadapter_transportcod1, "field 'transportcod1'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_etdtim1, "field 'etdtim1'");
        target.etdtim1 = finder.castView(view, R.id.tv_transferadapter_etdtim1, "field 'etdtim1'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_leavporttim1, "field 'leavporttim1'");
        target.leavporttim1 = finder.castView(view, R.id.tv_transferadapter_leavporttim1, "field 'leavporttim1'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_etatim1, "field 'etatim1'");
        target.etatim1 = finder.castView(view, R.id.tv_transferadapter_etatim1, "field 'etatim1'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_arrivporttim1, "field 'arrivporttim1'");
        target.arrivporttim1 = finder.castView(view, R.id.tv_transferadapter_arrivporttim1, "field 'arrivporttim1'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_voyageno2, "field 'voyageno2'");
        target.voyageno2 = finder.castView(view, R.id.tv_transferadapter_voyageno2, "field 'voyageno2'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_startportcod2, "field 'startportcod2'");
        target.startportcod2 = finder.castView(view, R.id.tv_transferadapter_startportcod2, "field 'startportcod2'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_transportcod2, "field 'transportcod2'");
        target.transportcod2 = finder.castView(view, R.id.tv_transferadapter_transportcod2, "field 'transportcod2'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_etdtim2, "field 'etdtim2'");
        target.etdtim2 = finder.castView(view, R.id.tv_transferadapter_etdtim2, "field 'etdtim2'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_leavporttim2, "field 'leavporttim2'");
        target.leavporttim2 = finder.castView(view, R.id.tv_transferadapter_leavporttim2, "field 'leavporttim2'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_etatim2, "field 'etatim2'");
        target.etatim2 = finder.castView(view, R.id.tv_transferadapter_etatim2, "field 'etatim2'");
        view = finder.findRequiredView(source, R.id.tv_transferadapter_arrivporttim2, "field 'arrivporttim2'");
        target.arrivporttim2 = finder.castView(view, R.id.tv_transferadapter_arrivporttim2, "field 'arrivporttim2'");
        return unbinder;
    }

    /**
     * Overridable hook that lets a subclass supply its own InnerUnbinder, for example one whose
     * unbind(T) also clears extra fields it binds.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps the bound holder until unbind runs; the target field also records whether the bindings
     * are still live.
     */
    protected static class InnerUnbinder<T extends TransferHeaderAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call throws instead of silently
            // doing nothing.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            // The fields are cleared before the reference is dropped, because unbind(T) needs the
            // target to reach them.
            this.unbind(this.target);
            this.target = null;
        }

        /**
         * Clears exactly the eighteen fields that bind assigns. Any field added to bind must also
         * be added here, or it will keep its view after unbinding.
         */
        protected void unbind(T target) {
            target.shipTracking1 = null;
            target.shipTracking2 = null;
            target.headership1 = null;
            target.headership2 = null;
            target.voyageno1 = null;
            target.startportcod1 = null;
            target.transportcod1 = null;
            target.etdtim1 = null;
            target.leavporttim1 = null;
            target.etatim1 = null;
            target.arrivporttim1 = null;
            target.voyageno2 = null;
            target.startportcod2 = null;
            target.transportcod2 = null;
            target.etdtim2 = null;
            target.leavporttim2 = null;
            target.etatim2 = null;
            target.arrivporttim2 = null;
        }
    }
}

/*
 * Binds VGMAddActivity's tvBillNbr, etCntrNo, etCntrVgm and rgVerify fields by id and wires the
 * btn_vgmadd_save button to save(View). The button has no field on the activity, so the unbinder
 * keeps its own reference in btnSaveView and can remove the click listener later. Any missing id
 * throws as soon as bind runs, with a message naming the field or method it was for.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class VGMAddActivity$$ViewBinder<T extends VGMAddActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_vgmadd_bill, "field 'tvBillNbr'");
        target.tvBillNbr = finder.castView(view, R.id.tv_vgmadd_bill, "field 'tvBillNbr'");
        view = finder.findRequiredView(source, R.id.et_vgmadd_cntrno, "field 'etCntrNo'");
        target.etCntrNo = finder.castView(view, R.id.et_vgmadd_cntrno, "field 'etCntrNo'");
        view = finder.findRequiredView(source, R.id.et_vgmadd_vgm, "field 'etCntrVgm'");
        target.etCntrVgm = finder.castView(view, R.id.et_vgmadd_vgm, "field 'etCntrVgm'");
        view = finder.findRequiredView(source, R.id.rg_vgmadd_verify, "field 'rgVerify'");
        target.rgVerify = finder.castView(view, R.id.rg_vgmadd_verify, "field 'rgVerify'");
        view = finder.findRequiredView(source, R.id.btn_vgmadd_save, "method 'save'");
        // Stored on the unbinder rather than the activity, because only the unbinder needs the
        // button again, to detach its listener.
        unbinder.btnSaveView = view;
        // The debouncing listener lets a fast double tap reach save only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends VGMAddActivity> implements Unbinder {
        private T target;

        /**
         * Set in bind before the unbinder is returned, so unbind always has a button whose
         * listener it can clear.
         */
        View btnSaveView;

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
            target.tvBillNbr = null;
            target.etCntrNo = null;
            target.etCntrVgm = null;
            target.rgVerify = null;
            // With the listener detached, a tap after unbinding no longer calls save on the
            // activity.
            btnSaveView.setOnClickListener(null);
        }
    }
}

/*
 * Wires InputPWDActivity to its layout: bind looks up each required view by id, casts it into the
 * activity's fields, and attaches debounced click listeners to the next and agreement buttons,
 * both of which call onViewClicked. The returned unbinder keeps those two button views so that
 * unbind can detach their listeners and null the fields. Unbind may run only once.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.PwdEditText;

public class InputPWDActivity$$ViewBinder<T extends InputPWDActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails rather than returning null when the id is missing from source,
        // and the quoted text names the field in that failure message.
        view = finder.findRequiredView(source, R.id.textView_new_pwd, "field 'textViewNewPwd'");
        target.textViewNewPwd = finder.castView(view, R.id.textView_new_pwd, "field 'textViewNewPwd'");
        view = finder.findRequiredView(source, R.id.editView_new_pwd, "field 'editViewNewPwd'");
        target.editViewNewPwd = finder.castView(view, R.id.editView_new_pwd, "field 'editViewNewPwd'");
        view = finder.findRequiredView(source, R.id.editView_again_pwd, "field 'editViewAgainPwd'");
        target.editViewAgainPwd = finder.castView(view, R.id.editView_again_pwd, "field 'editViewAgainPwd'");
        view = finder.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        // The button is kept on the unbinder because the activity has no field for it, yet unbind
        // must still clear its listener.
        unbinder.nextView = view;
        // Debounced so that rapid repeated taps are collapsed before they reach onViewClicked,
        // which tells the two buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_agreement, "method 'onViewClicked'");
        unbinder.agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    /**
     * This is a hook that subclasses can override to return their own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends InputPWDActivity> implements Unbinder {
        private T target;

        View nextView;
        View agreementView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null right after the first unbind, so this check rejects any second
            // call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.textViewNewPwd = null;
            target.editViewNewPwd = null;
            target.editViewAgainPwd = null;

            // Removing the listeners stops the buttons from keeping references to the activity
            // through the anonymous classes.
            nextView.setOnClickListener(null);
            agreementView.setOnClickListener(null);
        }
    }
}

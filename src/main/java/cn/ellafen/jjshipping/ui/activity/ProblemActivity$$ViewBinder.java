/*
 * Binds ProblemActivity's etProblem field and wires the btn_problemSub button to its onViewClicked
 * method through a DebouncingOnClickListener, which drops rapid repeat clicks. The returned
 * unbinder keeps that button so unbind can remove its listener after clearing the field.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ProblemActivity$$ViewBinder<T extends ProblemActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.editView_problem, "field 'etProblem'");
        target.etProblem = finder.castView(view, R.id.editView_problem, "field 'etProblem'");

        view = finder.findRequiredView(source, R.id.btn_problemSub, "method 'onViewClicked'");
        // Stored on the unbinder rather than the activity, since the activity has no field for
        // this button.
        unbinder.btnProblemSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ProblemActivity> implements Unbinder {
        private T target;
        View btnProblemSub;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is nulled after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.etProblem = null;
            // Removing the listener breaks the link from the button back to target.
            btnProblemSub.setOnClickListener(null);
        }
    }
}

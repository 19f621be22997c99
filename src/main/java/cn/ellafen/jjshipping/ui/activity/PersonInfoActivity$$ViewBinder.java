/*
 * Attaches PersonInfoActivity's text, image and row views to its fields and routes clicks on four
 * rows to target.onViewClicked. bind looks up each required view, casts it to the field's type
 * and, for clickable rows, installs a debouncing listener. It records each clickable view in the
 * InnerUnbinder. unbind later uses those recorded views to remove the listeners, and it nulls the
 * fields. rl_head is only clickable and has no field, so the unbinder is the only place that view
 * is kept.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class PersonInfoActivity$$ViewBinder<T extends cn.ellafen.jjshipping.ui.activity.PersonInfoActivity>
        implements butterknife.internal.ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(Finder finder, T target, Object source) {
        // Typed as InnerUnbinder rather than Unbinder because bind writes the unbinder's view
        // fields directly.
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, cn.ellafen.jjshipping.R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.tv_usernickname, "field 'tvNickName'");
        target.tvNickName = finder.castView(view, cn.ellafen.jjshipping.R.id.tv_usernickname, "field 'tvNickName'");
        // The description names both the field and the click method, so a missing view is reported
        // against both uses.
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.rl_username, "field 'rlUsername' and method 'onViewClicked'");
        target.rlUsername = finder.castView(view, cn.ellafen.jjshipping.R.id.rl_username, "field 'rlUsername'");
        // Kept so that unbind can still detach the listener after the target's field has been
        // nulled.
        innerUnbinder.rlUsernameView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, so one row cannot open its screen twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method, which tells the rows apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.tv_mobile, "field 'tvMobile'");
        target.tvMobile = finder.castView(view, cn.ellafen.jjshipping.R.id.tv_mobile, "field 'tvMobile'");
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.rl_mobile, "field 'rlMobile' and method 'onViewClicked'");
        target.rlMobile = finder.castView(view, cn.ellafen.jjshipping.R.id.rl_mobile, "field 'rlMobile'");
        innerUnbinder.rlMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.tv_pwd, "field 'tvPwd'");
        target.tvPwd = finder.castView(view, cn.ellafen.jjshipping.R.id.tv_pwd, "field 'tvPwd'");
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.rl_pwd, "field 'rlPwd' and method 'onViewClicked'");
        target.rlPwd = finder.castView(view, cn.ellafen.jjshipping.R.id.rl_pwd, "field 'rlPwd'");
        innerUnbinder.rlPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a click handler is needed here, so no target field is assigned and the unbinder
        // holds the only reference.
        view = finder.findRequiredView(source, cn.ellafen.jjshipping.R.id.rl_head, "method 'onViewClicked'");
        innerUnbinder.rlHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return innerUnbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends cn.ellafen.jjshipping.ui.activity.PersonInfoActivity>
            implements butterknife.Unbinder {
        private T target;

        /**
         * These four views are filled in by bind, and unbind dereferences them, so unbind relies
         * on a completed bind.
         */
        View rlUsernameView;

        View rlMobileView;

        View rlPwdView;

        View rlHeadView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding works only once: target is nulled after the first call, and any later call
            // throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.ivHead = null;
            target.tvNickName = null;
            rlUsernameView.setOnClickListener(null);
            target.rlUsername = null;
            target.tvMobile = null;
            rlMobileView.setOnClickListener(null);
            target.rlMobile = null;
            target.tvPwd = null;
            rlPwdView.setOnClickListener(null);
            target.rlPwd = null;
            // The head row's listener is removed, but there is no field to clear for it.
            rlHeadView.setOnClickListener(null);
        }
    }
}

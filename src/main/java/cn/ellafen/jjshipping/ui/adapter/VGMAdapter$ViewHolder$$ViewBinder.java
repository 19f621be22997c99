/*
 * Connects VGMAdapter.ViewHolder to a row view. bind finds each of four required views by id,
 * casts each one to its field's type and stores it on the holder. The returned unbinder later sets
 * those fields back to null. The unbinder keeps the holder until unbind runs, and a second unbind
 * throws IllegalStateException.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

/**
 * ViewBinder for ViewHolder
 */

public class VGMAdapter$ViewHolder$$ViewBinder<T extends VGMAdapter.ViewHolder> implements ViewBinder<T> {
    /**
     * A missing id or a view of the wrong type stops binding with an exception whose message
     * includes the quoted field name.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.text_id, "field 'textId'");
        target.textId = finder.castView(view, R.id.text_id, "field 'textId'");
        view = finder.findRequiredView(source, R.id.text_goods_name, "field 'textGoodsName'");
        target.textGoodsName = finder.castView(view, R.id.text_goods_name, "field 'textGoodsName'");
        view = finder.findRequiredView(source, R.id.text_codeBar, "field 'textCodeBar'");
        target.textCodeBar = finder.castView(view, R.id.text_codeBar, "field 'textCodeBar'");
        view = finder.findRequiredView(source, R.id.rl_vgmadapter_update, "field 'updateLayout'");
        target.updateLayout = finder.castView(view, R.id.rl_vgmadapter_update, "field 'updateLayout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends VGMAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            this.unbind(this.target);
            this.target = null;
        }

        /**
         * Must clear the same four fields that bind sets, so the holder keeps no view after
         * unbinding.
         */
        protected void unbind(T target) {
            target.textId = null;
            target.textGoodsName = null;
            target.textCodeBar = null;
            target.updateLayout = null;
        }
    }
}

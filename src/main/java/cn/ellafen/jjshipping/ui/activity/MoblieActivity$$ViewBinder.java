/*
 * Looks up the four views of the phone-change screen in the given source and assigns them to the
 * matching fields of the activity. It returns an unbinder that later sets those same fields back
 * to null. Each lookup uses findRequiredView, so a layout lacking any of these ids fails at bind
 * time, and the quoted field name appears in the error.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.ClearEditText;

public class MoblieActivity$$ViewBinder<T extends cn.ellafen.jjshipping.ui.activity.MoblieActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.btn_changePhone, "field 'btnChangePhone'");
		target.btnChangePhone = finder.castView(view, R.id.btn_changePhone, "field 'btnChangePhone'");
		view = finder.findRequiredView(source, R.id.btn_phone_code, "field 'btnCode'");
		target.btnCode = finder.castView(view, R.id.btn_phone_code, "field 'btnCode'");
		view = finder.findRequiredView(source, R.id.editView_phone, "field 'etPhone'");
		target.etPhone = finder.castView(view, R.id.editView_phone, "field 'etPhone'");
		view = finder.findRequiredView(source, R.id.editView_code, "field 'etCode'");
		target.etCode = finder.castView(view, R.id.editView_code, "field 'etCode'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends cn.ellafen.jjshipping.ui.activity.MoblieActivity> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// Unbinding works only once: target is cleared after the first call, so a second call
			// throws instead of silently doing nothing.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Must null exactly the fields that bind assigns, so a field added to bind needs a
		 * matching line here.
		 */
		protected void unbind(T target) {
			target.btnChangePhone = null;
			target.btnCode = null;
			target.etPhone = null;
			target.etCode = null;
		}
	}
}

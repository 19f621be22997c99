/*
 * Looks up the WebView with id wb_news in the given source and assigns it to the activity's wbNews
 * field. It returns an unbinder that later sets that field back to null. The lookup is required,
 * so a layout without this id fails at bind time with the field name in the error.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class NewsInfoActivity$$ViewBinder<T extends cn.ellafen.jjshipping.ui.activity.NewsInfoActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.wb_news, "field 'wbNews'");
		target.wbNews = finder.castView(view, R.id.wb_news, "field 'wbNews'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends cn.ellafen.jjshipping.ui.activity.NewsInfoActivity> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// The unbinder is single-use: clearing target makes a second call throw.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Clears the only field that bind assigns.
		 */
		protected void unbind(T target) {
			target.wbNews = null;
		}
	}
}

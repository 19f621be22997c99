/*
 * Connects EjjWebActivity's web view and top bar fields to their layout views and clears them
 * again on unbind. bind resolves each required id in turn and casts it into its field. The
 * returned unbinder keeps the target until unbind nulls both fields.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.TopView;

public class EjjWebActivity$$ViewBinder<T extends EjjWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id fails here with an exception naming the field, before any later view is bound.
    view = finder.findRequiredView(source, R.id.webview_ejj, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview_ejj, "field 'webView'");
    view = finder.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.topView = finder.castView(view, R.id.top_view, "field 'topView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EjjWebActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since the target is released after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.webView = null;
      target.topView = null;
    }
  }
}

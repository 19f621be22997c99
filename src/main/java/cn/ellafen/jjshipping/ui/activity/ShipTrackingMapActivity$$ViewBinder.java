/*
 * Looks up the five views of the ship tracking screen by id and assigns them to the activity's
 * fields, then returns an unbinder that later sets those same fields back to null. bind must run
 * before any of the fields is read. findRequiredView fails if a view is absent, and its error
 * message names the field. The unbinder can be used once; a second unbind call throws.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class ShipTrackingMapActivity$$ViewBinder<T extends ShipTrackingMapActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.rl_map_commselect_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_map_commselect_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.iv_map_commselect_clean, "field 'ivClear'");
    target.ivClear = finder.castView(view, R.id.iv_map_commselect_clean, "field 'ivClear'");
    view = finder.findRequiredView(source, R.id.imageview_map_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.imageview_map_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.et_map_commselect_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_map_commselect_search, "field 'etSearch'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder that also clears that
   * subclass's fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShipTrackingMapActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind the target is null, so a repeated unbind fails here instead of
      // running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.webView = null;
      target.rlSearch = null;
      target.ivClear = null;
      target.ivSearch = null;
      target.etSearch = null;
    }
  }
}

/*
 * Wires every view the demurrage query screen uses. bind looks up each required view by resource
 * id in source and casts it into the matching field of target. It also sets a debouncing click
 * listener on four clickable views, and each of those listeners forwards to target.onViewClicked.
 * Those four views are kept in an InnerUnbinder so that its unbind can later detach their
 * listeners. unbind nulls every field bind set and works only once; a second call throws
 * IllegalStateException.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class DemurrageActivity$$ViewBinder<T extends DemurrageActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when the id is missing from source, so the layout must already contain
   * every one of these ids before bind runs. The string argument only names the field or method in
   * that failure message.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_demurrageactivity_ladingBill, "field 'ladingBill'");
    target.ladingBill = finder.castView(view, R.id.et_demurrageactivity_ladingBill, "field 'ladingBill'");
    view = finder.findRequiredView(source, R.id.tv_demurrageactivity_country, "field 'country'");
    target.country = finder.castView(view, R.id.tv_demurrageactivity_country, "field 'country'");
    view = finder.findRequiredView(source, R.id.tv_demurrageactivity_port, "field 'port'");
    target.port = finder.castView(view, R.id.tv_demurrageactivity_port, "field 'port'");
    // The query button is both a field and a click target, so the same view is cast into
    // target.query and also kept in the unbinder so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.btn_activity_query, "field 'query' and method 'onViewClicked'");
    target.query = finder.castView(view, R.id.btn_activity_query, "field 'query'");
    unbinder.queryView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run a posted
    // re-enable, so a rapid double tap on query reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_demurrageactivity_header, "field 'demurrageHeader'");
    target.demurrageHeader = finder.castView(view, R.id.ll_demurrageactivity_header, "field 'demurrageHeader'");
    view = finder.findRequiredView(source, R.id.lvinsv_comm, "field 'commListView'");
    target.commListView = finder.castView(view, R.id.lvinsv_comm, "field 'commListView'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.tv_demurrageActivity_ladingBill, "field 'tvladingBill'");
    target.tvladingBill = finder.castView(view, R.id.tv_demurrageActivity_ladingBill, "field 'tvladingBill'");
    view = finder.findRequiredView(source, R.id.tv_demurrageActivity_shipnamvoyage, "field 'shipnamvoyage'");
    target.shipnamvoyage = finder.castView(view, R.id.tv_demurrageActivity_shipnamvoyage, "field 'shipnamvoyage'");
    view = finder.findRequiredView(source, R.id.tv_demurrageActivity_portcod, "field 'portcod'");
    target.portcod = finder.castView(view, R.id.tv_demurrageActivity_portcod, "field 'portcod'");
    view = finder.findRequiredView(source, R.id.tv_demurrageactivity_ZXF, "field 'zxf'");
    target.zxf = finder.castView(view, R.id.tv_demurrageactivity_ZXF, "field 'zxf'");
    view = finder.findRequiredView(source, R.id.tv_demurrageactivity_XXF, "field 'xxf'");
    target.xxf = finder.castView(view, R.id.tv_demurrageactivity_XXF, "field 'xxf'");
    view = finder.findRequiredView(source, R.id.tv_demurrageactivity_useboxer, "field 'useboxer'");
    target.useboxer = finder.castView(view, R.id.tv_demurrageactivity_useboxer, "field 'useboxer'");
    view = finder.findRequiredView(source, R.id.tv_demurrageactivity_carriercod, "field 'carriercod'");
    target.carriercod = finder.castView(view, R.id.tv_demurrageactivity_carriercod, "field 'carriercod'");
    view = finder.findRequiredView(source, R.id.rl_lvinsv, "field 'rl_lvinsv'");
    target.rl_lvinsv = finder.castView(view, R.id.rl_lvinsv, "field 'rl_lvinsv'");
    // The country, port and ship-tracking views have no field in target. Only the unbinder keeps
    // them, so that unbind can clear their listeners.
    view = finder.findRequiredView(source, R.id.ll_demurrageactivity_country, "method 'onViewClicked'");
    unbinder.countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_demurrageactivity_port, "method 'onViewClicked'");
    unbinder.portView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_demurrageActivity_shipTracking, "method 'onViewClicked'");
    unbinder.shipTrackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can supply its own InnerUnbinder and extend what unbind
   * clears.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four clickable views until unbinding. The views are package-private
   * so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends DemurrageActivity> implements Unbinder {
    private T target;

    View queryView;

    View countryView;

    View portView;

    View shipTrackingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled just below, so a second call
      // fails here instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears fields in the same order bind assigned them. Listeners are reset to null so the views
     * stop holding the anonymous listeners, which capture target.
     */
    protected void unbind(T target) {
      target.ladingBill = null;
      target.country = null;
      target.port = null;
      queryView.setOnClickListener(null);
      target.query = null;
      target.demurrageHeader = null;
      target.commListView = null;
      target.emptyLayout = null;
      target.tvladingBill = null;
      target.shipnamvoyage = null;
      target.portcod = null;
      target.zxf = null;
      target.xxf = null;
      target.useboxer = null;
      target.carriercod = null;
      target.rl_lvinsv = null;
      countryView.setOnClickListener(null);
      portView.setOnClickListener(null);
      shipTrackingView.setOnClickListener(null);
    }
  }
}

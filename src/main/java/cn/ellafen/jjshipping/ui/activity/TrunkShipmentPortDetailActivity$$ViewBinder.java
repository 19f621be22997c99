/*
 * Binds the six views TrunkShipmentPortDetailActivity uses: a calendar, the month label, the
 * previous and next arrows, the list and the footer. Each lookup finds a required view by id in
 * source, casts it to the field's declared type and assigns it to target. The returned
 * InnerUnbinder holds target until unbind nulls the same six fields, and it can do that only once.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.widget.NestedScrollListView;

import com.othershe.calendarview.CalendarView;

public class TrunkShipmentPortDetailActivity$$ViewBinder<T extends TrunkShipmentPortDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.tv_datepicker_date, "field 'tvMonthDate'");
    target.tvMonthDate = finder.castView(view, R.id.tv_datepicker_date, "field 'tvMonthDate'");
    view = finder.findRequiredView(source, R.id.iv_datepicker_prev, "field 'ivPrev'");
    target.ivPrev = finder.castView(view, R.id.iv_datepicker_prev, "field 'ivPrev'");
    view = finder.findRequiredView(source, R.id.iv_datepicker_next, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.iv_datepicker_next, "field 'ivNext'");
    // The list field is bound from the lv_friend id and the footer from ll_trunkshipmeng_footer.
    // The ids and field names differ, so renaming either side must keep each pair together.
    view = finder.findRequiredView(source, R.id.lv_friend, "field 'lvPort'");
    target.lvPort = finder.castView(view, R.id.lv_friend, "field 'lvPort'");
    view = finder.findRequiredView(source, R.id.ll_trunkshipmeng_footer, "field 'footerLayout'");
    target.footerLayout = finder.castView(view, R.id.ll_trunkshipmeng_footer, "field 'footerLayout'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TrunkShipmentPortDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.calendarView = null;
      target.tvMonthDate = null;
      target.ivPrev = null;
      target.ivNext = null;
      target.lvPort = null;
      target.footerLayout = null;
    }
  }
}

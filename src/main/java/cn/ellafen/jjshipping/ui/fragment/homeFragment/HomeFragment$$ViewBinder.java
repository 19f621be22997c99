/*
 * Looks up each bound view of a HomeFragment by id in the inflated layout, casts it into the
 * matching fragment field, and gives five clickable views a debounced listener that forwards to
 * onViewClicked. bind fills an InnerUnbinder with the clickable views as it goes. That unbinder
 * later removes those listeners and nulls every field it set. bind must run before the fragment
 * touches its fields, and unbind may run only once.
 */
package cn.ellafen.jjshipping.ui.fragment.homeFragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.ui.widget.SmartScrollView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it while the
    // bindings are made; the method is protected so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that includes the description string when the id is not
    // in the layout, so each field listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.viewPager_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.viewPager_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.xRefreshView, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.xRefreshView, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview_home_his_airline, "field 'listview_H_Airline'");
    target.listview_H_Airline = finder.castView(view, R.id.listview_home_his_airline, "field 'listview_H_Airline'");
    view = finder.findRequiredView(source, R.id.listview_home_recom_airline, "field 'listview_R_Airline'");
    target.listview_R_Airline = finder.castView(view, R.id.listview_home_recom_airline, "field 'listview_R_Airline'");
    view = finder.findRequiredView(source, R.id.scrollView_home, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView_home, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.button_home_beginPort, "field 'bt_BeginPort' and method 'onViewClicked'");
    target.bt_BeginPort = finder.castView(view, R.id.button_home_beginPort, "field 'bt_BeginPort'");
    // The view is also kept in the unbinder, because unbind nulls the fragment field and still
    // needs the view to detach its listener.
    unbinder.beginPortView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a double tap
    // does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_home_endPort, "field 'bt_EndPort' and method 'onViewClicked'");
    target.bt_EndPort = finder.castView(view, R.id.button_home_endPort, "field 'bt_EndPort'");
    unbinder.endPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_home_beginTime, "field 'tv_BeginTime'");
    target.tv_BeginTime = finder.castView(view, R.id.textView_home_beginTime, "field 'tv_BeginTime'");
    view = finder.findRequiredView(source, R.id.textView_home_time, "field 'tv_Time'");
    target.tv_Time = finder.castView(view, R.id.textView_home_time, "field 'tv_Time'");
    view = finder.findRequiredView(source, R.id.rl_history_airline, "field 'rl_his_airline'");
    target.rl_his_airline = finder.castView(view, R.id.rl_history_airline, "field 'rl_his_airline'");
    view = finder.findRequiredView(source, R.id.rl_hometitle, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.rl_hometitle, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.textView_homeTitle, "field 'homeTitle'");
    target.homeTitle = finder.castView(view, R.id.textView_homeTitle, "field 'homeTitle'");
    view = finder.findRequiredView(source, R.id.ib_rightmsg, "field 'ibRight' and method 'onViewClicked'");
    target.ibRight = finder.castView(view, R.id.ib_rightmsg, "field 'ibRight'");
    unbinder.ibRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This layout has a click handler but no fragment field, so only the unbinder keeps a
    // reference to it.
    view = finder.findRequiredView(source, R.id.rl_home_time, "method 'onViewClicked'");
    unbinder.timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_home_search, "method 'onViewClicked'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five views with listeners, so the bindings made in bind can be
   * undone.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    View ibRightView;

    View timeLayoutView;

    View searchView;

    View beginPortView;

    View endPortView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A null target marks the bindings as cleared, so a second unbind throws instead of running
     * twice.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The fragment's handler treats a null mRefreshLayout as a sign that its views are gone, so
     * clearing that field here stops late network results from touching views.
     */
    protected void unbind(T target) {
      target.banner = null;

      target.mRefreshLayout = null;

      target.listview_H_Airline = null;

      target.listview_R_Airline = null;

      target.scrollView = null;

      // Listeners are cleared through the stored views, so the anonymous listeners no longer hold
      // the fragment.
      ibRightView.setOnClickListener(null);
      timeLayoutView.setOnClickListener(null);
      searchView.setOnClickListener(null);
      beginPortView.setOnClickListener(null);
      target.bt_BeginPort = null;
      endPortView.setOnClickListener(null);
      target.bt_EndPort = null;

      target.tv_BeginTime = null;

      target.tv_Time = null;

      target.rl_his_airline = null;

      target.titleLayout = null;

      target.homeTitle = null;

      target.ibRight = null;
    }
  }
}

/*
 * Binds NewsFragment's view fields and its right-button click handler from an inflated layout,
 * using ButterKnife's Finder to look up and cast each view by resource id. bind fills five fields,
 * attaches one click listener and returns an InnerUnbinder that remembers the clicked view.
 * Calling unbind on that object later nulls the same fields and detaches the listener, and it may
 * be called only once.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.widget.LoadMoreListView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the click view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refreshView_news, "field 'mRefreshLayout'");
    target.mRefreshLayout = (RecyclerRefreshLayout) finder.castView(view, R.id.refreshView_news, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview_news, "field 'listviewNews'");
    target.listviewNews = (LoadMoreListView) finder.castView(view, R.id.listview_news, "field 'listviewNews'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_emptyviewcomm, "field 'emptyView'");
    target.emptyView = (RelativeLayout) finder.castView(view, R.id.rl_emptyviewcomm, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.ll_newsHeader, "field 'newsHeader'");
    target.newsHeader = (LinearLayout) finder.castView(view, R.id.ll_newsHeader, "field 'newsHeader'");
    // The description names the handler method, so a missing ib_right view is reported against
    // rightClick rather than against a field.
    view = finder.findRequiredView(source, R.id.ib_right, "method 'rightClick'");
    unbinder.ibRightView = view;
    // ButterKnife's debouncing listener drops clicks that follow too closely on an earlier one,
    // then passes the view to target.rightClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewsFragment> implements Unbinder {
    private T target;

    View ibRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call fails here because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRefreshLayout = null;
      target.listviewNews = null;
      target.tvTitle = null;
      target.emptyView = null;
      target.newsHeader = null;

      // This uses the view saved during bind, because the fragment holds no field for the button.
      ibRightView.setOnClickListener(null);
    }
  }
}

/*
 * Connects PortListActivity to its layout through ButterKnife. bind looks up each required view in
 * source by id and casts it into the matching activity field. It also wires the back and message
 * buttons to the activity's onViewClicked through debouncing listeners. It returns an
 * InnerUnbinder that keeps the two clickable views so that unbind can detach their listeners and
 * clear the fields. bind must run after the layout is set, and unbind may run only once.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

public class PortListActivity$$ViewBinder<T extends PortListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent, so every
    // view looked up here must exist in the layout.
    view = finder.findRequiredView(source, R.id.rl_emptyView, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.rl_emptyView, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.iv_portlist_next, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.iv_portlist_next, "field 'ivNext'");
    view = finder.findRequiredView(source, R.id.lv_port_info, "field 'lv_portInfo'");
    target.lv_portInfo = finder.castView(view, R.id.lv_port_info, "field 'lv_portInfo'");
    view = finder.findRequiredView(source, R.id.textView_top_title, "field 'textViewTopTitle'");
    target.textViewTopTitle = finder.castView(view, R.id.textView_top_title, "field 'textViewTopTitle'");
    view = finder.findRequiredView(source, R.id.textView_time, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textView_time, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.btn_top_leftBtn, "field 'btnTopLeftBtn' and method 'onViewClicked'");
    target.btnTopLeftBtn = finder.castView(view, R.id.btn_top_leftBtn, "field 'btnTopLeftBtn'");
    // Kept on the unbinder because unbind nulls the activity field but still has to remove the
    // listener from this view.
    unbinder.topLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message button has no field on the activity, so the unbinder's reference is the only
    // handle used to detach its listener.
    view = finder.findRequiredView(source, R.id.btn_message, "method 'onViewClicked'");
    unbinder.messageView = view;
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

  protected static class InnerUnbinder<T extends PortListActivity> implements Unbinder {
    private T target;

    View topLeftBtnView;

    View messageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.emptyLayout = null;
      target.ivNext = null;
      target.lv_portInfo = null;
      target.textViewTopTitle = null;
      target.textViewTime = null;
      topLeftBtnView.setOnClickListener(null);
      target.btnTopLeftBtn = null;
      messageView.setOnClickListener(null);
    }
  }
}

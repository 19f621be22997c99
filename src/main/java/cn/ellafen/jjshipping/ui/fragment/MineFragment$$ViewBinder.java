/*
 * Wires the views of a MineFragment layout into the fragment's fields and routes their clicks to
 * its one onViewClicked method, then undoes that wiring on request. bind looks up each view by id
 * in the source through the Finder and casts it into the matching target field. Each view that
 * takes clicks is also kept in an InnerUnbinder, so its listener can be removed later even when
 * the fragment has no field for it. The unbinder returned by bind holds the target until unbind is
 * called once; a second call throws.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;

// Generated code from Butter Knife. Do not modify!
public class MineFragment$$ViewBinder<T extends cn.ellafen.jjshipping.ui.fragment.MineFragment> implements ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field and/or method that needs the view, so a
   * missing id can be reported by its use. Lookups then run in a fixed order, reusing one local
   * view variable.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Goes through createUnbinder rather than a constructor so that an overriding binder can
    // return its own InnerUnbinder subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This one view serves both as a typed field on the fragment and as a click source, so it is
    // cast into the field and also given a listener.
    view = finder.findRequiredView(source, R.id.mav_mine_my_order, "field 'orderItemView' and method 'onViewClicked'");
    target.orderItemView = finder.castView(view, R.id.mav_mine_my_order, "field 'orderItemView'");
    // The raw view is kept apart from the fragment field so unbind can still reach it to remove
    // the listener.
    unbinder.mavMineMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same fragment method with the clicked view, and the
        // fragment tells the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mine_icon, "field 'iv_icon' and method 'onViewClicked'");
    target.iv_icon = finder.castView(view, R.id.iv_mine_icon, "field 'iv_icon'");
    unbinder.ivMineIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mine_icon_edit, "field 'iv_edit' and method 'onViewClicked'");
    target.iv_edit = finder.castView(view, R.id.iv_mine_icon_edit, "field 'iv_edit'");
    unbinder.ivMineIconEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mineHeader takes no clicks, so it is only cast into its field and not remembered in the
    // unbinder.
    view = finder.findRequiredView(source, R.id.rl_mineHeader, "field 'mineHeader'");
    target.mineHeader = finder.castView(view, R.id.rl_mineHeader, "field 'mineHeader'");
    view = finder.findRequiredView(source, R.id.rl_mine_userIcon, "field 'rl_userIcon' and method 'onViewClicked'");
    target.rl_userIcon = finder.castView(view, R.id.rl_mine_userIcon, "field 'rl_userIcon'");
    unbinder.rlMineUserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_user_name, "field 'tv_uName'");
    target.tv_uName = finder.castView(view, R.id.tv_mine_user_name, "field 'tv_uName'");
    view = finder.findRequiredView(source, R.id.tv_mine_user_type, "field 'tv_uType'");
    target.tv_uType = finder.castView(view, R.id.tv_mine_user_type, "field 'tv_uType'");
    view = finder.findRequiredView(source, R.id.ll_mine_login_text, "field 'll_loginText' and method 'onViewClicked'");
    target.ll_loginText = finder.castView(view, R.id.ll_mine_login_text, "field 'll_loginText'");
    unbinder.llMineLoginTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_dingdan, "field 'rl_order'");
    target.rl_order = finder.castView(view, R.id.rl_mine_dingdan, "field 'rl_order'");
    view = finder.findRequiredView(source, R.id.mav_mine_my_version, "field 'mav_myVersion'");
    target.mav_myVersion = finder.castView(view, R.id.mav_mine_my_version, "field 'mav_myVersion'");
    view = finder.findRequiredView(source, R.id.btn_mine_login_out, "field 'btn_loginOut' and method 'onViewClicked'");
    target.btn_loginOut = finder.castView(view, R.id.btn_mine_login_out, "field 'btn_loginOut'");
    unbinder.btnMineLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // ib_right has a click handler but no fragment field, so the unbinder is the only place it is
    // kept.
    view = finder.findRequiredView(source, R.id.ib_right, "method 'onViewClicked'");
    unbinder.ibRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mav_mine_my_collect, "method 'onViewClicked'");
    unbinder.mavMineMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mav_mine_my_remind, "method 'onViewClicked'");
    unbinder.mavMineMyRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mav_mine_my_problem, "method 'onViewClicked'");
    unbinder.mavMineMyProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mav_mine_my, "method 'onViewClicked'");
    unbinder.mavMineMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_d_j, "method 'onViewClicked'");
    unbinder.rlMineDJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_d_d, "method 'onViewClicked'");
    unbinder.rlMineDDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_d_y, "method 'onViewClicked'");
    unbinder.rlMineDYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must hold this unbinder and call unbind when the fragment's views go away.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that got a click listener, so each binding set up in bind can
   * be reversed.
   */
  protected static class InnerUnbinder<T extends cn.ellafen.jjshipping.ui.fragment.MineFragment> implements Unbinder {
    /**
     * Set to null after unbinding; a null target marks the bindings as already cleared.
     */
    private T target;

    View mavMineMyOrderView;

    View ivMineIconView;

    View ivMineIconEditView;

    View rlMineUserIconView;

    View llMineLoginTextView;

    View btnMineLoginOutView;

    View ibRightView;

    View mavMineMyCollectView;

    View mavMineMyRemindView;

    View mavMineMyProblemView;

    View mavMineMyView;

    View rlMineDJView;

    View rlMineDDView;

    View rlMineDYView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise try to clear fields on a fragment
      // that is no longer tracked.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields and listeners are cleared before the target reference is dropped, because the inner
      // unbind needs the target.
      unbind(target);
      target = null;
    }

    /**
     * Sets each listener to null, since the anonymous listeners capture the target and would keep
     * it reachable from the views. Each bound field is also set to null.
     */
    protected void unbind(T target) {
      mavMineMyOrderView.setOnClickListener(null);
      target.orderItemView = null;
      ivMineIconView.setOnClickListener(null);
      target.iv_icon = null;
      ivMineIconEditView.setOnClickListener(null);
      target.iv_edit = null;
      // Views bound without a click handler only need their field cleared.
      target.mineHeader = null;
      rlMineUserIconView.setOnClickListener(null);
      target.rl_userIcon = null;
      target.tv_uName = null;
      target.tv_uType = null;
      llMineLoginTextView.setOnClickListener(null);
      target.ll_loginText = null;
      target.rl_order = null;
      target.mav_myVersion = null;
      btnMineLoginOutView.setOnClickListener(null);
      target.btn_loginOut = null;
      target.tvTitle = null;
      // From here on the views had a click handler but no field, so only their listener is
      // removed.
      ibRightView.setOnClickListener(null);
      mavMineMyCollectView.setOnClickListener(null);
      mavMineMyRemindView.setOnClickListener(null);
      mavMineMyProblemView.setOnClickListener(null);
      mavMineMyView.setOnClickListener(null);
      rlMineDJView.setOnClickListener(null);
      rlMineDDView.setOnClickListener(null);
      rlMineDYView.setOnClickListener(null);
    }
  }
}

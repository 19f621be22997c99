/*
 * Fills each view field of the adapter's row holder from a row view and clears those fields again
 * on unbind. bind looks up every required id through the Finder against the source, casts the
 * found view to the field's declared type, and stores it on the target. It then returns an
 * unbinder that holds the target. That unbinder's public unbind can run once; it nulls the same
 * fields that bind set, and a second call throws.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.MyTipView;

public class MySearchAdapter$ViewHolder$$ViewBinder<T extends MySearchAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * With the library's Finder, findRequiredView fails when the id is absent from the source, and
   * castView fails when the view's class does not match the field. The quoted text such as "field
   * 'rlInfo1'" is used only to name the field in that error.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but is only returned at the end. If a lookup fails
    // partway, the fields already assigned stay set and no unbinder reaches the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A single temporary is reused for every lookup; each found view is cast and stored on the
    // target before the next lookup overwrites it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_listitem_search_info1, "field 'rlInfo1'");
    target.rlInfo1 = (RelativeLayout) finder.castView(view, R.id.rl_listitem_search_info1, "field 'rlInfo1'");
    view = (View) finder.findRequiredView(source, R.id.rl_listitem_search_info2, "field 'rlInfo2'");
    target.rlInfo2 = (RelativeLayout) finder.castView(view, R.id.rl_listitem_search_info2, "field 'rlInfo2'");
    view = (View) finder.findRequiredView(source, R.id.textView_searche1_odd_num, "field 'tv_odd_num'");
    target.tv_odd_num = (TextView) finder.castView(view, R.id.textView_searche1_odd_num, "field 'tv_odd_num'");
    view = (View) finder.findRequiredView(source, R.id.imageView_searche1_pp, "field 'iv_pp'");
    target.iv_pp = (ImageView) finder.castView(view, R.id.imageView_searche1_pp, "field 'iv_pp'");
    view = (View) finder.findRequiredView(source, R.id.imageView_searche1_bd, "field 'iv_bd'");
    target.iv_bd = (ImageView) finder.castView(view, R.id.imageView_searche1_bd, "field 'iv_bd'");
    view = (View) finder.findRequiredView(source, R.id.imageView_searche1_hds, "field 'iv_hds'");
    target.iv_hds = (ImageView) finder.castView(view, R.id.imageView_searche1_hds, "field 'iv_hds'");
    view = (View) finder.findRequiredView(source, R.id.textView_state, "field 'tv_state'");
    target.tv_state = (TextView) finder.castView(view, R.id.textView_state, "field 'tv_state'");
    view = (View) finder.findRequiredView(source, R.id.textView_search_chuan, "field 'tv_chuan'");
    target.tv_chuan = (TextView) finder.castView(view, R.id.textView_search_chuan, "field 'tv_chuan'");
    view = (View) finder.findRequiredView(source, R.id.textView_search_chuan_day, "field 'tv_chuan_day'");
    target.tv_chuan_day = (TextView) finder.castView(view, R.id.textView_search_chuan_day, "field 'tv_chuan_day'");
    view = (View) finder.findRequiredView(source, R.id.textView_search_sePort, "field 'tv_sePort'");
    target.tv_sePort = (TextView) finder.castView(view, R.id.textView_search_sePort, "field 'tv_sePort'");
    view = (View) finder.findRequiredView(source, R.id.textView_search_time, "field 'tv_time'");
    target.tv_time = (TextView) finder.castView(view, R.id.textView_search_time, "field 'tv_time'");
    view = (View) finder.findRequiredView(source, R.id.mtv_searche1_remind, "field 'mtv_remind'");
    target.mtv_remind = (MyTipView) finder.castView(view, R.id.mtv_searche1_remind, "field 'mtv_remind'");
    view = (View) finder.findRequiredView(source, R.id.mtv_searche1_collect, "field 'mtv_collect'");
    target.mtv_collect = (MyTipView) finder.castView(view, R.id.mtv_searche1_collect, "field 'mtv_collect'");
    view = (View) finder.findRequiredView(source, R.id.mtv_searche1_vgm, "field 'mtv_vgm'");
    target.mtv_vgm = (MyTipView) finder.castView(view, R.id.mtv_searche1_vgm, "field 'mtv_vgm'");
    view = (View) finder.findRequiredView(source, R.id.mtv_searche1_cargo, "field 'mtv_cargo'");
    target.mtv_cargo = (MyTipView) finder.castView(view, R.id.mtv_searche1_cargo, "field 'mtv_cargo'");
    view = (View) finder.findRequiredView(source, R.id.textView_search_right, "field 'tv_right'");
    target.tv_right = (TextView) finder.castView(view, R.id.textView_search_right, "field 'tv_right'");
    // The cast type has to match the class the layout declares for this id, whatever the id's
    // prefix suggests. Changing the field's type in the holder means changing this cast too.
    view = (View) finder.findRequiredView(source, R.id.rl_searchAdapter_tipview, "field 'rlTipLayout'");
    target.rlTipLayout = (LinearLayout) finder.castView(view, R.id.rl_searchAdapter_tipview, "field 'rlTipLayout'");
    view = (View) finder.findRequiredView(source, R.id.ll_searchAdapter_check, "field 'checkLayout'");
    target.checkLayout = (LinearLayout) finder.castView(view, R.id.ll_searchAdapter_check, "field 'checkLayout'");
    view = (View) finder.findRequiredView(source, R.id.cb_searchAdapter_item, "field 'checkTtem'");
    target.checkTtem = (CheckBox) finder.castView(view, R.id.cb_searchAdapter_item, "field 'checkTtem'");
    return unbinder;
  }

  /**
   * Being protected and overridable, this lets a subclass return its own InnerUnbinder that clears
   * additional fields while bind stays the same.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound holder so its view references can be dropped later. A null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends MySearchAdapter.ViewHolder> implements Unbinder {
    /**
     * Not final, because unbind sets it to null after clearing the fields.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so subclasses can extend the clearing through unbind(T) but cannot skip the once-only
     * guard.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the holder from this unbinder and makes any later call hit
      // the guard above.
      target = null;
    }

    /**
     * This list must mirror the assignments in bind. A field set there but not cleared here keeps
     * its view referenced after unbind.
     */
    protected void unbind(T target) {
      target.rlInfo1 = null;
      target.rlInfo2 = null;
      target.tv_odd_num = null;
      target.iv_pp = null;
      target.iv_bd = null;
      target.iv_hds = null;
      target.tv_state = null;
      target.tv_chuan = null;
      target.tv_chuan_day = null;
      target.tv_sePort = null;
      target.tv_time = null;
      target.mtv_remind = null;
      target.mtv_collect = null;
      target.mtv_vgm = null;
      target.mtv_cargo = null;
      target.tv_right = null;
      target.rlTipLayout = null;
      target.checkLayout = null;
      target.checkTtem = null;
    }
  }
}

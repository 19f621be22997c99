/*
 * Lists ScheduleBean items as single-text rows showing the line name with the "└---" marker
 * stripped. Each row gets a fresh touch listener on every bind. On finger release, that listener
 * colours the row's text query_blue and passes the row's bean to the SelectCallBack from
 * setSelectCallBack. Rows reuse their ViewHolder through the view tag.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.ScheduleBean;
import cn.ellafen.jjshipping.ui.callback.SelectCallBack;
import cn.ellafen.jjshipping.utils.LogUtils;

import com.zhy.autolayout.utils.AutoUtils;

public class ScheduleAdapter extends BaseListAdapter {

    /**
     * Invoked only on ACTION_UP, so it must be set before the user lifts a finger on a row.
     */
    private SelectCallBack selectCallBack;
    public void setSelectCallBack(SelectCallBack selectCallBack){
        this.selectCallBack = selectCallBack;
    }

    public ScheduleAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final ScheduleBean scheduleBean = (ScheduleBean) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_schedule_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.auto(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // TextUtils.isEmpty treats null and "" alike, and both show an empty label. Otherwise
        // every occurrence of "└---" is removed, e.g. "└---X" becomes "X".
        if (!TextUtils.isEmpty(scheduleBean.getC_LINE_NAM())) {
            holder.lineName.setText(scheduleBean.getC_LINE_NAM().replace("└---", ""));
        } else {
            holder.lineName.setText("");
        }
        // A final copy is needed because the anonymous touch listener can only capture effectively
        // final locals, and holder is assigned in two branches.
        final ViewHolder holder1 = holder;
        // Set on the whole row on each bind, replacing any earlier listener. Returning true for
        // every event consumes the gesture, so this listener keeps receiving events through
        // ACTION_UP. Only ACTION_UP colours the text and fires the callback; ACTION_DOWN does
        // nothing, and ACTION_CANCEL only logs.
        convertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        LogUtils.e("xlee", "up.....");
                        holder1.lineName.setTextColor(mContext.getResources().getColor(R.color.query_blue));
                        selectCallBack.activityForResult(scheduleBean);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        LogUtils.e("xlee", "cancel.....");
                        break;
                }
                return true;
            }
        });
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_scheduleadpter_linename)
        TextView lineName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

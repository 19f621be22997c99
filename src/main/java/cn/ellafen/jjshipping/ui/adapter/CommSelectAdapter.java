/*
 * Lists either voyage numbers or ship names for the user to pick from. Which one is decided by
 * comparing the TITLE passed in with the voyage string resource. getView reuses or inflates a row,
 * shows the item's text, and installs a touch listener that highlights the row and hands the
 * touched bean to the SelectCallBack. setSelectCallBack has to be called before any row is
 * touched, because the listener calls the callback directly.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.ShipNameBean;
import cn.ellafen.jjshipping.bean.VoyageNoBean;
import cn.ellafen.jjshipping.ui.callback.SelectCallBack;

import com.zhy.autolayout.utils.AutoUtils;

public class CommSelectAdapter extends BaseListAdapter {
    private SelectCallBack selectCallBack;
    public void setSelectCallBack(SelectCallBack selectCallBack) {
        this.selectCallBack = selectCallBack;
    }
    private Context context;
    /**
     * Compared as text with the voyage string on every getView call; any other title makes the
     * list be treated as ship names.
     */
    private String TITLE;
    /**
     * * Constructor,The data source with a reference to perform class
     * * * @param context Context
     */
    public CommSelectAdapter(Context context,String TITLE) {
        super(context);
        this.context = context;
        this.TITLE = TITLE;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_schedule_item, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.auto(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A matching title means the items are VoyageNoBean; otherwise they are cast to
        // ShipNameBean, and an item of any other type fails the cast.
        if (TextUtils.equals(context.getString(R.string.voyage),TITLE)){
            VoyageNoBean voyageNoBean = (VoyageNoBean) getItem(position);
            holder.name.setText(voyageNoBean.getVOYAGE_NO());
        }
        else{
            ShipNameBean voyageNoBean = (ShipNameBean) getItem(position);
            // Joins both name fields, so values "A" and "B" display as "A(B)".
            holder.name.setText(voyageNoBean.getE_SHIP_NAM()+"("+voyageNoBean.getC_SHIP_NAM()+")");
        }
        // The anonymous listener needs a final reference, so the holder is copied.
        final ViewHolder holder1 = holder;
        // Set again on every call, which replaces a recycled row's listener so that it reports the
        // item at the current position.
        convertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Mark the row as selected and report it when the touch is released
                switch (event.getAction()) {
                    // Only the release of a touch selects the row; down and move events are
                    // consumed but do nothing.
                    case MotionEvent.ACTION_UP:

                        holder1.name.setTextColor(mContext.getResources().getColor(R.color.query_blue));
                        holder1.hock.setVisibility(View.VISIBLE);
                        if (TextUtils.equals(context.getString(R.string.voyage),TITLE))

                            selectCallBack.activityForResult((VoyageNoBean) getItem(position));

                        else
                            selectCallBack.activityForResult((ShipNameBean) getItem(position));

                        break;
                }
                // Returning true consumes every touch event on the row, so the row keeps receiving
                // the rest of the gesture, including ACTION_UP.
                return true;
            }
        });


// Hides the divider on the first row only; every other row shows it.
if (position==0){holder.line.setVisibility(View.GONE);}
else {holder.line.setVisibility(View.VISIBLE);}

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_scheduleadpter_linename)
        TextView name;
        @BindView(R.id.iv_scheduleadapter_hock)
        ImageView hock;
        @BindView(R.id.line)
        View line;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

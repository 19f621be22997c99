/*
 * Shows one row per VGMBean with the container number, the VGM value and a label for the weighing
 * method. Clicks on the row's update area are handed to an UpdateCallBack. The callback is set
 * through setUpdateCallBack and must be set before any update area is clicked, because onClick
 * calls it without a null check.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.VGMBean;

import com.zhy.autolayout.utils.AutoUtils;

public class VGMAdapter extends BaseListAdapter {


    private UpdateCallBack updateCallBack;

    public void setUpdateCallBack(UpdateCallBack updateCallBack) {
        this.updateCallBack = updateCallBack;
    }

    /**
     * Receives the row's position and its bean when the row's update area is tapped.
     */
    public interface UpdateCallBack{
        void updateClick(int position,VGMBean vgmBean);
    }
    public VGMAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final VGMBean vgmBean = (VGMBean) getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            AutoUtils.auto(convertView);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }



        viewHolder.textId.setText(vgmBean.getCNTR_NO());
        viewHolder.textGoodsName.setText(vgmBean.getCNTR_VGM());

        //设置字体大小
        viewHolder.textId.setTextSize(14);
        // setTextSize with a single number uses scaled pixels, so these rows show 14sp text, set
        // again on every bind.
        viewHolder.textGoodsName.setTextSize(14);
        viewHolder.textCodeBar.setTextSize(14);

        // Only the exact string "1" selects the whole-weighing label; any other value, including
        // null, shows the cumulative label.
        if("1".equals(vgmBean.getVGM_VERIFY())){
            viewHolder.textCodeBar.setText("整体称重");
        }else{
            viewHolder.textCodeBar.setText("累加称重");
        }


        // The listener is replaced on every bind, so a recycled row reports its current position
        // and bean.
        viewHolder.updateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateCallBack.updateClick(position,vgmBean);
            }
        });

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.text_id)
        TextView textId;
        @BindView(R.id.text_goods_name)
        TextView textGoodsName;

        @BindView(R.id.text_codeBar)
        TextView textCodeBar;
        @BindView(R.id.rl_vgmadapter_update)
        RelativeLayout updateLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

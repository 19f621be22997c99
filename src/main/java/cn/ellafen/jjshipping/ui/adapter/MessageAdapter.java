/*
 * Lists the text of each MessageBean in two alternating row layouts, and the divider line is
 * hidden on the first row. Even positions use adapter_messageitem1 with ViewHolderEnd, and odd
 * positions use adapter_messageitem2 with ViewHolder. getViewTypeCount reports two types, so the
 * list reuses a row only for a position of the same type. That lets getView cast the stored tag to
 * the holder for that type. getBillInfoStatus maps status codes to labels, but getView does not
 * use it.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.MessageBean;

import com.zhy.autolayout.utils.AutoUtils;

public class MessageAdapter extends BaseListAdapter {
    /**
     * Type ids must stay in the range 0 to VIEW_TYPE_COUTN minus one, because the list indexes its
     * recycled views by them.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int VIEW_TYPE_COUTN = 2;

    public MessageAdapter(Context context) {
        super(context);

    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gives TYPE_1, 1 gives TYPE_2, and 4 gives TYPE_1.
        return position % 2 == 0 ? TYPE_1 : TYPE_2;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUTN;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderEnd viewHolderEnd = null;
        ViewHolder viewHolder = null;
        int type = getItemViewType(position);
        if (null == convertView) {
            switch (type) {
                case TYPE_1:
                    // Inflating against parent without attaching gives the row the parent's layout
                    // params while leaving the adding to the list.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_messageitem1, parent, false);
                    viewHolderEnd = new ViewHolderEnd(convertView);
                    convertView.setTag(viewHolderEnd);
                    break;
                case TYPE_2:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_messageitem2, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                    break;
            }
            // Runs only on freshly inflated rows, so a reused row is not processed again.
            AutoUtils.auto(convertView);
        } else {
            switch (type) {
                case TYPE_1:
                    viewHolderEnd = (ViewHolderEnd) convertView.getTag();
                    break;
                case TYPE_2:
                    viewHolder = (ViewHolder) convertView.getTag();
                    break;
            }
        }

        //初始化视图
        switch (type) {
            case TYPE_1:
                // Position 0 is always TYPE_1, so only a line1 can end up hidden; line2 rows sit
                // at odd positions and are always made visible.
                hideFirstLineView(viewHolderEnd.line1, position);
                break;
            case TYPE_2:
                hideFirstLineView(viewHolder.line2, position);
                break;
        }
        // 消息正文
        ((TextView) convertView.findViewById(R.id.tv_message_content)).setText(((MessageBean) getItem(position)).getMADE_STR());
        return convertView;
    }

    /**
     * Visibility is set in both branches because rows are reused: a line hidden at position 0 must
     * show again when that row is reused at another position.
     */
    void hideFirstLineView(View line, int position) {
        if (position == 0) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps status codes "1" through "9" to their labels, and any other code returns an empty
     * string. A null status throws NullPointerException from the string switch.
     */
    String getBillInfoStatus(String status) {
        String billStatus = "";
        switch (status) {
            case "1":// 已订舱
                billStatus = "已订舱";
                break;
            case "2": // 已放箱
                billStatus = "已放箱";
                break;
            case "3":// 已进站
                billStatus = "已进站";
                break;
            case "4":// 已放行
                billStatus = "已放行";
                break;
            case "5":// 已装箱
                billStatus = "已装箱";
                break;
            case "6":// 已卸船
                billStatus = "已卸船";
                break;
            case "7":// 已换单
                billStatus = "已换单";
                break;
            case "8":// 已提货
                billStatus = "已提货";
                break;
            case "9":// 已还箱
                billStatus = "已还箱";
                break;
        }
        return billStatus;
    }

    static class ViewHolder {
        @BindView(R.id.line2)
        View line2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderEnd {
        @BindView(R.id.line1)
        View line1;

        ViewHolderEnd(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * Shows a list of bill numbers, one per row, using CommSelectAdapter's row layout and ViewHolder.
 * setmDataSplit turns an already-split array into a trimmed list with blank entries dropped, and
 * then replaces all rows through setItems. getView reuses rows, hides the tick icon and hides the
 * divider on the first row only.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ellafen.jjshipping.R;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼票单/并单明细：每行一个提单号。行布局和 ViewHolder 借用 CommSelectAdapter 的 adapter_schedule_item（单行文字 + 分隔线），不显示勾选图标。
 */
public class PPDDAdapter extends BaseListAdapter<String> {

    public PPDDAdapter(Context context) {
        super(context);
    }

    /**
     * 传入拆好的提单号，去掉首尾空格和空项，例如 {"A1", " B2"} 显示为 A1、B2 两行
     */
    public void setmDataSplit(String[] dataSplit) {
        // A new list on each call, so the rows are replaced rather than added to.
        List<String> list = new ArrayList<>();
        if (dataSplit != null) {
            for (String s : dataSplit) {
                // Null, empty and whitespace-only entries are skipped, e.g. {"A1", "", "  "} gives
                // one row.
                if (s != null && s.trim().length() > 0) {
                    list.add(s.trim());
                }
            }
        }
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommSelectAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_schedule_item, parent, false);
            holder = new CommSelectAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
            // Scaling runs only on newly inflated rows; a recycled row already had it applied.
            AutoUtils.auto(convertView);
        } else {
            holder = (CommSelectAdapter.ViewHolder) convertView.getTag();
        }
        holder.name.setText(getItem(position));
        // Set on every bind because the shared layout may show the tick icon by default.
        holder.hock.setVisibility(View.GONE);
        // 第一行不显示分隔线
        holder.line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}

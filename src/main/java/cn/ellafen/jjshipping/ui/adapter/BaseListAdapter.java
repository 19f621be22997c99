/*
 * Base class for list adapters that keep their rows in their own ArrayList. Every method that
 * changes the list ends by calling notifyDataSetChanged, so the ListView redraws without the
 * caller doing anything more. getCount, getItem and getItemId read that same list, and a subclass
 * only has to write getView using getItem(position).
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p>Description: 列表适配器基类</p>
 * 持有自己的数据集合：addItems/setItems 复制传入集合的元素，调用方之后再改自己的集合不会影响列表，
 * 每次修改数据后都会 notifyDataSetChanged。子类只需实现 getView，用 getItem(position) 取数据。
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * The only backing store; the add and set methods copy elements into it rather than keeping
     * the caller's list.
     */
    protected List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 追加一组数据，null 忽略
     */
    public void addItems(List<T> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }
        // Refreshes even when newItems is null, so a null call still redraws the list.
        notifyDataSetChanged();
    }

    /**
     * 追加一条数据
     */
    public void additem(T item) {
        // Null is accepted and stored like any other element.
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 用传入的数据替换全部数据
     */
    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void removeItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 替换 position 处的数据，越界时忽略
     */
    public void updateAdapter(int position, T item) {
        // Out-of-range positions do nothing and cause no refresh.
        if (position >= 0 && position < items.size()) {
            items.set(position, item);
            notifyDataSetChanged();
        }
    }

    /**
     * 删除 position 处的数据，越界时忽略
     */
    public void removeAdapter(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * 删除选中的那些数据
     */
    public void removeSelAdapter(Collection<?> selItems) {
        if (selItems != null) {
            // removeAll matches by equals and removes every copy of each matching element, not
            // just the first.
            items.removeAll(selItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // No bounds check here; a position outside 0 to getCount()-1 throws
        // IndexOutOfBoundsException.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so after a removal the ids of later rows shift down by
        // one.
        return position;
    }
}

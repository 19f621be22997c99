/*
 * Shows notice entries as rows with a title, a formatted time and an optional picture. The
 * constructor keeps the caller's list reference itself, so the count and the items read whatever
 * that list holds when the list view asks. getView reuses a holder stored in the row's tag. Glide
 * loads the picture only when the bean has a non-empty image address.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.NewsBean;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.StringUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 新闻公告适配器
 */
public class NewsListAdapter extends BaseAdapter {
    private Context context;
    /**
     * This empty list is replaced by the constructor's argument, so the adapter reads the caller's
     * list instance.
     */
    private ArrayList<NewsBean> listNews = new ArrayList<NewsBean>();
    private LayoutInflater inflater;

    public NewsListAdapter(Context context, ArrayList<NewsBean> listNews) {
        this.context = context;
        this.listNews = listNews;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listNews.size();
    }

    @Override
    public Object getItem(int position) {
        return listNews.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The three findViewById lookups run only for a newly inflated row; recycled rows reuse
        // the references kept in their holder.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_news_list, null);
            holder.imageViewNewsAdapter = (ImageView) convertView.findViewById(R.id.imageView_news_adapter);
            holder.textViewNewsAdapterTitle = (TextView) convertView.findViewById(R.id.textView_news_adapter_title);
            holder.textViewNewsAdapterTime = (TextView) convertView.findViewById(R.id.textView_news_adapter_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewsBean newsBean = (NewsBean) getItem(position);
        holder.textViewNewsAdapterTitle.setText(newsBean.getNOTICE_TITLE());
        // The notice time is reformatted by DateUtils and shown after the prefix meaning "Time: ".
        holder.textViewNewsAdapterTime.setText("时间：" + DateUtils.stringToString(newsBean.getNOTICE_TIM()));
        String imageUrl = newsBean.getIMG();
        // The image view is hidden when there is no address and made visible again otherwise, so a
        // recycled row does not keep the previous item's visibility.
        if (StringUtil.isEmpty(imageUrl)) {
            holder.imageViewNewsAdapter.setVisibility(View.GONE);
        } else {
            holder.imageViewNewsAdapter.setVisibility(View.VISIBLE);
            Glide.with(context).load(imageUrl).into(holder.imageViewNewsAdapter);
        }

        return convertView;
    }


    private class ViewHolder {
        ImageView imageViewNewsAdapter;//图片
        TextView textViewNewsAdapterTitle;//标题
        TextView textViewNewsAdapterTime;//时间
    }
}

/*
 * A standalone top bar with a back button and a title, for pages that don't use BaseActivity's
 * title bar. The constructor inflates view_top and sets default styling; pages then chain setTitle
 * and setLeftButtonListener. The left button does nothing until a listener is set.
 */
package cn.ellafen.jjshipping.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ellafen.jjshipping.R;

/**
 * <p>Description: 不走 BaseActivity 标题栏的页面自带的顶部栏：左边返回按钮，中间标题</p>
 */
public class TopView extends RelativeLayout {
    private TextView tvLeft;
    private TextView tvTitle;

    public TopView(Context context) {
        this(context, null);
    }

    public TopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_top, this);
        // The default blue applies only when the layout gives no background.
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#2B77D0"));
        }
        // 48dp minimum height, the same as TitleBarView.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        tvLeft = (TextView) findViewById(R.id.tv_topview_left);
        tvTitle = (TextView) findViewById(R.id.tv_topview_title);
    }

    /**
     * 返回自身，便于接着调 setLeftButtonListener
     */
    public TopView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * Returns this so calls can be chained, e.g. setTitle(t).setLeftButtonListener(l).
     */
    public TopView setLeftButtonListener(OnClickListener listener) {
        tvLeft.setOnClickListener(listener);
        return this;
    }
}

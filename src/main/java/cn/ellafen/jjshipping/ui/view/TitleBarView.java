/*
 * Title bar used by BaseActivity's layout: a back button on the left, a title in the middle, and
 * on the right a message icon or a text button. The constructor inflates view_title_bar, sets
 * default styling and wires back and message clicks. Pages then set the title, visibility, text
 * and listener through the setters. setCurrentActivity picks which Activity both clicks act on; if
 * it is never called, they fall back to the view's Context when that is an Activity.
 */
package cn.ellafen.jjshipping.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.activity.MessageActivity;

/**
 * <p>Description: 页面顶部标题栏（BaseActivity 的 activity_base 里）</p>
 * 左边返回（结束 setCurrentActivity 给的页面），中间标题，右边消息图标或文字按钮。
 */
public class TitleBarView extends RelativeLayout {
    private TextView tvBack;
    private TextView tvTitle;
    private ImageView ivRight;
    private TextView tvRight;
    /**
     * Set by setCurrentActivity and read on every back or icon click, so it can be set at any time
     * before the first click.
     */
    private Activity mCurrentActivity;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this);
        // The default blue is used only when the layout gives no background of its own.
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#2B77D0"));
        }
        // 48dp minimum height; e.g. density 3.0 gives 144px.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        tvBack = (TextView) findViewById(R.id.tv_titlebar_back);
        tvTitle = (TextView) findViewById(R.id.tv_titlebar_title);
        ivRight = (ImageView) findViewById(R.id.iv_titlebar_right);
        tvRight = (TextView) findViewById(R.id.tv_titlebar_right);

        tvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentActivity != null) {
                    // Back only finishes the page; it passes no result and launches nothing.
                    mCurrentActivity.finish();
                } else if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        // 右侧图标打开消息页
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext may not be an Activity, in which case this start runs from a
                // non-Activity Context.
                Context c = mCurrentActivity != null ? mCurrentActivity : getContext();
                c.startActivity(new Intent(c, MessageActivity.class));
            }
        });
    }

    /**
     * 返回按钮结束的页面
     */
    public void setCurrentActivity(Activity activity) {
        this.mCurrentActivity = activity;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 右侧图标的可见性（View.VISIBLE / INVISIBLE / GONE）
     */
    public void setRightIvVisiable(int visibility) {
        ivRight.setVisibility(visibility);
    }

    /**
     * 右侧文字按钮的可见性（View.VISIBLE / INVISIBLE / GONE）
     */
    public void setRightTvVisiable(int visibility) {
        tvRight.setVisibility(visibility);
    }

    public void setRightTextViewText(String text) {
        tvRight.setText(text);
    }

    /**
     * Replaces any earlier listener; VGMAddActivity uses it for its delete button.
     */
    public void setRightTextViewListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }
}

/*
 * A title-bar tab that inflates a layout holding one button and one divider image, taking the
 * button text and size from the userSelect styleable when it is built. It starts in the selected
 * look, with the divider visible and the button in userSelectColor. hidden() switches to the
 * unselected look and visibility() switches back, so a screen with several of these can call one
 * or the other on each to mark a single tab as chosen.
 */
package cn.ellafen.jjshipping.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.utils.LogUtils;

/**
 * 登录界面的标题
 */
public class LoginUserSelect extends RelativeLayout {
    /**
     * Log tag passed to LogUtils by the constructor and by the two state methods.
     */
    private static final String TAG = "LoginUserSelect";

    /**
     * Divider shown by visibility() and set INVISIBLE, not GONE, by hidden(), so the button keeps
     * its position when the divider disappears.
     */
    private ImageView top;//上底部分隔线
    private Button user_select; //按钮

    /**
     * Read once from index 0 of the styleable; it is null when the attribute is absent.
     * setTitleText later changes only the button, not this field.
     */
    private String text;//文本
    private int textSize;
    /**
     * Text color applied by hidden().
     */
    private int userColor= 0xFFC3C4C5;
    /**
     * Text color applied at construction and by visibility(), which is why a new instance begins
     * in the selected look.
     */
    private int userSelectColor= 0xFF000A3B;

    public LoginUserSelect(Context context) {
        this(context, null);
    }

    public LoginUserSelect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化
     */
    public LoginUserSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取赋予的值
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.userSelect, defStyleAttr, 0);
        text = typedArray.getString(0);
        // Index 3 is read as a pixel size; when it is missing, 15sp is converted to pixels, e.g.
        // 30px at a scaled density of 2.
        textSize = typedArray.getDimensionPixelSize(3, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
        // The array must not be read after recycle, so every value is copied out first.
        typedArray.recycle();

        //加载标题布局文件
        LayoutInflater.from(context).inflate(R.layout.view_login_user_select, this);

        //实例化元件
        user_select = (Button) findViewById(R.id.button_view_login_user_select);
        top = (ImageView) findViewById(R.id.imageView_view_login_top);

        //设置元件属性
        user_select.setText(text);
        user_select.setTextColor(userSelectColor);
        // The size is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a second
        // time.
        user_select.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        LogUtils.i(TAG, "text:" + text + "userColor:" + userColor);
    }


    /**
     * <p>Title: setLeftButtonListener</p>
     * <p>Description: 设置左侧按钮的点击事件</p>
     *
     * @param listener
     */
    public void setLeftButtonListener(View.OnClickListener listener) {
        user_select.setOnClickListener(listener);
    }


    /**
     * <p>Title: setTitleText</p>
     * <p>Description: 设置标题文字</p>
     *
     * @param title 标题内容
     */
    public void setTitleText(String title) {
        user_select.setText(title);
    }

    /**
     * 隐藏细条，改变颜色
     */
    public void hidden() {
        LogUtils.i(TAG, "hidden()");
        top.setVisibility(View.INVISIBLE);
        user_select.setTextColor(userColor);
    }

    /**
     * 显示细条，改变颜色
     */
    public void visibility() {
        LogUtils.i(TAG, "visibility()");
        top.setVisibility(View.VISIBLE);
        user_select.setTextColor(userSelectColor);
    }

}

/*
 * A password EditText with an eye icon on the right that switches between hidden and plain text.
 * init takes the icon from the layout or the system, sizes and places it, and starts hidden.
 * onTouchEvent toggles on a tap over the icon, and setPwdShown keeps mShowPwd, the input type, the
 * font, the cursor and the icon's alpha in step.
 */
package cn.ellafen.jjshipping.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * <p>Description: 密码输入框</p>
 * 默认隐藏输入内容，点击右侧的眼睛图标在明文和密文之间切换。
 */
public class PwdEditText extends AppCompatEditText {
    /**
     * Both types are text-class, so only the variation (masked or visible password) changes
     * between states.
     */
    private static final int TYPE_HIDDEN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private static final int TYPE_SHOWN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    private Drawable mEyeDrawable;
    private boolean mShowPwd = false;

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mEyeDrawable = getCompoundDrawables()[2];
        if (mEyeDrawable == null) {
            mEyeDrawable = getResources().getDrawable(android.R.drawable.ic_menu_view);
        }
        // mutate gives this view its own drawable state, so the alpha changes below don't affect
        // other uses of the same resource.
        mEyeDrawable = mEyeDrawable.mutate();
        // Example: a text size of 28px gives a 42px square icon.
        int size = (int) (getTextSize() * 1.5f);
        mEyeDrawable.setBounds(0, 0, size, size);
        Drawable[] ds = getCompoundDrawables();
        // The eye always sits in the right slot; the other three drawables are kept.
        setCompoundDrawables(ds[0], ds[1], mEyeDrawable, ds[3]);
        // Starts masked and dimmed, matching mShowPwd's initial false.
        setPwdShown(false);
    }

    /**
     * 抬起的位置落在眼睛图标上时切换明文/密文
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Same hit strip as ClearEditText: the icon's width, ending at the right padding.
            int left = getWidth() - getPaddingRight() - mEyeDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= getWidth() - getPaddingRight()) {
                setPwdShown(!mShowPwd);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setPwdShown(boolean shown) {
        mShowPwd = shown;
        // 切换输入类型会改变字体，保留原字体和光标位置
        android.graphics.Typeface tf = getTypeface();
        setInputType(shown ? TYPE_SHOWN : TYPE_HIDDEN);
        setTypeface(tf);
        if (getText() != null) {
            setSelection(getText().length());
        }
        // Full alpha (255) while the text is shown, dimmed to 120 while it is hidden.
        mEyeDrawable.setAlpha(shown ? 255 : 120);
    }
}

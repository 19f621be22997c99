/*
 * An EditText whose right-side clear icon shows only while it has focus and is not empty, and
 * clears the text when tapped. init picks the icon and its size and hides it at first. The text
 * watcher and onFocusChanged then switch it on or off, and onTouchEvent turns a tap on it into
 * setText("").
 */
package cn.ellafen.jjshipping.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * <p>Description: 带清除按钮的输入框</p>
 * 获得焦点且有内容时右侧显示清除图标，点击图标清空内容。
 */
public class ClearEditText extends AppCompatEditText {
    /**
     * Kept for the view's lifetime; setClearIconVisible adds or removes it as the right compound
     * drawable.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 布局里给了 drawableRight 就用它，否则用系统的清除图标
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // Example: a text size of 28px gives a 42px square icon; setCompoundDrawables needs these
        // bounds to draw it.
        int size = (int) (getTextSize() * 1.5f);
        mClearDrawable.setBounds(0, 0, size, size);
        // Hidden until the field is both focused and not empty.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as onFocusChanged, so typing into the focused field shows the icon and
                // deleting the last character hides it.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && getText() != null && getText().length() > 0);
    }

    /**
     * 抬起的位置落在右侧图标上时清空内容
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap is handled only while a right drawable is showing, so a hidden icon's area
        // behaves like normal text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area is a strip as wide as the icon, ending at the right padding; e.g. width
            // 600, padding 20, icon 42 gives x from 538 to 580.
            int left = getWidth() - getPaddingRight() - mClearDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] ds = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawables(ds[0], ds[1], visible ? mClearDrawable : null, ds[3]);
    }
}

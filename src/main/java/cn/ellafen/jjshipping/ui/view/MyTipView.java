/*
 * A tip button that inflates its layout and takes its initial text from index 0 of the
 * myTipViewView styleable. setText and setType each return this, so calls can be chained, e.g.
 * view.setText("x").setType(true). setType switches between two background drawables with matching
 * text colors.
 */
package cn.ellafen.jjshipping.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.ellafen.jjshipping.R;

public class MyTipView extends RelativeLayout {
    private Button btn_tip;
    public MyTipView(Context context) {
        this(context, null);
    }


    public MyTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化
     */
    public MyTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取赋予的值
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.myTipViewView, defStyleAttr, 0);
        // This is null when the attribute is missing, and it is passed to the button unchanged.
        String text = typedArray.getString(0);

        typedArray.recycle();

        //加载布局文件
        LayoutInflater.from(context).inflate(R.layout.view_my_tip_button, this);

        btn_tip = (Button) findViewById(R.id.btn_tip);
        //设置元件属性
        btn_tip.setText(text);
    }


    public MyTipView setText(String text){

        btn_tip.setText(text);
        return this;
    }

    /**
     * true sets the tip drawable with white text and false sets the default drawable with black
     * text. Until this is called, the button keeps the look its layout gives it.
     */
    public MyTipView setType(boolean b){
        if (b){
            btn_tip.setBackgroundResource(R.drawable.button_shape_tip);
            btn_tip.setTextColor(Color.WHITE);
        }else {
            btn_tip.setBackgroundResource(R.drawable.button_shape_tip_default);
            btn_tip.setTextColor(Color.BLACK);
        }
        return this;
    }

}

/*
 * A list-row view that inflates a layout with a left icon, a label, a right-hand text and a
 * right-hand image, all set from the mineView styleable when it is built. Integer flags choose
 * whether the right text and right image are shown. Afterwards setRightText can replace the right
 * text and always makes it visible.
 */
package cn.ellafen.jjshipping.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ellafen.jjshipping.R;

public class MineAdapterView extends  RelativeLayout {
    private static final String TAG = "MineListView";
    TextView tv_right;
    public MineAdapterView(Context context) {
        this(context, null);
    }
    public MineAdapterView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public MineAdapterView(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs,defStyleAttr);

        //获取赋予的值
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.mineView, defStyleAttr, 0);

        String text = typedArray.getString(0);
        // Falls back to a built-in icon resource when index 1 is absent.
        int image = typedArray.getResourceId(1, R.mipmap.icon_dingdan);
        String right = typedArray.getString(2);
        // Flag for the right text: 0, which is also the default, hides it, and any other value
        // shows it.
        int right_text = typedArray.getInteger(3, 0);
        // Flag for the right image: it defaults to 1, so the image shows unless the attribute is
        // explicitly 0.
        int right_image = typedArray.getInteger(4,1);

        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.view_mine_list,this);
        //实例化元件，并设置基本属性
        ImageView iv = (ImageView) findViewById(R.id.imageView_mine_list);
        iv.setImageResource(image);

        TextView tv_text = (TextView) findViewById(R.id.textView_mine_text);
        tv_text.setText(text);

        ImageView iv_right = (ImageView) findViewById(R.id.imageView_mine_right);
        iv_right.setVisibility(right_image == 0 ? View.GONE : View.VISIBLE);

        // This local hides the field of the same name, so the field is still null at this point
        // and only gets a value below.
        TextView tv_right = (TextView) findViewById(R.id.textView_mine_right);
        tv_right.setVisibility(right_text == 0 ? View.GONE : View.VISIBLE);

        tv_right.setText(right);
        // Stores the same view in the field; without this, setRightText would dereference null.
        this.tv_right = (TextView) findViewById(R.id.textView_mine_right);

    }

    public void setRightText(String text){
        // Makes the text visible even when the right_text flag hid it at construction.
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(text);
    }


}

/*
 * Gives every screen portrait orientation, an immersive status bar and a shared frame with a title
 * bar, into which subclasses inflate their own layout. Subclasses call super.onCreate before
 * baseContentView, because the title bar and content container exist only after activity_base is
 * set. On destroy, OkHttp requests tagged with the activity are cancelled.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.TitleBarView;
import cn.ellafen.jjshipping.utils.SystemBarHelper;

import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.OkHttpUtils;

public class BaseActivity extends AutoLayoutActivity {
    /**
     * Request codes that subclasses pass to startActivityForResult to tell the returned results
     * apart.
     */
    public static final int RESULT_DATA_PICKER = 0x201;
    public static final int RESULT_BEGIN_PORT = 0x301;
    public static final int RESULT_END_PORT = 0x302;
    /**
     * Fully qualified name of the runtime subclass, so log lines show which screen wrote them.
     */
    protected final String TAG = this.getClass().getName();
    protected TitleBarView titleBarView;
    protected View contentView;
    private LinearLayout ll_content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this, 0.0F);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_base);

    }

    /**
     * Looks up the shared container and title bar and inflates the given layout with no parent.
     * The new layout replaces any earlier content, then annotated fields are bound, so subclass
     * view fields are usable after this call.
     */
    protected void baseContentView(Activity mCurrentActivity, int layoutID) {
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        titleBarView = (TitleBarView) findViewById(R.id.titleBarView);
        titleBarView.setCurrentActivity(mCurrentActivity);
        contentView = getLayoutInflater().inflate(layoutID, null);
        // Clearing first lets a second call swap the layout instead of stacking views.
        if (ll_content.getChildCount() > 0)
            ll_content.removeAllViews();

        if (contentView != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ll_content.addView(contentView, params);
        }

        ButterKnife.bind(this);


    }

    protected void startActivity(Class endClass) {
        Intent intent = new Intent(this, endClass);
        startActivity(intent);
    }

    protected void startActivityForResult(Class endCls, int requestCode) {
        Intent intent = new Intent(this, endCls);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Requests tagged with this activity are cancelled so their callbacks do not arrive
            // after it is gone; any failure is only printed.
            OkHttpUtils.getInstance().cancelTag(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

/*
 * Shows the user-icon layout by calling setContentView directly, unlike sibling screens that use
 * baseContentView, and then looks up its two login buttons by id.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;

import cn.ellafen.jjshipping.R;

public class UserIconAcitivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_icon);

        Button btnXUser = (Button) findViewById(R.id.btn_login_xUser);
        Button btnDUser = (Button) findViewById(R.id.btn_login_dUser);
        initView();
    }

    private void initView() {
    }
}

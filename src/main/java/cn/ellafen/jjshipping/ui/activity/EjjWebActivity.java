/*
 * Displays a fixed portal page in a web view under a titled top bar whose left button goes back.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.view.TopView;

public class EjjWebActivity extends BaseActivity {
    @BindView(R.id.webview_ejj)
    WebView webView;
    @BindView(R.id.top_view)
    TopView topView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ejj_web);
        // Binding must follow setContentView, as both fields are looked up in that layout.
        ButterKnife.bind(this);
        topView.setTitle("示例公司").setLeftButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button behaves like the system back key.
                onBackPressed();
            }
        });
        webView.loadUrl("http://portal.example");
    }
}

/*
 * Shows one web page inside the shared base screen. The title and url come from getPageTitle and
 * getPageUrl, which subclasses can override to supply defaults. The back key walks back through
 * the page history before it leaves the screen, and the title bar's right icon and text are
 * hidden.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.ellafen.jjshipping.R;

/**
 * 网页展示界面(关于我们、用户协议): 标题取extra "title", 网页地址取extra "webUrl",
 * 例如 file:///android_asset/about-us.html。
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.webview_about)
    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_about_us);
        titleBarView.setTitle(getPageTitle());
        // INVISIBLE keeps the icon's space in the title bar, while GONE also removes the space of
        // the right text.
        titleBarView.setRightIvVisiable(View.INVISIBLE);
        titleBarView.setRightTvVisiable(View.GONE);
        // 页面里的链接仍在本界面打开
        webView.setWebViewClient(new WebViewClient());
        String url = getPageUrl();
        // Without a url the WebView stays blank and no error is shown.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * 标题栏文字, 子类可在没有extra时给出默认值
     */
    protected String getPageTitle() {
        return getIntent().getStringExtra("title");
    }

    /**
     * 要加载的网页地址, 子类可在没有extra时给出默认值
     */
    protected String getPageUrl() {
        return getIntent().getStringExtra("webUrl");
    }

    @Override
    public void onBackPressed() {
        // Back first steps back one page in the history, and the screen closes only when there is
        // no earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * Shows one news item by loading its detail page in a WebView. The URL is built from
 * Api.WEB_NEW_DETAIL_URL with the "newNO" extra added as the noticeno query parameter. Scripts,
 * zoom controls, fit-to-screen layout and local storage are turned on before the page is loaded.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import butterknife.BindView;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.utils.LogUtils;

public class NewsInfoActivity extends BaseActivity {
    @BindView(R.id.wb_news)
    WebView wbNews;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_news_info);
        titleBarView.setTitle(getString(R.string.new_detail));
        String newNO = getIntent().getStringExtra("newNO");
        // For the extra "N1" this gives the base URL followed by "?noticeno=N1". If the extra is
        // absent, string concatenation appends the text "null".
        String url = Api.WEB_NEW_DETAIL_URL + "?noticeno=" + newNO;
        LogUtils.i("JsonCallback","新闻详情："+url);

        wbNews.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wbNews.getSettings().setJavaScriptEnabled(true);
        wbNews.getSettings().setSupportZoom(true);
        wbNews.getSettings().setBuiltInZoomControls(true);
        // Together with the next line, the page is laid out at the width its viewport asks for and
        // then zoomed out to fit the screen.
        wbNews.getSettings().setUseWideViewPort(true);
        wbNews.getSettings().setLoadWithOverviewMode(true);

        // App cache and DOM storage let the loaded page keep data locally between loads.
        wbNews.getSettings().setAppCacheEnabled(true);
        wbNews.getSettings().setDomStorageEnabled(true);

        wbNews.loadUrl(url);
    }
}

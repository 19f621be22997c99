/*
 * Reuses the web screen with fallbacks: a missing title extra becomes the agreement_title string,
 * and a missing url extra becomes the bundled agreement page. Extras that are supplied always take
 * precedence.
 */
package cn.ellafen.jjshipping.ui.activity;

import cn.ellafen.jjshipping.R;

/**
 * 用户协议: 与AboutUsActivity同一个界面, 没有extra时显示注册页协议链接的标题和页面。
 */
public class AgreementActivity extends AboutUsActivity {
    private static final String AGREEMENT_URL = "file:///android_asset/agreement.html";

    @Override
    protected String getPageTitle() {
        String title = super.getPageTitle();
        return title == null ? getString(R.string.agreement_title) : title;
    }

    @Override
    protected String getPageUrl() {
        String url = super.getPageUrl();
        return url == null ? AGREEMENT_URL : url;
    }
}

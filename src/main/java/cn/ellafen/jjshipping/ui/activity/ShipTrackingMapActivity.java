/*
 * Shows a ship tracking web page in a WebView, with a search bar above it. onCreate reads intent
 * extras to choose the page address, binds the views, and then calls init to load that address and
 * setOnViewListener to wire up the search controls. The address has to be set before init, because
 * initView loads the URL field only once. With a non-empty shipType extra the search bar is hidden
 * and the address carries a token built from today's date; otherwise the mmsi and typ extras build
 * a tracking query. Search actions show a toast with the typed text and leave the page as it is.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;

import java.util.Date;

public class ShipTrackingMapActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rl_map_commselect_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_map_commselect_clean)
    ImageView ivClear;
    @BindView(R.id.imageview_map_search)
    ImageView ivSearch;
    @BindView(R.id.et_map_commselect_search)
    EditText etSearch;

    /**
     * Page address set by one of the branches in onCreate; it stays empty if none of them assigns
     * it.
     */
    private String URL = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_map_shiptracking);
        titleBarView.setTitle(getString(R.string.ship_tracking));

        // Binding has to come before the rlSearch access below, which would otherwise find the
        // field still null.
        ButterKnife.bind(this);
        String type = getIntent().getStringExtra("shipType");

        if (!StringUtil.isEmpty(type)) {
            rlSearch.setVisibility(View.GONE);
            // The token input is today's date as yyyyMMdd followed by a fixed suffix and passed
            // through TokenUtils.md5, so that input changes with each calendar day.
            String curDate = DateUtils.dateToString(new Date(), "yyyyMMdd");
            String token = TokenUtils.md5(curDate + "YOUR_TOKEN_SALT");
            URL = "http://wx.chinaports.com/smart?token=" + token + "&name=YOUR_APP_USER";
        } else {
            String mmsi = getIntent().getStringExtra("mmsi");
            String typ = getIntent().getStringExtra("typ");

            // An empty typ is sent as "0" with only mmsi, while typ "1" also sends the st and ed
            // extras. Each value goes through Uri.encode so that characters such as & or spaces
            // cannot break the query string.
            if (StringUtil.isEmpty(typ)) {
                typ = "0";
                URL = "http://www.chinaports.com/shiptracker/olv3/shipport.jsp?mmsi=" + Uri.encode(mmsi) + "&typ=" + typ + "&user=YOUR_APP_USER";
            } else if (typ.equals("1")) {
                String st = getIntent().getStringExtra("st");
                String ed = getIntent().getStringExtra("ed");
                URL = "http://www.chinaports.com/shiptracker/olv3/shipport.jsp?mmsi=" + Uri.encode(mmsi) + "&typ=" + typ + "&st=" + Uri.encode(st) + "&ed=" + Uri.encode(ed) + "&user=YOUR_APP_USER";
            }

        }

        init();
        setOnViewListener();
    }

    protected void init() {
        initView();
    }

    private void setOnViewListener() {
        rlSearch.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field has text.
                if (s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSoftInput(ShipTrackingMapActivity.this, etSearch);
                    String searchStr = etSearch.getText().toString();
                    ToastUtil.showShortToast("开始搜索：" + searchStr);

                    flag = true;
                }


                return flag;
            }
        });
    }

    protected void initView() {

        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本 
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        // On SDK 19 and above, images load with the page. Below that, image loading is turned off
        // here and turned back on in MyWebViewClient.onPageFinished.
        if (Build.VERSION.SDK_INT >= 19) {// 安卓4.4及以后版本，自动加载图片
            webSettings.setLoadsImagesAutomatically(true);
        } else {// 安卓4.4以下版本，页面加载完成后再加载图片
            webSettings.setLoadsImagesAutomatically(false);
        }
        //加载需要显示的网页 
        webView.loadUrl(URL);
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        switch (resId) {
            case R.id.iv_map_commselect_clean:
                // Emptying the text also fires onTextChanged, which hides this clear icon again.
                etSearch.setText("");
                break;
            case R.id.imageview_map_search:
                String searchStr = etSearch.getText().toString();
                if (StringUtil.isEmpty(searchStr)) {
                    ToastUtil.showShortToast("请输入要搜索的内容");
                } else {
                    ToastUtil.showShortToast("开始搜索：" + searchStr);
                }
                break;
            // Clicks on rlSearch also arrive here and fall through to this case, doing nothing.
            default:
                break;

        }
    }

    //Web视图
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Changes the setting only when initView turned it off (below SDK 19), letting the
            // images held back during loading appear.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }
    }
}

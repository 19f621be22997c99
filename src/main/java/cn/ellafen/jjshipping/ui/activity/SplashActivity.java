/*
 * Startup screen that turns the saved userType into Constants.USER_TYPE, opens MainActivity and
 * finishes itself. A second path runs through searchCourse and the Handler. A successful course
 * query stores its result in list and sends message 0. The handler then starts MainActivity with
 * list as the recomDatas extra and finishes.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.CourseBean;
import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.http.callback.JsonCallback;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.SystemBarHelper;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SplashActivity extends AppCompatActivity {
    ArrayList<CourseBean> list = new ArrayList<>();

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 0 is handled; searchCourse's success callback sends it after replacing
            // list.
            if (msg.what == 0) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                //用Bundle携带数据
                Bundle bundle = new Bundle();
                bundle.putSerializable("recomDatas", list);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this, 0);
        setContentView(R.layout.activity_splash);
        initData();
    }

    private void initData() {
        String type = (String) SPUtils.getParam("userType", "");
        // "O" maps to 0 and "A" maps to 1. Any other value, including the empty default, leaves
        // USER_TYPE as it was.
        if(type.equals("O")){
            Constants.USER_TYPE = 0;
        }else if(type.equals("A")){
            Constants.USER_TYPE = 1;
        }

        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void searchCourse(String beginPort, String endPort, String time) {
        Map<String, String> map = new HashMap<>();
        // Requests a single page that starts at offset 0 and holds up to 10 entries.
        map.put("start", "0");
        map.put("length", "10");
        Type type = new TypeToken<ArrayList<CourseBean>>() {
        }.getType();
        OkHttpUtils.get()
                .url(Api.GET_SEARCH_COURSE)
                .tag(this)
                .params(map)
                .build().execute(new JsonCallback<ArrayList<CourseBean>>(type) {
            @Override
            public void onResponse(ArrayList<CourseBean> alist, int id) {
                // list has to be replaced before the message is sent, because the handler reads
                // list when it builds the intent.
                list = alist;
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showLongToast("数据加载失败");
            }

        });
    }
}

/*
 * Fetches the signed-in user's messages once in onCreate and shows either the list or an empty
 * notice. initData reads the stored user and user type and sends a GET carrying token, user id and
 * user type. The DialogCallback shows its loading dialog and parses the reply into a MessageBean
 * list. Both the reply path and the error path end in showHideView, which chooses between list and
 * empty text from listMessages.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.MessageBean;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.MessageAdapter;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 消息列表: 登录用户的推送消息。未登录或没有消息时显示"暂无消息"。
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.lv_message)
    ListView lvMessage;
    @BindView(R.id.tv_message_empty)
    TextView tvEmpty;

    private MessageAdapter mAdapter;
    /**
     * The adapter is always handed this same list, which is cleared and refilled on each reply.
     */
    private ArrayList<MessageBean> listMessages = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_message);
        titleBarView.setTitle(getString(R.string.message_title));
        // 已经在消息界面, 不再显示右上角的消息按钮
        titleBarView.setRightIvVisiable(View.INVISIBLE);
        titleBarView.setRightTvVisiable(View.GONE);
        mAdapter = new MessageAdapter(this);
        lvMessage.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        UserBean userBean = UserUtils.getInstance().getUserInfo();
        // Without a user no request is sent. The list is still empty, so showHideView shows the
        // empty text.
        if (userBean == null) {
            showHideView();
            return;
        }
        // userType falls back to an empty string when nothing is stored, and it is sent as
        // usertype unchanged.
        String userType = (String) SPUtils.getParam("userType", "");
        // The TypeToken keeps the ArrayList<MessageBean> element type at runtime, so the callback
        // can parse the json array into MessageBean objects.
        Type type = new TypeToken<ArrayList<MessageBean>>() {
        }.getType();
        // A null user id is sent as an empty string rather than left out.
        OkHttpUtils.get().url(Api.WEB_MESSAGE_URL)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("userid", userBean.getUSER_ID() == null ? "" : userBean.getUSER_ID())
                .addParams("usertype", userType)
                .build()
                .execute(new DialogCallback<ArrayList<MessageBean>>(this, type) {
                    @Override
                    public void onResponse(ArrayList<MessageBean> alist, int id) {
                        // Clearing first replaces the old contents instead of appending to them; a
                        // null list leaves the list empty, so the empty view is shown.
                        listMessages.clear();
                        if (alist != null) {
                            listMessages.addAll(alist);
                        }
                        mAdapter.setItems(listMessages);
                        showHideView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // super logs the error and shows the network toast before this longer
                        // load-failure toast. listMessages is left untouched, so the view keeps
                        // whatever it last showed.
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                        showHideView();
                    }
                });
    }

    /**
     * 有消息显示列表, 否则显示空视图
     */
    private void showHideView() {
        if (listMessages.size() > 0) {
            lvMessage.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            lvMessage.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows the user's "mine" screen: avatar, name, user-type label, order shortcuts, app version and
 * a logout button. Each part is shown, hidden or enabled from the current userBean and the global
 * Constants.USER_TYPE. onCreateView binds views, registers with EventBus, loads the cached user
 * and calls initView; the same initView runs again whenever a UserBean event arrives. onResume
 * reloads the user and, once per logged-in stretch tracked by isUserInfo, posts a message to
 * mHandler that fills in name, avatar and order layout. All bound clicks land in onViewClicked,
 * which gates most entries on isLogin; logout runs outLogin, which blanks the stored password and
 * resets the header.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ellafen.jjshipping.eventbus.MessageEvent;
import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.LoginInfo;
import cn.ellafen.jjshipping.bean.PersonBean;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.constant.SPKey;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.activity.AboutUsActivity;
import cn.ellafen.jjshipping.ui.activity.LoginActivity;
import cn.ellafen.jjshipping.ui.activity.MessageActivity;
import cn.ellafen.jjshipping.ui.activity.MyCollectActivity;
import cn.ellafen.jjshipping.ui.activity.MyOrderActivity;
import cn.ellafen.jjshipping.ui.activity.MyRemindActivity;
import cn.ellafen.jjshipping.ui.activity.PersonInfoActivity;
import cn.ellafen.jjshipping.ui.activity.ProblemActivity;
import cn.ellafen.jjshipping.ui.activity.SearchActivity;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.ui.view.MineAdapterView;
import cn.ellafen.jjshipping.utils.AppUtils;
import cn.ellafen.jjshipping.utils.Dialog.CommomDialog;
import cn.ellafen.jjshipping.utils.ImgUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.StatusBarUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc 我的fragment
 */
public class MineFragment extends BaseFragment {
    /**
     * Message codes for mHandler: one fills in the user header, the other shows a request-failure
     * toast.
     */
    private static final int HANDLER_INIT_USERINFO = 10;
    private static final int HANDLER_USERINFO_FAILD = 11;
    @BindView(R.id.mav_mine_my_order)
    MineAdapterView orderItemView;
    @BindView(R.id.iv_mine_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_mine_icon_edit)
    ImageView iv_edit;
    @BindView(R.id.rl_mineHeader)
    RelativeLayout mineHeader;
    @BindView(R.id.rl_mine_userIcon)
    RelativeLayout rl_userIcon;
    @BindView(R.id.tv_mine_user_name)
    TextView tv_uName;
    @BindView(R.id.tv_mine_user_type)
    TextView tv_uType;
    @BindView(R.id.ll_mine_login_text)
    LinearLayout ll_loginText;
    @BindView(R.id.rl_mine_dingdan)
    RelativeLayout rl_order;
    @BindView(R.id.mav_mine_my_version)
    MineAdapterView mav_myVersion;
    @BindView(R.id.btn_mine_login_out)
    Button btn_loginOut;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set in onCreateView and released in onDestroyView. Each created view gets a fresh unbinder.
     */
    Unbinder unbinder;

    /**
     * Null means no logged-in user; every show or hide decision here checks it. Reloaded from
     * UserUtils in onCreateView, onResume and outLogin, and replaced by UserBean events.
     */
    private UserBean userBean;


    /**
     * Stops onResume from re-posting the header fill-in on every resume; outLogin resets it so the
     * next login fills the header again.
     */
    private boolean isUserInfo = false;

    /**
     * Cancelled on every mHandler message and shown by requestUserInfo's onPrepare.
     */
    private LoadingDialog dialogLoading;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Must bind before initView and StatusBarUtils touch the view fields, which are null until
        // then.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so the subscription lives exactly as long
        // as the view.
        EventBus.getDefault().register(this);
        // Pads the header by the status bar height so its content is not drawn under the status
        // bar.
        StatusBarUtils.setStatusBarPaddingTop(getActivity(), mineHeader);
        //初始化UserBean
        userBean = UserUtils.getInstance().getUserInfo();
        LogUtils.e("xlee", "mineFragment..." + userBean);
        initView();
       // Created on every onCreateView, after initView, which does not use it. The handler cancels
       // it later.
       dialogLoading = new LoadingDialog(getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before unbinding so no UserBean event can reach initView once the fields
        // have been set to null.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread whichever thread posted it, so initView
     * may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBean info) {
        LogUtils.e("xlee", "updateUserBean..change,," + info);
        userBean = info;
           initView();
    }

    /**
     * Rebuilds the whole screen from userBean and USER_TYPE: header and edit icon, then the order
     * row, logout button and version text.
     */
    protected void initView() {
        tvTitle.setText("");
        setTopUserType();
        setTopOrderLayout();
        setBottomLoginOutButtonShowOrHidden();
        setVersion();
    }

    /**
     * desc 设置版本号信息
     */
    private void setVersion() {
        String version = AppUtils.getVersion(getActivity());
        // For example, a version of "1.2" from AppUtils shows as "v1.2".
        mav_myVersion.setRightText("v" + version);
    }

    /**
     * desc 底部是否显示注销登录菜单
     */
    protected void setBottomLoginOutButtonShowOrHidden() {
        // The logout button only appears while a user is loaded.
        if (userBean != null) {
            btn_loginOut.setVisibility(View.VISIBLE);
        } else {
            btn_loginOut.setVisibility(View.GONE);
        }
    }

    /**
     * 1。设置头部布局是否可以跳转
     * 2。是否显示编辑icon
     * 3。设置用户信息
     */
    protected void setTopUserType() {
        setUserMessage();
        // setUserMessage runs first, and its visibility for the edit icon is then overridden here.
        // A logged-in type 0 user gets the icon and a clickable header. A logged-in type 1 user
        // gets an INVISIBLE icon and a disabled header. A logged-out user gets an INVISIBLE icon
        // but an enabled header, so tapping it can reach login.
        if (userBean != null && Constants.USER_TYPE != 1) {
            showEditUserIcon();
        } else {
            hiddenEditUserIcon();
        }

    }
    /**
     * desc 设置用户信息
     */
    protected void setUserMessage() {
        // Logged out: default avatar, a prompt to log in, and no type label.
        if (userBean == null) {
            //登录icon
            iv_icon.setImageResource(R.mipmap.touxiang_weidenglu);
            tv_uName.setText("点击登录");
            tv_uType.setVisibility(View.GONE);
        } else {
            iv_icon.setImageResource(ImgUtils.getAvaImg(userBean.getUSER_IMG()));
            // A null display name is shown as empty text rather than "null".
            tv_uName.setText(userBean.getDISPLAY_NAME() == null ? "" : userBean.getDISPLAY_NAME());
            setUserType();
        }
    }

    /**
     * desc 显示编辑
     */
    protected void showEditUserIcon() {
        // Skips the visibility call when the icon is already visible.
        if (iv_edit.getVisibility() != View.VISIBLE)
            iv_edit.setVisibility(View.VISIBLE);
        setUserLayoutEnabled(true);
    }

    /**
     * desc 设置用户头部控件是否可以点击跳转
     *
     * @param enabled
     */
    protected void setUserLayoutEnabled(boolean enabled) {
        // Both header areas are toggled together so they are always clickable or not as a pair.
        rl_userIcon.setEnabled(enabled);
        ll_loginText.setEnabled(enabled);
    }

    /**
     * desc 隐藏编辑
     */
    protected void hiddenEditUserIcon() {
        if (iv_edit.getVisibility() != View.INVISIBLE)
            iv_edit.setVisibility(View.INVISIBLE);
        // A logged-in user on this path is type 1 and loses header clicks. A logged-out user keeps
        // them so the login text still leads to login.
        if (userBean != null)
            setUserLayoutEnabled(false);
        else {
            setUserLayoutEnabled(true);
        }

    }

    /**
     * desc 设置顶部订单布局是否显示
     */
    protected void setTopOrderLayout() {
        // Only USER_TYPE 1 hides the order row; any other value shows it.
        if (Constants.USER_TYPE == 1) {
            hiddenTopOrderLayout();
        } else {
            showTopOrderLayout();
        }
    }

    /**
     * desc 顶部订单显示
     */
    protected void showTopOrderLayout() {
        if (rl_order.getVisibility() != View.VISIBLE)
            rl_order.setVisibility(View.VISIBLE);
    }

    /**
     * desc 顶部订单隐藏
     */
    protected void hiddenTopOrderLayout() {
        if (rl_order.getVisibility() != View.GONE)
            rl_order.setVisibility(View.GONE);
    }

    /**
     * One handler for all these ids; the switch below picks the action by the clicked view's id.
     */
    @OnClick({R.id.ib_right, R.id.iv_mine_icon, R.id.mav_mine_my_order,
            R.id.mav_mine_my_collect, R.id.mav_mine_my_remind, R.id.mav_mine_my_problem,
            R.id.mav_mine_my, R.id.btn_mine_login_out, R.id.ll_mine_login_text,
            R.id.rl_mine_userIcon,
            R.id.iv_mine_icon_edit,   //修改信息按钮
            R.id.rl_mine_d_j,
            R.id.rl_mine_d_d,
            R.id.rl_mine_d_y})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ib_right:
                startActivity(MessageActivity.class);
                break;
            // The login text, edit icon and avatar all go through userIconClick, which decides
            // between login and personal info.
            case R.id.ll_mine_login_text:
            case R.id.iv_mine_icon_edit: //修改头像
            case R.id.iv_mine_icon:
                userIconClick();
                break;
            case R.id.mav_mine_my_order:
                // Type 0 opens the order list for this user id. Type 1 sets the static SPKey.STYLE
                // to "1" before starting SearchActivity, so the value is already in place when
                // that activity runs.
                if (isLogin()) {
                    if(Constants.USER_TYPE == 0){
                        intent  = new Intent(getActivity(), MyOrderActivity.class);
                        intent.putExtra("userId", userBean.getUSER_ID());
                    }else if(Constants.USER_TYPE == 1){
                        SPKey.STYLE = "1";
                        intent = new Intent(getActivity(), SearchActivity.class);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.mav_mine_my_collect:
                if (isLogin()) {
                    startActivity(MyCollectActivity.class);
                }

                break;
            case R.id.mav_mine_my_remind:
                if (isLogin()) {
                    startActivity(MyRemindActivity.class);
                }
                break;
            case R.id.mav_mine_my_problem:
                startActivity(ProblemActivity.class);
                break;
            case R.id.mav_mine_my:
                //关于我们
                intent = new Intent(getActivity(), AboutUsActivity.class);
                // The about page is a local asset loaded by URL, so it needs no network.
                intent.putExtra("title", "关于我们");
                intent.putExtra("webUrl", "file:///android_asset/about-us.html");
                startActivity(intent);
                break;
            case R.id.btn_mine_login_out: //注销登录
                // Logout runs only when the user confirms, and the dialog is dismissed only on
                // that path.
                new CommomDialog(getActivity(), R.style.dialog, "确定要退出登录吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            //注销
                            outLogin();
                            dialog.dismiss();
                        }
                    }


                }).show();
                break;
            // These three shortcuts open the same order list for the current user, each with its
            // own status text and flag: 2, 3 or 4.
            case R.id.rl_mine_d_j:
                if (isLogin()) {
                    Intent intentOrder = new Intent(getActivity(), MyOrderActivity.class);
                    intentOrder.putExtra("userId", userBean.getUSER_ID());
                    intentOrder.putExtra("orderStatus", "进行中");
                    intentOrder.putExtra("flag", 2);
                    startActivity(intentOrder);
                }
                break;
            case R.id.rl_mine_d_d:
                if (isLogin()) {
                    Intent intentOrder = new Intent(getActivity(), MyOrderActivity.class);
                    intentOrder.putExtra("userId", userBean.getUSER_ID());
                    intentOrder.putExtra("orderStatus", "待付款");
                    intentOrder.putExtra("flag", 3);

                    startActivity(intentOrder);
                }
                break;
            case R.id.rl_mine_d_y:
                if (isLogin()) {
                    Intent intentOrder = new Intent(getActivity(), MyOrderActivity.class);
                    intentOrder.putExtra("userId", userBean.getUSER_ID());
                    intentOrder.putExtra("orderStatus", "已完成");
                    intentOrder.putExtra("flag", 4);
                    startActivity(intentOrder);
                }
                break;
            default:
                break;
        }
    }

    /**
     * desc 注销登录
     */
    private void outLogin(){

        //界面跳转
        startActivity(LoginActivity.class);
        //清除保存的密码，不再记住密码
        String userType = String.valueOf(Constants.USER_TYPE);
        // The saved login info is kept under the user type's number as a string key; USER_TYPE 0
        // reads key "0". It is parsed, its password fields are blanked and remember-password is
        // turned off, then it is written back through UserUtils.clear.
        String strInfo = (String)SPUtils.getParam(userType,"");
        LoginInfo info =  JSONObject.parseObject(strInfo,LoginInfo.class);
        info.setPassword("");
        info.setActionPwd("");
        info.setRememberPwd(false);
        //重新进行保存
        String strLongInfo = JSON.toJSONString(info);
        UserUtils.clear(userType,strLongInfo);
        // A MessageEvent is posted so other EventBus subscribers can react to the logout.
        EventBus.getDefault().post(new MessageEvent());
        // Reset so the next onResume with a loaded user posts the header fill-in again.
        isUserInfo = false;
        // The user is reloaded so the set* calls below work from whatever UserUtils now holds, not
        // the old bean.
        userBean = UserUtils.getInstance().getUserInfo();
        //icon
        iv_icon.setImageResource(R.mipmap.touxiang_weidenglu);
        //用户名
        tv_uName.setText("点击登录");
        tv_uName.setVisibility(View.VISIBLE);
        tv_uType.setVisibility(View.GONE);
        // The header is reset by hand before setTopUserType recomputes the edit icon and header
        // clicks from the reloaded user.
        orderItemView.setRightText("");
        SPUtils.setParam("userType","O");
        //顶部界面布局
        setTopUserType();
        //底部按钮
        setBottomLoginOutButtonShowOrHidden();
    }
    /**
     * desc icon
     */
    protected void userIconClick() {
        // Logged out opens login. A logged-in type 0 user opens personal info; any other type does
        // nothing.
        if (userBean == null) {
            //弹出登录界面
            startActivity(LoginActivity.class);
        } else {
            //弹出个人信息界面
            if (Constants.USER_TYPE == 0) {
                startActivity(PersonInfoActivity.class);
            }
        }
    }

    /**
     * Returns false and shows a toast when no user is loaded, so callers only need an if.
     */
    private boolean isLogin() {
        boolean isLogin = true;
        if (userBean == null) {
            ToastUtil.showShortToast("请先登录后再操作");
            isLogin = false;
        }
        return isLogin;
    }

    @Override
    public void onResume() {
        super.onResume();
        userBean = UserUtils.getInstance().getUserInfo();

        // Runs only on the first resume that finds a user. For example, after a login the next
        // resume posts once and sets isUserInfo; later resumes skip until outLogin clears it.
        if (userBean != null && !isUserInfo) {
            isUserInfo = true;
            setBottomLoginOutButtonShowOrHidden();

            // The fill-in goes through mHandler, which also cancels the loading dialog, rather
            // than updating views here.
            Message msgHandler = new Message();
            msgHandler.what = HANDLER_INIT_USERINFO;
            msgHandler.obj = userBean;
            mHandler.sendMessage(msgHandler);
        }
    }

    /**
     * desc 设置不同类型下的显示内容
     */
    private void setUserType() {
        if (Constants.USER_TYPE == 0) { //电商
            tv_uType.setText("电商用户");
            orderItemView.setRightText("");
            iv_edit.setVisibility(View.VISIBLE);
        } else {//协议用户
            tv_uType.setText("协议用户");
            orderItemView.setRightText("");
            iv_edit.setVisibility(View.GONE);
        }
    }


    /**
     * Built with no Looper argument, so it handles messages on the thread that constructs the
     * fragment. That lets it update views when messages come from network callbacks.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message cancels the loading dialog first, whether the request failed or the
            // data arrived.
            dialogLoading.cancel();

            switch (msg.what) {
                case HANDLER_USERINFO_FAILD:
                    ToastUtil.showShortToast(getString(R.string.web_request_data_faild));
                    break;
                case HANDLER_INIT_USERINFO:
                    // Shows the type label and reruns the header logic. It then picks the name by
                    // type: type 0 uses the display name and shows the order row, type 1 uses the
                    // user name and hides it, and any other type shows an empty name.
                    tv_uType.setVisibility(View.VISIBLE);
                    setTopUserType();
                    setUserType();
                    UserBean user = (UserBean) msg.obj;
                    tv_uName.setVisibility(View.VISIBLE);
                    String strUserName = "";
                    if (Constants.USER_TYPE == 0) {
                        strUserName = user.getDISPLAY_NAME();
                        rl_order.setVisibility(View.VISIBLE);
                    } else if (Constants.USER_TYPE == 1) {
                        strUserName = user.getUSER_NAME();
                        rl_order.setVisibility(View.GONE);
                    }
                    String strUserImg = user.getUSER_IMG();
                    tv_uName.setText(strUserName);
                    // ImgUtils maps the user's image value to a drawable resource id for the
                    // avatar.
                    iv_icon.setImageResource(ImgUtils.getAvaImg(strUserImg));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Asynchronous GET of person data with a fresh token and the user id; the id is empty when no
     * user is loaded. onPrepare shows the loading dialog. Results come back through mHandler, so
     * UI work happens on the handler's thread rather than the callback's.
     */
    private void requestUserInfo() {
        String userId = userBean == null ? "" : userBean.getUSER_ID();
        Map<String, Object> params = new HashMap<>();
        params.put("token", TokenUtils.createdtoken());
        params.put("userid", userId);
        OkHttpUtil.getInstance().getAsync(Api.GET_PERSON, params, new RequestCallback() {
            @Override
            public void onPrepare() {
                super.onPrepare();
                dialogLoading.show();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // A network failure becomes a failure message, which cancels the dialog and shows
                // a toast.
                mHandler.sendEmptyMessage(HANDLER_USERINFO_FAILD);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                int code = response.code();
                // Only an HTTP 200 whose JSON "result" is 1 posts a message; any other reply posts
                // nothing.
                if (code == 200) {
                    String responseStr = response.body().string();
                    JSONObject json = JSON.parseObject(responseStr);
                    int result = json.getIntValue("result");
                    if (result == 1) {
                        String resultObj = json.getString("reslutObj");
                        List<PersonBean> userBeans = JSON.parseArray(resultObj, PersonBean.class);
                        Message msgHandler = new Message();
                        PersonBean userB = null;
                        // An empty array leaves userB null, and null is what gets posted as the
                        // message object.
                        if (userBeans.size() > 0) {
                            userB = userBeans.get(0);
                        }
                        msgHandler.what = HANDLER_INIT_USERINFO;
                        msgHandler.obj = userB;
                        mHandler.sendMessage(msgHandler);
                    }

                }
            }
        });
    }
}

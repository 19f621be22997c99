/*
 * Shows four avatar choices and marks one of them with a tick image, setting the others to a
 * transparent color. onCreateView inflates the layout, binds the views and then highlights the
 * avatar already stored on the current user. A click posts a HeadClearEvent tagged HEAD_GIRL and
 * highlights the tapped view. It then writes that avatar's key into both selectedAvatar and the
 * static SPKey.USERIMG, where any other code reading that field can see the choice. setDefault
 * removes every highlight without touching the stored key.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.constant.SPKey;
import cn.ellafen.jjshipping.eventbus.HeadClearEvent;
import cn.ellafen.jjshipping.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

public class GirlHeadFragment extends BaseFragment {

    @BindView(R.id.boy1)
    ImageView boy1;
    @BindView(R.id.boy2)
    ImageView boy2;
    @BindView(R.id.boy3)
    ImageView boy3;
    @BindView(R.id.boy4)
    ImageView boy4;

    /**
     * Root view of the inflated layout; it stays null until onCreateView runs.
     */
    View view;
    /**
     * Stays empty until the first click; setHeader does not fill it from the stored user.
     */
    String selectedAvatar = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_girl, container, false);
        // Binding has to come before setHeader, because the boy fields are null until bound.
        ButterKnife.bind(this, view);

        setHeader();
        return view;
    }

    @OnClick({R.id.boy1, R.id.boy2, R.id.boy3, R.id.boy4})
    public void onViewClicked(View view) {
        //切换登录头像清除所有头像选择
        EventBus.getDefault().post(new HeadClearEvent(HeadClearEvent.HeadTypeEnum.HEAD_GIRL));
        // Each case sets the tapped view to the tick and the other three to transparent, so
        // exactly one is marked; for example, tapping boy3 ticks it and stores "touxiang7".
        switch (view.getId()) {
            case R.id.boy1:

                boy1.setImageResource(R.mipmap.icon_xuanze);
                boy2.setImageResource(R.color.touming);
                boy3.setImageResource(R.color.touming);
                boy4.setImageResource(R.color.touming);
                selectedAvatar = "touxiang5";
                // The key goes into a static field, so later readers of SPKey.USERIMG see this
                // choice even after the fragment is gone.
                SPKey.USERIMG = selectedAvatar;
                break;
            case R.id.boy2:

                boy1.setImageResource(R.color.touming);
                boy2.setImageResource(R.mipmap.icon_xuanze);
                boy3.setImageResource(R.color.touming);
                boy4.setImageResource(R.color.touming);
                selectedAvatar = "touxiang6";
                SPKey.USERIMG = selectedAvatar;
                break;
            case R.id.boy3:

                boy1.setImageResource(R.color.touming);
                boy2.setImageResource(R.color.touming);
                boy3.setImageResource(R.mipmap.icon_xuanze);
                boy4.setImageResource(R.color.touming);
                selectedAvatar = "touxiang7";
                SPKey.USERIMG = selectedAvatar;
                break;
            case R.id.boy4:

                boy1.setImageResource(R.color.touming);
                boy2.setImageResource(R.color.touming);
                boy3.setImageResource(R.color.touming);
                boy4.setImageResource(R.mipmap.icon_xuanze);
                selectedAvatar = "touxiang8";
                SPKey.USERIMG = selectedAvatar;
                break;
            // Only the four bound ids reach this method through the binder, so this branch does
            // nothing; the HeadClearEvent has already been posted by this point.
            default:
                break;
        }
    }


    /**
     * Assumes getUserInfo returns a user whose image key is non-null, since both are dereferenced
     * without a check.
     */
    private void setHeader() {
        UserBean userBean = UserUtils.getInstance().getUserInfo();
        String headType = userBean.getUSER_IMG();
        // Only the matching view is changed and the others keep their current image; a key outside
        // touxiang5 to touxiang8 leaves all four untouched.
        if (headType.equals("touxiang5")) {
            boy1.setImageResource(R.mipmap.icon_xuanze);
        } else if (headType.equals("touxiang6")) {
            boy2.setImageResource(R.mipmap.icon_xuanze);
        } else if (headType.equals("touxiang7")) {
            boy3.setImageResource(R.mipmap.icon_xuanze);
        } else if (headType.equals("touxiang8")) {
            boy4.setImageResource(R.mipmap.icon_xuanze);
        }
    }

    /**
     * 设置默认头像
     */
    public void setDefault() {
        // Changes images only; selectedAvatar and SPKey.USERIMG keep their last value, and the
        // call must come after onCreateView, when the fields are bound.
        boy1.setImageResource(R.color.touming);
        boy2.setImageResource(R.color.touming);
        boy3.setImageResource(R.color.touming);
        boy4.setImageResource(R.color.touming);
    }
}

/*
 * Lets the user pick one of four boy head images. On creation it binds the views and marks the
 * head saved in the user info. A tap posts a HeadClearEvent for the boy group and marks only the
 * tapped image with the selection icon. It also records the head's name in selectedHead and in the
 * static SPKey.USERIMG. setDefault unmarks all four images.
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

public class BoyHeadFragment extends BaseFragment {
    @BindView(R.id.boy1)
    ImageView boy1;
    @BindView(R.id.boy2)
    ImageView boy2;
    @BindView(R.id.boy3)
    ImageView boy3;
    @BindView(R.id.boy4)
    ImageView boy4;
    View view;

    /**
     * Holds the last tapped head name, from "touxiang1" to "touxiang4". It stays empty until a
     * tap, even when setHeader marks a saved head.
     */
    String selectedHead = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_boy, container, false);
        ButterKnife.bind(this, view);
        setHeader();
        return view ;
    }


    @OnClick({R.id.boy1, R.id.boy2, R.id.boy3, R.id.boy4})
    public void onViewClicked(View view) {
        // The HEAD_BOY event is posted on every tap, before this fragment's own images are
        // updated.
        EventBus.getDefault().post(new HeadClearEvent(HeadClearEvent.HeadTypeEnum.HEAD_BOY));
        switch (view.getId()) {
            case R.id.boy1:
                // Each case puts the selection icon on one image and the transparent color on the
                // other three, so exactly one head is marked. For example, tapping boy3 stores
                // "touxiang3".
                boy1.setImageResource(R.mipmap.icon_xuanze);
                boy2.setImageResource(R.color.touming);
                boy3.setImageResource(R.color.touming);
                boy4.setImageResource(R.color.touming);
                selectedHead = "touxiang1";
                // SPKey.USERIMG is a static field, so the choice is visible to other code in the
                // process; this method does not write it to the user info.
                SPKey.USERIMG=selectedHead;
                break;
            case R.id.boy2:
                boy1.setImageResource(R.color.touming);
                boy2.setImageResource(R.mipmap.icon_xuanze);
                boy3.setImageResource(R.color.touming);
                boy4.setImageResource(R.color.touming);
                selectedHead = "touxiang2";
                SPKey.USERIMG=selectedHead;
                break;
            case R.id.boy3:
                boy1.setImageResource(R.color.touming);
                boy2.setImageResource(R.color.touming);
                boy3.setImageResource(R.mipmap.icon_xuanze);
                boy4.setImageResource(R.color.touming);
                selectedHead = "touxiang3";
                SPKey.USERIMG=selectedHead;
                break;
            case R.id.boy4:
                boy1.setImageResource(R.color.touming);
                boy2.setImageResource(R.color.touming);
                boy3.setImageResource(R.color.touming);
                boy4.setImageResource(R.mipmap.icon_xuanze);
                selectedHead = "touxiang4";
                SPKey.USERIMG=selectedHead;
                break;
        }
    }
    private void setHeader() {
        // The saved USER_IMG picks which image to mark, and the others keep their layout image. A
        // value other than the four names marks none.
        UserBean userBean = UserUtils.getInstance().getUserInfo();
        String headType = userBean.getUSER_IMG();
        if (headType.equals("touxiang1")) {
            boy1.setImageResource(R.mipmap.icon_xuanze);
        } else if (headType.equals("touxiang2")) {
            boy2.setImageResource(R.mipmap.icon_xuanze);
        } else if (headType.equals("touxiang3")) {
            boy3.setImageResource(R.mipmap.icon_xuanze);
        } else if (headType.equals("touxiang4")) {
            boy4.setImageResource(R.mipmap.icon_xuanze);
        }
    }

    /**
     * Clears the marks on all four images; selectedHead and SPKey.USERIMG are left unchanged.
     */
    public void setDefault(){
        boy1.setImageResource(R.color.touming);
        boy2.setImageResource(R.color.touming);
        boy3.setImageResource(R.color.touming);
        boy4.setImageResource(R.color.touming);
    }
}

/*
 * Common base for the app's fragments. It inflates a default layout, offers shortcuts that start
 * an activity from a Class, and wraps SystemBarHelper status-bar calls with argument 0 or 1. When
 * the fragment is destroyed, it cancels in-flight OkHttpUtils requests tagged with the fragment.
 * Subclasses such as ApplyDateFragment override onCreateView and tag their requests with this,
 * which is how that cancellation reaches them.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.utils.SystemBarHelper;

import com.zhy.http.okhttp.OkHttpUtils;

public class BaseFragment extends Fragment {
    /**
     * Uses the runtime class name, so log lines from subclasses carry their own name.
     */
    protected final String TAG = getClass().getName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        return view;
    }

    protected void startActivity(Class endClass) {
        Intent intent = new Intent(getActivity(), endClass);
        startActivity(intent);
    }

    protected void startActivityForResult(Class endClass, int requestCode) {
        Intent intent = new Intent(getActivity(), endClass);
        startActivityForResult(intent, requestCode);
    }

    protected void setStatusBarTransparent() {
        SystemBarHelper.immersiveStatusBar(getActivity(), 0);
    }

    protected void setStatusBarNoTransparent() {
        SystemBarHelper.immersiveStatusBar(getActivity(), 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A failed cancel is caught and printed, so it does not escape onDestroy; super.onDestroy
        // has already run.
        try {
            OkHttpUtils.getInstance().cancelTag(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

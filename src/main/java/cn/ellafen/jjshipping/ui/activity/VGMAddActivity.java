/*
 * Lets the user add or edit one VGM entry: container number, VGM and weighing method, with the
 * bill number shown read-only. onCreate sets up the title bar, then initData reads the launching
 * Intent and, in edit mode, fills the fields and adds a delete button to the title bar. save
 * checks the input and returns it to VGMActivity with an add or update result code, while the
 * delete button returns the original values with RESULT_DELETE_CODE. Either way the page finishes
 * right after setResult, so the caller reads everything in its result callback.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.utils.ToastUtil;

/**
 * 添加或修改一条VGM: 箱号、VGM和称重方式("1"整体称重, "2"累加称重)。
 * 结果以 "cntrNo"、"cntrVgm"、"vgmVerify" 返回给VGMActivity;
 * 修改时(extra isRightTvShow)标题栏右侧显示"删除", 返回RESULT_DELETE_CODE。
 */
public class VGMAddActivity extends BaseActivity {
    /**
     * Weighing-method codes sent back as "vgmVerify"; each maps to one radio button in initData
     * and save.
     */
    private static final String VERIFY_WHOLE = "1";
    private static final String VERIFY_SUM = "2";

    @BindView(R.id.tv_vgmadd_bill)
    TextView tvBillNbr;
    @BindView(R.id.et_vgmadd_cntrno)
    EditText etCntrNo;
    @BindView(R.id.et_vgmadd_vgm)
    EditText etCntrVgm;
    @BindView(R.id.rg_vgmadd_verify)
    RadioGroup rgVerify;

    /**
     * Read once in initData; it decides both whether the delete button appears and which result
     * code save uses.
     */
    private boolean isUpdate = false;   //true: 修改已有的VGM

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_vgm_add);
        titleBarView.setTitle(getString(R.string.vgm_input));
        // This page never shows the message icon on the right of the title bar.
        titleBarView.setRightIvVisiable(View.GONE);
        initData();
    }

    private void initData() {
        Intent mIntent = getIntent();
        // The "isRightTvShow" extra is what switches the page into edit mode; without it every
        // other extra except "tidan" is ignored.
        isUpdate = mIntent.getBooleanExtra("isRightTvShow", false);
        tvBillNbr.setText(mIntent.getStringExtra("tidan"));
        if (isUpdate) {
            // The incoming extra key is "cntrNO" (capital O), while every result Intent uses
            // "cntrNo".
            etCntrNo.setText(mIntent.getStringExtra("cntrNO"));
            etCntrVgm.setText(mIntent.getStringExtra("cntrVgm"));
            String vgmVerify = mIntent.getStringExtra("vgmVerify");
            // An unknown or missing code leaves no button checked, so save will ask the user to
            // pick a method.
            if (VERIFY_WHOLE.equals(vgmVerify)) {
                rgVerify.check(R.id.rb_vgmadd_whole);
            } else if (VERIFY_SUM.equals(vgmVerify)) {
                rgVerify.check(R.id.rb_vgmadd_sum);
            }
            titleBarView.setRightTvVisiable(View.VISIBLE);
            titleBarView.setRightTextViewText(getString(R.string.vgm_add_delete));
            // Delete returns the values the page was opened with, not what is in the fields, so
            // edits typed before pressing delete are not sent.
            titleBarView.setRightTextViewListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent data = new Intent();
                    data.putExtra("cntrNo", getIntent().getStringExtra("cntrNO"));
                    data.putExtra("cntrVgm", getIntent().getStringExtra("cntrVgm"));
                    data.putExtra("vgmVerify", getIntent().getStringExtra("vgmVerify"));
                    setResult(VGMActivity.RESULT_DELETE_CODE, data);
                    finish();
                }
            });
        } else {
            titleBarView.setRightTvVisiable(View.GONE);
        }
    }

    @OnClick(R.id.btn_vgmadd_save)
    void save(View v) {
        // Trimmed before the empty checks, so input of only spaces counts as empty.
        String cntrNo = etCntrNo.getText().toString().trim();
        String cntrVgm = etCntrVgm.getText().toString().trim();
        if (TextUtils.isEmpty(cntrNo)) {
            ToastUtil.showShortToast("请输入箱号");
            return;
        }
        if (TextUtils.isEmpty(cntrVgm)) {
            ToastUtil.showShortToast("请输入VGM");
            return;
        }
        String vgmVerify;
        // getCheckedRadioButtonId returns -1 when nothing is checked, which falls through to the
        // final else and stops the save.
        int checkedId = rgVerify.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_vgmadd_whole) {
            vgmVerify = VERIFY_WHOLE;
        } else if (checkedId == R.id.rb_vgmadd_sum) {
            vgmVerify = VERIFY_SUM;
        } else {
            ToastUtil.showShortToast("请选择称重方式");
            return;
        }
        Intent data = new Intent();
        data.putExtra("cntrNo", cntrNo);
        data.putExtra("cntrVgm", cntrVgm);
        data.putExtra("vgmVerify", vgmVerify);
        // Example: opened with isRightTvShow=true, this returns RESULT_UPDATE_CODE; opened without
        // it, RESULT_ADD_CODE.
        setResult(isUpdate ? VGMActivity.RESULT_UPDATE_CODE : VGMActivity.RESULT_ADD_CODE, data);
        finish();
    }
}

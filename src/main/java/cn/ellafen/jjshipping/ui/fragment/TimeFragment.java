/*
 * Lets the user choose a start and an end date, then opens a search screen for that range. Each
 * date row opens DatePickerActivity for a result, seeded with searchYear, searchMonth and
 * searchDay taken from the row's current text or from today. onActivityResult writes the picked
 * date into the matching TextView and reloads the three fields from it. The query button passes
 * both texts as "beginDate" and "endDate" to TimeActivity only when neither is empty. ButterKnife
 * must bind the views in onCreateView before initView or any click handler touches them.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.activity.BaseActivity;
import cn.ellafen.jjshipping.ui.activity.DatePickerActivity;
import cn.ellafen.jjshipping.ui.activity.MessageActivity;
import cn.ellafen.jjshipping.ui.activity.TimeActivity;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

public class TimeFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_shipvoyageactivity_shipicon)
    ImageView iv_left_1;
    @BindView(R.id.tv_shipvoyageactivity_shipname)
    TextView textViewPhone;
    @BindView(R.id.tv_comm_shipName)
    TextView editViewPhone;
    @BindView(R.id.iv_shipvoyageactivity_voyageicon)
    ImageView iv_left_2;
    @BindView(R.id.tv_shipvoyageactivity_voyage)
    TextView textViewCode;
    @BindView(R.id.tv_comm_vorage)
    TextView editViewCode;

    private View view;


    /**
     * These three fields are shared by both date rows: each tap overwrites them just before the
     * picker opens, so a value stored after a pick lasts only until the next tap.
     */
    private int searchYear;// 年
    /**
     * One-based month: every assignment adds 1 to Calendar.MONTH, which counts from 0, so a
     * Calendar.MONTH of 2 is stored as 3.
     */
    private int searchMonth;// 月
    private int searchDay;// 日

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Relabels the shared voyage layout for date search, changing both rows' icons, labels and
     * hints. It needs the fields bound first.
     */
    private void initView() {
        tvTitle.setText(R.string.by_saildate_check);
        iv_left_1.setImageResource(R.mipmap.icon_kaishishijian);
        textViewPhone.setText(getString(R.string.start_time));
        editViewPhone.setHint("请输入开始时间");
        iv_left_2.setImageResource(R.mipmap.icon_jieshushijian);
        textViewCode.setText(getString(R.string.end_time));
        editViewCode.setHint("请输入结束时间");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_voyage, container, false);
        // Binding must come before initView, which writes to the bound fields.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }




    /**
     * One handler serves all five clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.btn_activity_query, R.id.ib_back,R.id.ib_right,  R.id.ll_comm_shipName, R.id.ll_comm_vorage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_right:
                startActivity(MessageActivity.class);
                break;
            case R.id.btn_activity_query:
                // The start date is checked first, so with both rows empty only the start-time
                // prompt appears. Both texts are sent exactly as the picker result left them.
                if(!TextUtils.isEmpty(editViewPhone.getText().toString()) && !TextUtils.equals("",editViewPhone.getText().toString())){
                    if(!TextUtils.isEmpty(editViewCode.getText().toString()) && !TextUtils.equals("",editViewCode.getText().toString())){
                        String startTime = editViewPhone.getText().toString();
                        String endTime = editViewCode.getText().toString();
                        Intent intent = new Intent(getActivity(),TimeActivity.class);
                        intent.putExtra("beginDate",startTime);
                        intent.putExtra("endDate",endTime);
                        startActivity(intent);
                    }else{
                        ToastUtil.showShortToast(getString(R.string.please_choose_endtime));
                    }
                }else{
                    ToastUtil.showShortToast(getString(R.string.please_choose_starttime));
                }
                break;
            case R.id.ll_comm_shipName:
                // An empty row opens the picker on today's date; otherwise the row's own text
                // seeds it.
                String time1= editViewPhone.getText().toString();
                if(StringUtil.isEmpty(time1)){
                    Calendar calendar= Calendar.getInstance();
                    searchYear=calendar.get(Calendar.YEAR);
                    searchMonth=calendar.get(Calendar.MONTH)+1;
                    searchDay=calendar.get(Calendar.DAY_OF_MONTH);
                }else{
                    // The text must hold at least three integers separated by "." or "-" (the
                    // field shows DateUtils.stringToString, yyyy-MM-dd), read in order as year,
                    // month and day. Any other form throws here.
                    String[] times =time1.split("[.-]");
                    searchYear= Integer.valueOf(times[0]);
                    searchMonth= Integer.valueOf(times[1]);
                    searchDay= Integer.valueOf(times[2]);
                }
                // Request code 100 marks the start row and 101 the end row; onActivityResult uses
                // it to choose which TextView receives the picked date.
                toDatePickerView(100);
                break;
            case R.id.ll_comm_vorage://结束时间
                String time2= editViewCode.getText().toString();
                if(StringUtil.isEmpty(time2)){
                    Calendar calendar= Calendar.getInstance();
                    searchYear=calendar.get(Calendar.YEAR);
                    searchMonth=calendar.get(Calendar.MONTH)+1;
                    searchDay=calendar.get(Calendar.DAY_OF_MONTH);
                }else{
                    // Parsed the same way as the start row's text.
                    String[] times =time2.split("[.-]");
                    searchYear= Integer.valueOf(times[0]);
                    searchMonth= Integer.valueOf(times[1]);
                    searchDay= Integer.valueOf(times[2]);
                }
                toDatePickerView(101);
                break;

            case R.id.ib_back:
                getActivity().onBackPressed();
                break;

        }

    }
    /**
     * Sends the current search fields as "year", "month" and "day", so callers set them first. It
     * then starts the picker for a result under requestCode and plays the right-to-left slide on
     * the host activity.
     */
    protected void toDatePickerView(int requestCode) {
        Intent intent = new Intent(getActivity(),
                DatePickerActivity.class);
        intent.putExtra("year", searchYear);
        intent.putExtra("month", searchMonth);
        intent.putExtra("day", searchDay);
        startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BaseActivity activity= (BaseActivity) getActivity();
        // Only a result code of 513 is handled; any other code, including a cancelled picker,
        // leaves both rows unchanged.
        if(resultCode == 513){
            ToastUtil.showShortToast(data.getStringExtra("date"));
            // The raw "date" extra is reformatted by DateUtils.stringToString for display and
            // separately parsed by DateUtils.stringToDate to refresh the search fields. If parsing
            // throws, the row still shows the new text and a conversion-failure toast appears.
            String dString= data.getStringExtra("date");
            switch (requestCode){
                case 100:
                    editViewPhone.setText(DateUtils.stringToString(dString));
                    try {
                        Date dateFromString = DateUtils.stringToDate(dString);
                        Calendar calendar= Calendar.getInstance();
                        calendar.setTime(dateFromString);
                        searchYear=calendar.get(Calendar.YEAR);
                        searchMonth=calendar.get(Calendar.MONTH)+1;
                        searchDay=calendar.get(Calendar.DAY_OF_MONTH);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShortToast("时间转换失败");
                    }
                    break;
                case 101:
                   // Same handling as the start row, for request code 101.
                   editViewCode.setText(DateUtils.stringToString(dString));
                    try {
                        Date dateFromString = DateUtils.stringToDate(dString);
                        Calendar calendar= Calendar.getInstance();
                        calendar.setTime(dateFromString);
                        searchYear=calendar.get(Calendar.YEAR);
                        searchMonth=calendar.get(Calendar.MONTH)+1;
                        searchDay=calendar.get(Calendar.DAY_OF_MONTH);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShortToast("时间转换失败");
                    }
                    break;
            }

        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}

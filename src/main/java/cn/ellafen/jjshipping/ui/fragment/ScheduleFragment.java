/*
 * Lets the user pick a shipping line and a departure date on separate screens, then opens the
 * schedule detail screen for them. viewClick starts the line picker with request code 200 and the
 * date picker with request code 100. onActivityResult reads the returned extras, fills the shown
 * texts and stores lineCode and timeQuery, which the query click sends on. A chosen date also gets
 * a relative label, such as today, when it is within two days of the current date in the same
 * month.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.ScheduleBean;
import cn.ellafen.jjshipping.ui.activity.DatePickerActivity;
import cn.ellafen.jjshipping.ui.activity.ScheduleDetailActivity;
import cn.ellafen.jjshipping.ui.activity.ScheduleSelectActivity;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 航期查询界面
 */

public class ScheduleFragment extends BaseFragment {

    @BindView(R.id.tv_schedulefragment_schedule)
    TextView schedule;
    @BindView(R.id.tv_schedulefragment_departDate)
    TextView departDate;
    @BindView(R.id.et_schedulefragment_Time)
    TextView time;
    private View view;
    /**
     * Year, month (1 to 12) and day of the last date returned by the picker; they are set only
     * when that date string parses.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Line code of the last chosen line, sent as lineCode. A null bean from the line picker clears
     * the shown line but leaves this value.
     */
    private String lineCode;
    /**
     * Departure date as year-MM-dd with zero-padded month and day, sent as time.
     */
    private String timeQuery;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_schedule, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressWarnings("ConstantConditions")
    @OnClick({R.id.ll_schedulefragment_schedule, R.id.ll_schedulefragment_goDate, R.id.btn_schedulefragment_query})
    void viewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_schedulefragment_schedule://船期
                Intent intent = new Intent(getActivity(), ScheduleSelectActivity.class);
                startActivityForResult(intent, 200);

                break;
            case R.id.ll_schedulefragment_goDate://开航日期
                Intent dateintent = new Intent(getActivity(), DatePickerActivity.class);
                dateintent.putExtra("typess", "7");
                startActivityForResult(dateintent, 100);
                // Must follow the start call so the slide animation applies to the date picker's
                // opening.
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.btn_schedulefragment_query://查询
                // Checks the shown texts, not lineCode or timeQuery; those two are set in the same
                // onActivityResult steps that fill the texts.
                if (TextUtils.isEmpty(schedule.getText().toString()) || TextUtils.equals("", schedule.getText().toString())) {

                    ToastUtil.showShortToast(getString(R.string.please_choose_schedule));
                } else {
                    if (TextUtils.isEmpty(departDate.getText().toString()) || TextUtils.equals("", departDate.getText().toString())) {

                        ToastUtil.showShortToast(getString(R.string.please_choose_departdate));
                    } else {
                        Intent intent1 = new Intent(getActivity(), ScheduleDetailActivity.class);
                        intent1.putExtra("lineCode", lineCode);
                        intent1.putExtra("time", timeQuery);
                        startActivity(intent1);


                    }
                }

                break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e(TAG, "onActivityResult...requestCode==" + requestCode + "===resultCode===" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Only data is checked, not resultCode, so any returned Intent is read; a result with no
        // Intent changes nothing.
        if (data != null) {

            switch (requestCode) {
                case 100:
                    String dString = data.getStringExtra("date");
                    // If stringToDate or setTime throws, the catch only shows a toast. Nothing
                    // below has been assigned at that point, so the previous date fields and texts
                    // stay.
                    try {
                        Date date = DateUtils.stringToDate(dString);


                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        currentYear = cal.get(Calendar.YEAR);//当前年
                        currentMonth = cal.get(Calendar.MONTH) + 1;//当前月，Calendar的月份从0开始
                        currentDay = cal.get(Calendar.DATE);//当前日
                        // For month 3 and day 5 this yields the year followed by "-03-05".
                        timeQuery = currentYear + "-" + getMouth(currentMonth) + "-" + getDayh(currentDay);
                        setTimeView();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShortToast("时间转换失败");
                    }
                    break;
                case 200://返回选择的航线
                    ScheduleBean scheduleBean = (ScheduleBean) data.getSerializableExtra("scheduleBean");
                    if (scheduleBean != null) {
                        // Removes the "└--- " marker and splits the name at its first "(": for
                        // "A(B)" the text shows A, two spaces, then (B) in a smaller tinted font.
                        // A name with no bracket is shown as is, and a name that is empty after
                        // stripping falls back to the raw name.
                        String result = scheduleBean.getC_LINE_NAM().replace("└--- ", "");
                        if (!TextUtils.isEmpty(result)) {
                            int i = result.indexOf("(");
                            LogUtils.e(TAG, i + "");
                            if (i != -1) {
                                String site = result.substring(0, result.indexOf("("));
                                String length = result.substring(result.indexOf("("));
                                schedule.setText(Html.fromHtml(site + "  <font color= '#9DB3CF' fontSize ='8sp'>" + length + "</font>"));
                            } else {
                                schedule.setText(result);
                            }
                        } else {
                            schedule.setText(scheduleBean.getC_LINE_NAM());
                        }
                        lineCode = scheduleBean.getLINE_COD();
                    } else {
                        schedule.setText("");
                    }

                    break;
            }
        }
    }

    /**
     * Pads to two digits: 7 gives "07" and 12 gives "12".
     */
    String getMouth(int month) {
        return month < 10 ? "0" + month : "" + month;
    }

    String getDayh(int day) {
        return day < 10 ? "0" + day : "" + day;
    }

    /**
     * Both steps read currentMonth and currentDay, so they run only after those fields are
     * updated.
     */
    protected void setTimeView() {
        setSearchTimeView();//设置选中的时间view
        setHintView();//设置前天、昨天、今天、明天、后天
    }

    /**
     * 设置时间
     */
    protected void setSearchTimeView() {
        String smonth;
        String sday;

        // Padding by string length gives the same result as getMouth and getDayh for months and
        // days: 3 and 5 give the text 03月05日.
        if (String.valueOf(currentMonth).length() == 1) {
            smonth = "0" + currentMonth;
        } else {
            smonth = currentMonth + "";
        }
        if (String.valueOf(currentDay).length() == 1) {
            sday = "0" + currentDay;
        } else {
            sday = currentDay + "";
        }
        departDate.setText(smonth + "月" + sday + "日");
    }

    protected void setHintView() {
        //获取当前时间
        Calendar c = Calendar.getInstance();
        // The label needs today's month to equal currentMonth and then uses today's day minus
        // currentDay. If today is day 10 and day 12 is chosen, the difference is -2, shown as the
        // day after tomorrow. A difference beyond two, or a different month, clears the label.
        int month = c.get(Calendar.MONTH) + 1;
        //根据当前时间判断是否显示前天、昨天、明天、后天
        if (month != currentMonth) {
            time.setText("");
        } else {

            int day = c.get(Calendar.DATE);


            //前天、昨天、明天、后天
            switch (day - currentDay) {
                case -2:
                    time.setText("(后天)");
                    break;
                case -1:
                    time.setText("(明天)");
                    break;

                case 0:
                    time.setText("(今天)");
                    break;

                case 1:
                    time.setText("(昨天)");
                    break;


                case 2:
                    time.setText("(前天)");
                    break;

                default:
                    time.setText("");
                    break;

            }

        }
    }
}

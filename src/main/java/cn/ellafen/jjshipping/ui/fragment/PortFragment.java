/*
 * Lets the user pick a departure port, an arrival port and a sailing date, then opens the route
 * detail screen with them. Each picker is started with request code 0 and answers through
 * onActivityResult, which tells them apart by result code. Codes 769 and 770 store the chosen
 * PortMessageBean and show its name, and 513 parses a date into currentYear, currentMonth,
 * currentDay and timeQuery and refreshes the date labels. The date picker opens only after both
 * port names are shown, and the query runs only once a date is also shown. Both forward the stored
 * ports' codes, the date fields and type.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.PortMessageBean;
import cn.ellafen.jjshipping.ui.activity.BaseActivity;
import cn.ellafen.jjshipping.ui.activity.DatePickerActivity;
import cn.ellafen.jjshipping.ui.activity.PortBeginActivity;
import cn.ellafen.jjshipping.ui.activity.PortEndActivity;
import cn.ellafen.jjshipping.ui.activity.TrunkShipmentPortDetailActivity;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * @see 航线查询
 */
@SuppressLint("ValidFragment")
public class PortFragment extends BaseFragment {
    private View view;
    @BindView(R.id.tv_portfragment_startPlace)
    TextView startPlace;
    @BindView(R.id.tv_portfragment_endPlace)
    TextView endPlace;
    @BindView(R.id.tv_portfragment_sailDate)
    TextView sailDate;
    @BindView(R.id.et_portfragment_Time)
    TextView tv_Time;
    /**
     * Set only from picker results, at the same time as the name shown in startPlace or endPlace.
     * The date picker and the query read PORT_COD from these after checking that those names are
     * non-empty.
     */
    private PortMessageBean pmbBegin, pmbEnd;
    /**时间参数**/
    private int currentYear;
    /**
     * The month is 1-based, because Calendar.MONTH plus one is stored. Together with the year, the
     * day and timeQuery (year-MM-dd text), these fields describe the last chosen date, or today if
     * no date was shown when the date picker opened.
     */
    private int currentMonth;
    private int currentDay;
    //查询参数
    private String timeQuery = "";
    /**
     * Stays -1 unless the one-argument constructor sets it. It is kept in the arguments bundle, so
     * a fragment that the platform recreates keeps it. The value is forwarded to both port pickers
     * and to the detail screen.
     */
    private int type = -1;


    public PortFragment(){
    }
    public PortFragment(int type){
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If arguments exist but have no type key, getInt returns 0, not -1.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        view = inflater.inflate(R.layout.fragment_port, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.ll_portfragment_start, R.id.ll_portfragment_end, R.id.ll_portfragment_sailDate, R.id.btn_portfragment_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_portfragment_start:
                Intent intent = new Intent(getActivity(), PortBeginActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, 0);
                break;
            case R.id.ll_portfragment_end:
                Intent endIntent = new Intent(getActivity(), PortEndActivity.class);
                endIntent.putExtra("type", type);
                startActivityForResult(endIntent, 0);
                break;
            case R.id.ll_portfragment_sailDate:
                /**传递参数给时间选择和展示页面 */
                String startCod = startPlace.getText().toString();
                String endCod = endPlace.getText().toString();
                /**避免参数异常  出发地*/
                if (TextUtils.isEmpty(startCod) || TextUtils.equals("", startCod)) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_startport));
                    return;
                }
                /**避免参数异常 目的地*/
                if (TextUtils.isEmpty(endCod) || TextUtils.equals("", endCod)) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_endport));
                    return;
                }
                /**             日历              **/
                Intent calendarIntent = new Intent(getActivity(), DatePickerActivity.class);
                // If no date is shown yet, the year, month and day fields and timeQuery start from
                // today.
                if(StringUtil.isEmpty(sailDate.getText().toString())){
                    Date date = new Date();
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    currentYear = cal.get(Calendar.YEAR);
                    currentMonth = cal.get(Calendar.MONTH) + 1;
                    currentDay = cal.get(Calendar.DAY_OF_MONTH);
                    // Example: month 3 and day 9 become "03" and "09", so timeQuery reads
                    // year-03-09.
                    String sMonth = currentMonth < 10 ?"0"+currentMonth : String.valueOf(currentMonth);
                    String s = currentDay < 10 ? "0" + currentDay : String.valueOf(currentDay);
                    timeQuery = currentYear + "-" + sMonth + "-" + s;
                }
                // When a date is already shown, these extras carry the date last returned by the
                // picker rather than today.
                calendarIntent.putExtra("typess", "6");
                calendarIntent.putExtra("year", currentYear);
                calendarIntent.putExtra("month", currentMonth);
                calendarIntent.putExtra("day", currentDay);
                calendarIntent.putExtra("selDate", timeQuery);
                // The port codes come from the beans stored along with the names checked above.
                calendarIntent.putExtra("startCod", pmbBegin.getPORT_COD());
                calendarIntent.putExtra("endCod", pmbEnd.getPORT_COD());
                calendarIntent.putExtra("tType", type);
                startActivityForResult(calendarIntent, 0);
                // overridePendingTransition takes effect only when called right after an activity
                // is started, hence this order.
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.btn_portfragment_query:
                /**避免参数异常 出发地*/
                if (TextUtils.isEmpty(startPlace.getText().toString()) || TextUtils.equals("", startPlace.getText().toString())) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_startport));
                    return;
                }
                /**避免参数异常 目的地*/
                if (TextUtils.isEmpty(endPlace.getText().toString()) || TextUtils.equals("", endPlace.getText().toString())) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_endport));
                    return;
                }
                /**避免参数异常 时间*/
                if (TextUtils.isEmpty(sailDate.getText().toString()) || TextUtils.equals("", sailDate.getText().toString())) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_saildate));
                    return;
                }
                CommonUtils.hideSoftInput(getActivity(), startPlace);
                //切换到航线详情信息
                Intent portIntent = new Intent(getActivity(), TrunkShipmentPortDetailActivity.class);
                // In this class only setSearchTimeView writes sailDate, and only after a date
                // parses successfully. So timeQuery and the year, month and day sent here match
                // the date shown.
                portIntent.putExtra("typess", "6");
                portIntent.putExtra("startCod", pmbBegin.getPORT_COD());
                portIntent.putExtra("endCod", pmbEnd.getPORT_COD());
                portIntent.putExtra("selDate", timeQuery);
                portIntent.putExtra("tType", type);
                portIntent.putExtra("year", currentYear);
                portIntent.putExtra("month", currentMonth);
                portIntent.putExtra("day", currentDay);
                startActivity(portIntent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i(TAG, "onActivityResult");
        BaseActivity activity = (BaseActivity) getActivity();
        if (resultCode == 513) {
                /*日历选择**/
            String dString = data.getStringExtra("date");
            try {
                // Any failure here, whether a bad string or a null result reaching setTime,
                // happens before the fields change. The previous date then stays, and only a toast
                // appears.
                Date date = DateUtils.stringToDate(dString);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);

                // Calendar.MONTH counts from 0, so one is added to get the 1-based month used
                // everywhere else in this class.
                currentYear = cal.get(Calendar.YEAR);
                currentMonth = cal.get(Calendar.MONTH) + 1;
                currentDay = cal.get(Calendar.DAY_OF_MONTH);

                String sMonth = currentMonth < 10 ?"0"+currentMonth : String.valueOf(currentMonth);
                String s = currentDay < 10 ? "0" + currentDay : String.valueOf(currentDay);

                timeQuery = currentYear + "-" + sMonth + "-" + s;
                setTimeView();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShortToast("时间转换失败");
            }
        } else if (resultCode == 769) {
            /**出发地选择*/
            LogUtils.i(TAG, "base.RESULT_BEGIN_PORT");
            // The chosen port arrives as a Serializable under the key port. Its C_PORT_NAM is
            // shown, while PORT_COD is read later from the bean.
            pmbBegin = (PortMessageBean) data.getSerializableExtra("port");
            LogUtils.i(TAG, "769=" + pmbBegin.toString());
            startPlace.setText(pmbBegin.getC_PORT_NAM());
        } else if (resultCode == 770) {
            /**目的地选择*/
            pmbEnd = (PortMessageBean) data.getSerializableExtra("port");
            endPlace.setText(pmbEnd.getC_PORT_NAM());
        }
    }

    /**
     * Called only after a successful date result. It updates both the month-day label and the
     * relative-day label.
     */
    protected void setTimeView() {
        setSearchTimeView();
        setHintView();
    }

    protected void setSearchTimeView() {
        // Pads to two digits by string length, so month 3 and day 9 show as 03月09日.
        String smonth = String.valueOf(currentMonth).length() == 1 ? "0" + currentMonth : "" + currentMonth;
        String s = String.valueOf(currentDay).length() == 1 ? "0" + currentDay : "" + currentDay;
        sailDate.setText(smonth + "月" + s + "日");
    }

    /**
     * Labels the chosen date relative to today only when its month equals the current month; the
     * year is not compared. For any other month the text is cleared and the hint is left as it is.
     */
    protected void setHintView() {
        Calendar c = Calendar.getInstance();//可以对每个时间域单独修改
        int Month = c.get(Calendar.MONTH) + 1;
        if (Month != currentMonth) {
            tv_Time.setText("");
            return;
        }
        int Day = c.get(Calendar.DATE);
        // The hint is cleared so that the empty text set by the default case shows nothing.
        tv_Time.setHint("");
        // day is today minus the chosen day. Choosing the 17th on the 15th gives -2 and "(后天)",
        // and choosing the 14th gives 1 and "(昨天)".
        int day = Day - currentDay;
        switch (day) {
            case -2:
                tv_Time.setText("(后天)");
                break;
            case -1:
                tv_Time.setText("(明天)");
                break;
            case 0:
                tv_Time.setText("(今天)");
                break;
            case 1:
                tv_Time.setText("(昨天)");
                break;
            case 2:
                tv_Time.setText("(前天)");
                break;
            // Differences of more than two days in either direction get no label.
            default:
                tv_Time.setText("");
                break;
        }
    }

}

// Stands in for CalendarView of the com.othershe "CalendarView" library: a month grid that pages
// by month, marks given dates and reports the tapped day.
package com.othershe.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.listener.OnMonthItemClickListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Call init() once, after the setters. It shows the current month; lastMonth(), nextMonth() and
 * toSpecifyDate() change the month, and each change (not the first month shown by init) is
 * reported to the OnPagerChangeListener. Days before today cannot be tapped unless
 * setDisableBefore(false) was called.
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");
    private static final int COLOR_SIGN = Color.parseColor("#D6EAFF");
    private static final int COLOR_SELECTED = Color.parseColor("#2E8BF0");

    private final int[] mToday = new int[3];
    /**
     * The month is a fixed 6 x 7 grid of TextViews that is refilled in place, and it changes only
     * through lastMonth, nextMonth and toSpecifyDate. The library's CalendarView is a ViewPager,
     * which also changes month on a swipe and can show lunar dates under the day numbers.
     */
    private final TextView[] mCells = new TextView[42];
    private final Set<String> mSigns = new HashSet<>();
    private boolean mDisableBefore = true;
    private boolean mInited;
    private int mYear, mMonth;
    private int[] mSelected;
    private OnPagerChangeListener mPagerListener;
    private OnMonthItemClickListener mItemListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar c = Calendar.getInstance();
        mToday[0] = c.get(Calendar.YEAR);
        mToday[1] = c.get(Calendar.MONTH) + 1;
        mToday[2] = c.get(Calendar.DAY_OF_MONTH);
        mYear = mToday[0];
        mMonth = mToday[1];
    }

    /** True (the default) makes days before today untappable. Call before init(). */
    public void setDisableBefore(boolean disableBefore) {
        mDisableBefore = disableBefore;
    }

    /** The day the calendar opens on: today. */
    public DateBean getDateInit() {
        return new DateBean(mToday[0], mToday[1], mToday[2]);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        mPagerListener = listener;
    }

    public void setOnItemClickListener(OnMonthItemClickListener listener) {
        mItemListener = listener;
    }

    /** Builds the grid and shows the current month. */
    public void init() {
        if (!mInited) {
            mInited = true;
            buildGrid();
        }
        showMonth(mToday[0], mToday[1]);
    }

    /** Marks these dates, each written "yyyy-M-d" (e.g. "2024-3-7"), replacing earlier marks. */
    public void setSignDates(List<String> dates) {
        mSigns.clear();
        if (dates != null) {
            for (String s : dates) {
                mSigns.add(normalize(s));
            }
        }
        refresh();
    }

    public void lastMonth() {
        if (mMonth == 1) {
            changeMonth(mYear - 1, 12);
        } else {
            changeMonth(mYear, mMonth - 1);
        }
    }

    public void nextMonth() {
        if (mMonth == 12) {
            changeMonth(mYear + 1, 1);
        } else {
            changeMonth(mYear, mMonth + 1);
        }
    }

    /** Shows the month of that date and selects the day; a day of 0 selects nothing. */
    public void toSpecifyDate(int year, int month, int day) {
        if (month < 1 || month > 12) {
            return;
        }
        mSelected = day > 0 ? new int[]{year, month, day} : null;
        if (year != mYear || month != mMonth) {
            changeMonth(year, month);
        } else {
            refresh();
        }
    }

    private void changeMonth(int year, int month) {
        showMonth(year, month);
        reportMonth();
    }

    private void reportMonth() {
        if (mPagerListener != null) {
            mPagerListener.onPagerChanged(new int[]{mYear, mMonth});
        }
    }

    private void showMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        refresh();
    }

    private void buildGrid() {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int cellHeight = (int) (44 * density);
        LinearLayout header = new LinearLayout(context);
        for (String w : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(COLOR_TEXT);
            header.addView(tv, new LayoutParams(0, (int) (32 * density), 1));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(mCellClick);
                mCells[row * 7 + col] = cell;
                line.addView(cell, new LayoutParams(0, cellHeight, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Fills the cells for mYear/mMonth; cells outside the month stay blank. */
    private void refresh() {
        if (!mInited) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        int first = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < mCells.length; i++) {
            TextView cell = mCells[i];
            int day = i - first + 1;
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackground(null);
                cell.setEnabled(false);
                continue;
            }
            boolean disabled = mDisableBefore && isBeforeToday(mYear, mMonth, day);
            boolean selected = mSelected != null && mSelected[0] == mYear && mSelected[1] == mMonth
                    && mSelected[2] == day;
            boolean signed = mSigns.contains(mYear + "-" + mMonth + "-" + day);
            cell.setText(String.valueOf(day));
            cell.setTag(new DateBean(mYear, mMonth, day));
            cell.setEnabled(!disabled);
            cell.setTypeface(null, isToday(day) ? Typeface.BOLD : Typeface.NORMAL);
            cell.setTextColor(selected ? Color.WHITE : disabled ? COLOR_DISABLED : COLOR_TEXT);
            if (selected || signed) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(selected ? COLOR_SELECTED : COLOR_SIGN);
                cell.setBackground(bg);
            } else {
                cell.setBackground(null);
            }
        }
    }

    private final OnClickListener mCellClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (!(tag instanceof DateBean) || !v.isEnabled()) {
                return;
            }
            DateBean date = (DateBean) tag;
            mSelected = date.getSolar().clone();
            refresh();
            if (mItemListener != null) {
                mItemListener.onMonthItemClick(v, date);
            }
        }
    };

    private boolean isToday(int day) {
        return mYear == mToday[0] && mMonth == mToday[1] && day == mToday[2];
    }

    private boolean isBeforeToday(int year, int month, int day) {
        if (year != mToday[0]) return year < mToday[0];
        if (month != mToday[1]) return month < mToday[1];
        return day < mToday[2];
    }

    /** "2024-03-07" and "2024-3-7" both become "2024-3-7". */
    private static String normalize(String date) {
        try {
            String[] p = date.trim().split("-");
            return Integer.parseInt(p[0]) + "-" + Integer.parseInt(p[1]) + "-" + Integer.parseInt(p[2]);
        } catch (Exception e) {
            return date;
        }
    }
}

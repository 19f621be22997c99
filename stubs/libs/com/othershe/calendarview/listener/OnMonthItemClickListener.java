// Stands in for OnMonthItemClickListener of the com.othershe "CalendarView" library: told which
// day was tapped.
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.DateBean;

public interface OnMonthItemClickListener {
    void onMonthItemClick(View view, DateBean date);
}

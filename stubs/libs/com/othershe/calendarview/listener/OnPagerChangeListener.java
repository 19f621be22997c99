// Stands in for OnPagerChangeListener of the com.othershe "CalendarView" library: told which
// month the calendar now shows.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    /** date is {year, month (1-12)}. */
    void onPagerChanged(int[] date);
}

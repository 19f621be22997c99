// Stands in for DateBean of the com.othershe "CalendarView" library: one day of the calendar.
package com.othershe.calendarview;

public class DateBean {

    private final int[] solar;

    public DateBean(int year, int month, int day) {
        // Only the solar date is kept here; the library's DateBean also carries lunar and holiday
        // fields.
        solar = new int[]{year, month, day};
    }

    /** {year, month (1-12), day of month}. */
    public int[] getSolar() {
        return solar;
    }
}

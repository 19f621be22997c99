/*
 * Formats today's date from the default Calendar as year-month-day without zero padding.
 */
package cn.ellafen.jjshipping.utils;

import java.util.Calendar;

public class TimeUtils {

    public static String timeToString() {
        return "";
    }

    /**
     * 获取当前日期
     *
     * @return 当前日期 yyyy-m-d
     */
    public static String getCurrentTime() {

        Calendar c = null;
        c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1: a month field of 2 prints as 3, and day 5
        // prints as 5, not 05.
        int currentMonth = c.get(Calendar.MONTH) + 1;
        int currentDay = c.get(Calendar.DAY_OF_MONTH);
        return currentYear + "-"
                + currentMonth + "-" + currentDay;
    }

}

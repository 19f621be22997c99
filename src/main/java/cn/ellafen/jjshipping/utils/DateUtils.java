/*
 * Parses date text in several formats and rewrites it in display formats, and also gives the
 * weekday, the current year and month, and day differences. patternOf tries PATTERNS in order and
 * returns the first that parses. reformat and stringToDate share it, and reformat picks the output
 * format by whether that pattern has a time part. The weekday methods go through weekIndex, which
 * uses stringToDate. A new SimpleDateFormat is built on every call, so no formatter instance is
 * shared between threads.
 */
package cn.ellafen.jjshipping.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。服务器和日历返回的日期文本可为 "yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd HH:mm"、
 * "yyyy-MM-dd"(月日可不补零, 如 "2024-3-7")、"yyyy/MM/dd ..." 或 "yyyyMMdd"。
 * 各格式化方法对空串返回 ""、对无法解析的文本原样返回。
 */
public class DateUtils {

    /** 解析时依次尝试的格式, 长的在前 */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyyMMdd"};

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1; Sunday is 1, so index 0 is 日.
     */
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};

    private DateUtils() {
    }

    /** 当前年份 */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 当前月份, 1-12 */
    public static int getMonth() {
        // Calendar.MONTH starts at 0, so 1 is added; March gives 3.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 文本转日期
     *
     * @throws ParseException 文本为空或不是可识别的日期
     */
    public static Date stringToDate(String str) throws ParseException {
        // Null or blank text also gives a null pattern, so it throws too.
        String pattern = patternOf(str);
        if (pattern == null) {
            throw new ParseException("Unparseable date: \"" + str + "\"", 0);
        }
        // The same pattern that passed in patternOf is used again, on the trimmed text.
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(str.trim());
    }

    /** 日期转 yyyy-MM-dd */
    public static String dateToString(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /** 日期按 pattern 格式化 */
    public static String dateToString(Date date, String pattern) {
        return format(date, pattern);
    }

    /** 截取日期: yyyy/MM/dd */
    public static String dateToString22(Date date) {
        return format(date, "yyyy/MM/dd");
    }

    /** 日期按 pattern 格式化, date 为 null 时返回 "" */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // Locale.CHINA fixes any locale-dependent names in the output.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** d1 到 d2 相差的天数, d2 在前时为负 */
    public static int daysBetween(Date d1, Date d2) {
        // Both dates are set to midnight first, e.g. Mar 7 18:00 to Mar 9 08:00 gives 2, not 1.
        Calendar c1 = startOfDay(d1);
        Calendar c2 = startOfDay(d2);
        long diff = c2.getTimeInMillis() - c1.getTimeInMillis();
        // Rounding rather than truncating absorbs days that are an hour short or long at
        // daylight-saving changes.
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    /** 转为 yyyy-MM-dd, 如 "2024-3-7" -> "2024-03-07" */
    public static String stringToString(String str) {
        return reformat(str, "yyyy-MM-dd", "yyyy-MM-dd");
    }

    /** 转为 MM-dd HH:mm */
    public static String stringToString2(String str) {
        // Example: "2024-3-7 9:05" gives "03-07 09:05", and "2024-03-07" gives "03-07".
        return reformat(str, "MM-dd HH:mm", "MM-dd");
    }

    /** 请求参数用的日期: yyyy-MM-dd */
    public static String stringToString222(String str) {
        return reformat(str, "yyyy-MM-dd", "yyyy-MM-dd");
    }

    /** 取日期部分 yyyy-MM-dd */
    public static String getDateToString(String str) {
        return reformat(str, "yyyy-MM-dd", "yyyy-MM-dd");
    }

    /** 不带星期的日期时间: yyyy-MM-dd HH:mm, 文本没有时间时为 yyyy-MM-dd */
    public static String fortmatDateNoDay(String str) {
        // Example: "2024/3/7 09:05:30" gives "2024-03-07 09:05".
        return reformat(str, "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
    }

    /** 不带星期的日期: yyyy-MM-dd */
    public static String fortmatDateNoDay2(String str) {
        return reformat(str, "yyyy-MM-dd", "yyyy-MM-dd");
    }

    /** 不带年份和星期: MM-dd HH:mm, 文本没有时间时为 MM-dd */
    public static String fortmatDateNoDay22(String str) {
        return reformat(str, "MM-dd HH:mm", "MM-dd");
    }

    /** 精确到时分: MM-dd HH:mm */
    public static String fortmatDateToHourMM(String str) {
        return reformat(str, "MM-dd HH:mm", "MM-dd");
    }

    /** 星期, 如 "周四" */
    public static String getWeek(String str) {
        // Example: "2024-03-07" is a Thursday, so this gives "周四"; unparseable text gives "".
        String w = weekIndex(str);
        return w == null ? "" : "周" + w;
    }

    /** 星期, 前面带空格, 如 " 周四" */
    public static String getWeek2(String str) {
        String w = weekIndex(str);
        return w == null ? "" : " 周" + w;
    }

    /** 星期, 带括号, 如 "(周四)" */
    public static String getWeek3(String str) {
        String w = weekIndex(str);
        return w == null ? "" : "(周" + w + ")";
    }

    /** 星期, 如 "星期四" */
    public static String getWeek22(String str) {
        String w = weekIndex(str);
        return w == null ? "" : "星期" + w;
    }

    /** 星期, 前面带空格, 如 " 星期四" */
    public static String getWeek33(String str) {
        String w = weekIndex(str);
        return w == null ? "" : " 星期" + w;
    }

    /** 星期几的汉字, 无法解析时为 null */
    private static String weekIndex(String str) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(stringToDate(str));
            // Example: Thursday has DAY_OF_WEEK 5, index 4, which is "四".
            return WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 把日期文本转成 withTime 格式(文本带时间时) 或 dateOnly 格式
     */
    private static String reformat(String str, String withTime, String dateOnly) {
        // Blank or null input gives "", unlike unparseable text, which is returned as is.
        if (str == null || str.trim().length() == 0) {
            return "";
        }
        String pattern = patternOf(str);
        if (pattern == null) {
            return str;
        }
        try {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(str.trim());
            // The choice depends on the matched pattern, not the text, e.g. "yyyy-MM-dd HH:mm" has
            // HH so withTime is used.
            return format(date, pattern.contains("HH") ? withTime : dateOnly);
        } catch (ParseException e) {
            return str;
        }
    }

    /** 第一个能解析 str 的格式, 没有时为 null */
    private static String patternOf(String str) {
        if (str == null || str.trim().length() == 0) {
            return null;
        }
        String s = str.trim();
        // SimpleDateFormat.parse can stop before the end of the text, so longer patterns must come
        // first or a date with a time would match "yyyy-MM-dd" and lose its time.
        for (String pattern : PATTERNS) {
            try {
                new SimpleDateFormat(pattern, Locale.CHINA).parse(s);
                return pattern;
            } catch (ParseException e) {
                // 试下一个格式
            }
        }
        return null;
    }

    /**
     * The returned Calendar is in the default time zone, with the hour, minute, second and
     * millisecond all set to zero.
     */
    private static Calendar startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}

/*
 * Parses a date of the data to the minute, moves it by the server's day offset, and can write it
 * in a given Chinese pattern.
 */
package cn.ellafen.jjshipping;

import cn.ellafen.jjshipping.stubserver.Data;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

/**
 * The replacement server moves every date of its data by the days from Data.BASE (the day the data
 * was written) to today; the dates that tests pick, type and expect move the same way.
 */
final class TestDates {

    private TestDates() {
    }

    /** A date of the data ("yyyy-MM-dd", may go on with " HH:mm[:ss]") as the server shows it today. */
    static LocalDateTime moved(String dataDate) {
        // A 10-character date gets midnight; a longer one keeps only its first 16 characters, so
        // seconds are dropped, and a length from 11 to 15 makes substring throw.
        LocalDateTime t = LocalDateTime.parse(dataDate.length() == 10 ? dataDate + " 00:00" : dataDate.substring(0, 16),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        // The shift is the whole days from Data.BASE to today by the system clock, so the time of
        // day is kept and only the date moves.
        return t.plusDays(ChronoUnit.DAYS.between(Data.BASE, LocalDate.now()));
    }

    /** The moved date written with a DateTimeFormatter pattern, in Chinese (e.g. "MM月dd日"; "EEE" 周一, "EEEE" 星期一). */
    static String day(String dataDate, String pattern) {
        return moved(dataDate).format(DateTimeFormatter.ofPattern(pattern, Locale.CHINA));
    }
}

/*
 * Turns a calendar day into its cell's text by handing the day's date to a single ThreeTenBP
 * formatter, either one that is passed in or one that the no-argument constructor builds.
 */
package com.prolificinteractive.materialcalendarview.format;

import java.util.Locale;

/**
 * Formatter for the day of month. Defaults to a numeral.
 */
public class DateFormatDayFormatter implements DayFormatter {

    private final org.threeten.bp.format.DateTimeFormatter formatter;

    public DateFormatDayFormatter() {

        // Pattern "d" adds no zero padding, so the 5th prints as 5 and the 25th as 25.
        this(org.threeten.bp.format.DateTimeFormatter.ofPattern("d", Locale.getDefault()));
    }

    public DateFormatDayFormatter(org.threeten.bp.format.DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public String format(com.prolificinteractive.materialcalendarview.CalendarDay day) {
        return formatter.format(day.getDate());
    }
}

/*
 * Turns a calendar day into its month's title by handing the day's date to a single ThreeTenBP
 * formatter, either one that is passed in or one that the no-argument constructor builds.
 */
package com.prolificinteractive.materialcalendarview.format;

/**
 * Title formatter for month title. Defaults to month name and year.
 */
public class DateFormatTitleFormatter implements TitleFormatter {

    private final org.threeten.bp.format.DateTimeFormatter formatter;

    public DateFormatTitleFormatter() {
        // LLLL is the full standalone month name and yyyy the year, so every day of a month gets
        // the same title; ofPattern without a locale uses the default one.
        this(org.threeten.bp.format.DateTimeFormatter.ofPattern("LLLL yyyy"));
    }

    public DateFormatTitleFormatter(org.threeten.bp.format.DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public CharSequence format(com.prolificinteractive.materialcalendarview.CalendarDay day) {
        return formatter.format(day.getDate());
    }
}

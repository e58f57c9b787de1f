package com.prolificinteractive.materialcalendarview.format;

import org.threeten.bp.DayOfWeek;

/**
 * Formats a day of the week using labels from a seven-element array.
 */
public class ArrayWeekDayFormatter implements WeekDayFormatter {

    private final CharSequence[] weekDayLabels;

    public ArrayWeekDayFormatter(CharSequence[] dayNames) {
        if (dayNames == null) throw new IllegalArgumentException("Cannot be null");
        if (dayNames.length != 7) throw new IllegalArgumentException("Array must contain exactly 7 elements");
        this.weekDayLabels = dayNames;
    }

    @Override
    public CharSequence format(DayOfWeek day) {
        // day.getValue() is taken as 1 to 7, so index 0 holds the label for value 1.
        return weekDayLabels[day.getValue() - 1];
    }
}

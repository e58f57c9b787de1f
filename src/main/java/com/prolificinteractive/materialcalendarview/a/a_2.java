package com.prolificinteractive.materialcalendarview.a;

import org.threeten.bp.DayOfWeek;

/**
 * Formats a day of the week using labels from a seven-element array.
 */
public class a_2 implements h {

    private final CharSequence[] b;

    public a_2(CharSequence[] dayNames) {
        if (dayNames == null) throw new IllegalArgumentException("Cannot be null");
        if (dayNames.length != 7) throw new IllegalArgumentException("Array must contain exactly 7 elements");
        this.b = dayNames;
    }

    @Override
    public CharSequence a(DayOfWeek day) {
        // day.getValue() is taken as 1 to 7, so index 0 holds the label for value 1.
        return b[day.getValue() - 1];
    }
}

// Stands in for the calendar widget library's weekday formatter interface, which no registry serves.
package com.prolificinteractive.materialcalendarview.format;

import org.threeten.bp.DayOfWeek;

/** Formats a weekday's name above its column. */
public interface WeekDayFormatter {
    CharSequence format(DayOfWeek day);
}

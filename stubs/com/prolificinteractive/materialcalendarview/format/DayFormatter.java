// Stands in for the calendar widget library's day formatter interface, which no registry serves.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/** Formats a day's number in its cell. */
public interface DayFormatter {
    String format(CalendarDay day);
}

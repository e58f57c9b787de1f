// Stands in for the calendar widget library's title formatter interface, which no registry serves.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/** Formats the title of the month that holds the day. */
public interface TitleFormatter {
    CharSequence format(CalendarDay day);
}

// Stands in for the calendar widget library's OnDateSelectedListener; no registry serves that version.
package com.prolificinteractive.materialcalendarview;

/** Told when the user taps a day. */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}

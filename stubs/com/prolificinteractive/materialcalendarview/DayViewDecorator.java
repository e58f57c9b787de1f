// Stands in for the calendar widget library's DayViewDecorator; no registry serves that version.
package com.prolificinteractive.materialcalendarview;

/** Decides which days it decorates, and how. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}

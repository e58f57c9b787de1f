/*
 * Feeds one CalendarDay, the 5th of December 2026, through the default title and day formatters,
 * then checks the array weekday formatter at both ends of the week and both of its constructor
 * checks.
 */
package com.prolificinteractive.materialcalendarview.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

/** The calendar's month title, day numbers and weekday names, in Robolectric's en-US. */
@RunWith(RobolectricTestRunner.class)
public class FormattersTest {

    @Test
    public void formatTitleDayNumberAndWeekdayNames() {
        CalendarDay day = CalendarDay.from(LocalDate.of(2026, 12, 5));
        assertEquals("December 2026", new DateFormatTitleFormatter().format(day).toString());
        assertEquals("5", new DateFormatDayFormatter().format(day));
        ArrayWeekDayFormatter names = new ArrayWeekDayFormatter(new CharSequence[] {"Mo", "Tu", "We", "Th", "Fr", "Sa", "Su"});
        assertEquals("Mo", names.format(DayOfWeek.MONDAY));
        assertEquals("Su", names.format(DayOfWeek.SUNDAY));
        // The six-slot array holds only null labels but fails on its length; the null array is
        // caught by the earlier null check.
        assertThrows(IllegalArgumentException.class, () -> new ArrayWeekDayFormatter(new CharSequence[6]));
        assertThrows(IllegalArgumentException.class, () -> new ArrayWeekDayFormatter(null));
    }
}

package com.prolificinteractive.materialcalendarview.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

/** J11: the calendar's month title, day numbers and weekday names, in Robolectric's en-US. */
@RunWith(RobolectricTestRunner.class)
public class FormattersTest {

    @Test
    public void formatTitleDayNumberAndWeekdayNames() {
        CalendarDay day = CalendarDay.from(LocalDate.of(2026, 12, 5));
        assertEquals("December 2026", new d().a(day).toString());
        assertEquals("5", new c().a(day));
        a_2 names = new a_2(new CharSequence[] {"Mo", "Tu", "We", "Th", "Fr", "Sa", "Su"});
        assertEquals("Mo", names.a(DayOfWeek.MONDAY));
        assertEquals("Su", names.a(DayOfWeek.SUNDAY));
        assertThrows(IllegalArgumentException.class, () -> new a_2(new CharSequence[6]));
        assertThrows(IllegalArgumentException.class, () -> new a_2(null));
    }
}

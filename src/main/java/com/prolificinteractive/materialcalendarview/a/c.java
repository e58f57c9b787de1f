package com.prolificinteractive.materialcalendarview.a;

import java.util.Locale;

/**
 * Formatter for the day of month. Defaults to a numeral.
 */
public class c implements e {

    private final org.threeten.bp.format.DateTimeFormatter b_3;

    public c() {

        // Pattern "d" gives the day of month without a leading zero, so the 5th shows as 5.
        this(org.threeten.bp.format.DateTimeFormatter.ofPattern("d", Locale.getDefault()));
    }

    public c(org.threeten.bp.format.DateTimeFormatter formatter) {
        this.b_3 = formatter;
    }

    @Override
    public String a(com.prolificinteractive.materialcalendarview.CalendarDay day) {
        return b_3.format(day.getDate());
    }
}

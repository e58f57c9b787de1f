package com.prolificinteractive.materialcalendarview.a;

import java.util.Locale;

/**
 * Formatter for the day of month. Defaults to a numeral.
 */
public class c implements e {

    private final org.a.a.b.b b_3;

    public c() {

        // Pattern "d" gives the day of month without a leading zero, so the 5th shows as 5.
        this(org.a.a.b.b.a("d", Locale.getDefault()));
    }

    public c(org.a.a.b.b formatter) {
        this.b_3 = formatter;
    }

    @Override
    public String a(com.prolificinteractive.materialcalendarview.b day) {
        return b_3.a(day.e());
    }
}

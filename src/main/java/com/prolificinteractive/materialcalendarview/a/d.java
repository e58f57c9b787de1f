package com.prolificinteractive.materialcalendarview.a;

/**
 * Title formatter for month title. Defaults to month name and year.
 */
public class d implements g {

    private final org.a.a.b.b b_3;

    public d() {
        // "LLLL" is the full standalone month name, followed by the four-digit year.
        this(org.a.a.b.b.a("LLLL yyyy"));
    }

    public d(org.a.a.b.b formatter) {
        this.b_3 = formatter;
    }

    @Override
    public CharSequence a(com.prolificinteractive.materialcalendarview.b day) {
        return b_3.a(day.e());
    }
}

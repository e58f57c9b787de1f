package com.prolificinteractive.materialcalendarview.a;

/**
 * Title formatter for month title. Defaults to month name and year.
 */
public class d implements g {

    private final org.threeten.bp.format.DateTimeFormatter b_3;

    public d() {
        // "LLLL" is the full standalone month name, followed by the four-digit year.
        this(org.threeten.bp.format.DateTimeFormatter.ofPattern("LLLL yyyy"));
    }

    public d(org.threeten.bp.format.DateTimeFormatter formatter) {
        this.b_3 = formatter;
    }

    @Override
    public CharSequence a(com.prolificinteractive.materialcalendarview.CalendarDay day) {
        return b_3.format(day.getDate());
    }
}

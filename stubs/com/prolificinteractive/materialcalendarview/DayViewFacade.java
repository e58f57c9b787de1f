// Stands in for the calendar widget library's DayViewFacade; no registry serves that version.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

/** What a decorator sets on a day's cell. */
public class DayViewFacade {

    Drawable background;

    /** Sets the day's background. */
    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }
}

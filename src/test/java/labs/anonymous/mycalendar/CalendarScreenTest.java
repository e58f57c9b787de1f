/*
 * Starts MainActivity with events stored ahead of time and checks the date label, the placeholder,
 * the marked day cells, month paging with the Today menu item, a recreated activity and the zone
 * rules. Each test stores its data before start() so the screen finds it when it is built, except
 * the recreate test, which stores after recreating and expects the new screen's list to show it.
 */
package labs.anonymous.mycalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

/** Opening, choosing a day, Today, and the time zone rules. */
public class CalendarScreenTest extends AppDriver {

    static String labelOf(LocalDate day) {
        // Full weekday, two-digit day, full month and year, so the 5th of December 2026 gives
        // Saturday, 05 December 2026.
        return day.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy"));
    }

    @Test
    public void opensOnTodayWithPlaceholderAndMarksDaysWithEvents() {
        store(OTHER_DAY, new CalendarEvent("Dentist", "9:00 AM", "Clinic", 0, false));
        start();
        assertEquals(labelOf(TODAY), label());
        assertNotNull(onCalendar(new DateFormatTitleFormatter().format(CalendarDay.today()).toString()));
        assertTrue(placeholderShown());
        assertTrue(rows().isEmpty());
        // OTHER_DAY is in the shown month, so its cell exists; only it has events, so today's cell
        // stays unmarked.
        assertTrue(marked(dayCell(OTHER_DAY).getBackground()));
        assertFalse(marked(dayCell(TODAY).getBackground()));
    }

    @Test
    public void tappingADayShowsItsLabelAndEvents() {
        store(OTHER_DAY, new CalendarEvent("Dentist", "9:00 AM", "Clinic", 0, false));
        start();
        dayCell(OTHER_DAY).performClick();
        assertEquals(labelOf(OTHER_DAY), label());
        assertEquals(Arrays.asList("Dentist"), rows());
        dayCell(TODAY).performClick();
        assertEquals(labelOf(TODAY), label());
        assertTrue(placeholderShown());
    }

    @Test
    public void todayComesBackFromAnotherMonth() {
        store(TODAY, new CalendarEvent("Lunch", "1:00 PM", "Cafe", 0, false));
        start();
        LocalDate nextMonth = TODAY.plusMonths(1).withDayOfMonth(15);
        // The > arrow moves one month on; day 15 exists in every month, so its cell is always
        // found there.
        onCalendar(">").performClick();
        dayCell(nextMonth).performClick();
        assertEquals(labelOf(nextMonth), label());
        assertTrue(placeholderShown());
        shadowOf(activity).clickMenuItem(R.id.today);
        assertEquals(labelOf(TODAY), label());
        assertEquals(Arrays.asList("Lunch"), rows());
        assertNotNull(onCalendar(new DateFormatTitleFormatter().format(CalendarDay.today()).toString()));
    }

    @Test
    public void aRecreatedScreenNoLongerRefreshesTheOldOne() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity old = controller.get();
        RecyclerView.Adapter<?> shown = ((RecyclerView) old.findViewById(R.id.r_view)).getAdapter();
        activity = controller.recreate().get();
        store(TODAY, new CalendarEvent("Lunch", "1:00 PM", "Cafe", 0, false));
        // The old screen's list keeps the very adapter it had, while the new screen's rows show
        // the event saved after recreating.
        assertSame(shown, ((RecyclerView) old.findViewById(R.id.r_view)).getAdapter());
        assertEquals(Arrays.asList("Lunch"), rows());
    }

    @Test
    public void timeZoneRulesComeFromTheAsset() {
        start();
        // Paris has no summer time in mid-January, so UTC+1 is expected once start() has run.
        assertEquals(ZoneOffset.ofHours(1),
                ZoneId.of("Europe/Paris").getRules().getOffset(Instant.parse("2026-01-15T00:00:00Z")));
    }
}

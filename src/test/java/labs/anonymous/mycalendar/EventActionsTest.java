/*
 * Drives the floating add button, the EventDialog and the Share, Delete and Modify items of a
 * row's menu, then checks the rows, what the store holds and the alarms that the AlarmManager
 * shadow has scheduled.
 */
package labs.anonymous.mycalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding, editing, deleting and sharing an event of the chosen day. */
public class EventActionsTest extends AppDriver {

    /**
     * Always saves at 14:05 in the Office, so only the name and the alarm switch vary between
     * calls.
     */
    void add(String name, boolean alarm) {
        activity.findViewById(R.id.fab).performClick();
        fillAndSave(name, "Office", 14, 5, alarm);
    }

    @Test
    public void addSavesTheEventAndSetsItsAlarm() throws Exception {
        start();
        add("Standup", true);
        assertEquals("Event saved.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Standup"), rows());
        CalendarEvent saved = stored(TODAY).get(0);
        // Hour 14 and minute 5 from the picker are stored in 12-hour form as 2:05 PM.
        assertEquals("2:05 PM", saved.getTime());
        assertEquals("Office", saved.getLocation());
        // The first entry of the colors array is expected; 1 is only the fallback if that entry
        // has no color.
        assertEquals(app().getResources().obtainTypedArray(R.array.colors).getColor(0, 1), saved.color);
        assertTrue(saved.hasAlarm());
        assertEquals(1, alarms().size());
        assertEquals(at(TODAY, "2:05 PM"), alarms().get(0).triggerAtTime);

        add("Review", false);
        assertEquals(Arrays.asList("Standup", "Review"), rows());
        // The second event has no alarm, so the count stays at one.
        assertEquals(1, alarms().size());
        // After moving to another day, today's cell must still show the background of days with
        // events.
        dayCell(OTHER_DAY).performClick();
        assertTrue(marked(dayCell(TODAY).getBackground()));
    }

    @Test
    public void modifyOpensTheEventAndReplacesItInPlace() {
        store(TODAY, new CalendarEvent("Gym", "7:00 AM", "Club", 0, false),
                new CalendarEvent("Call", "8:00 AM", "Home", 0, false));
        start();
        chooseOnRow(0, 2);
        assertEquals("Gym", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name)).getText().toString());
        assertEquals("Club", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.location)).getText().toString());
        fillAndSave("Swim", "Pool", 7, 30, false);
        // Swim replaces Gym at index 0 and Call stays second, so the event is replaced in place,
        // not appended.
        assertEquals(Arrays.asList("Swim", "Call"), rows());
        assertEquals("7:30 AM", stored(TODAY).get(0).getTime());
    }

    @Test
    public void modifyRenamesTheAlarmAndSwitchingItOffCancelsIt() {
        start();
        add("Standup", true);
        chooseOnRow(0, 2);
        fillAndSave("Retro", "Room 2", 14, 5, true);
        assertEquals(1, alarms().size());
        // Still one alarm, and its pending intent now carries the new name.
        assertEquals("Retro", shadowOf(alarms().get(0).operation).getSavedIntent().getStringExtra("name"));
        chooseOnRow(0, 2);
        fillAndSave("Retro", "Room 2", 14, 5, false);
        assertEquals(0, alarms().size());
    }

    @Test
    public void deleteAsksThenCancelsTheAlarmAndRemovesTheEvent() {
        start();
        add("Standup", true);
        // After a reboot the alarm is set again under the same id, and delete still finds it.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(1, alarms().size());

        chooseOnRow(0, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Arrays.asList("Standup"), rows());
        assertEquals(1, alarms().size());

        chooseOnRow(0, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Collections.emptyList(), rows());
        // The day's list is expected to stay stored as an empty list rather than be removed.
        assertEquals(Collections.emptyList(), stored(TODAY));
        assertEquals(0, alarms().size());
        assertTrue(placeholderShown());
    }

    @Test
    public void shareStartsACalendarEditorWithTitleAndTime() throws Exception {
        store(TODAY, new CalendarEvent("Gym", "7:00 AM", "Club", 0, false));
        start();
        chooseOnRow(0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, intent.getAction());
        assertEquals("vnd.android.cursor.item/event", intent.getType());
        assertEquals("Gym", intent.getStringExtra("title"));
        // beginTime must be 7:00 AM of today in epoch milliseconds, as at() computes it.
        assertEquals(at(TODAY, "7:00 AM"), intent.getLongExtra("beginTime", 0));
    }
}

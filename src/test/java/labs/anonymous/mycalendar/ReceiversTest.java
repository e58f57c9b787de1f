/*
 * Fires a scheduled alarm by hand and sends a boot broadcast, then reads the posted notification,
 * the vibrator and the rescheduled alarms from Robolectric's shadows.
 */
package labs.anonymous.mycalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The reminder, and the alarms set again after a reboot. */
public class ReceiversTest extends AppDriver {

    @Test
    public void alarmPostsAReminderThatOpensTheApp() throws Exception {
        start();
        activity.findViewById(R.id.fab).performClick();
        fillAndSave("Standup", "Office", 9, 0, true);
        // Sending the alarm's pending intent does what the AlarmManager would do at 9:00; idle()
        // runs the main looper so the broadcast is handled.
        alarms().get(0).operation.send();
        idle();

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Standup", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Office", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf((Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void bootSetsTheAlarmsOfTodayAndLaterAgain() throws Exception {
        store(TODAY.minusDays(1), new CalendarEvent("Past", "9:00 AM", "Old", 0, true));
        // Of these four events only Now and Later have an alarm on today or a later day; Past is
        // yesterday and Quiet has no alarm.
        store(TODAY, new CalendarEvent("Now", "11:00 PM", "Here", 0, true),
                new CalendarEvent("Quiet", "10:00 PM", "Here", 0, false));
        store(TODAY.plusDays(3), new CalendarEvent("Later", "8:30 AM", "There", 0, true));

        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        // Trigger times are sorted because the order of scheduled alarms is not part of the check.
        List<Long> times = alarms().stream().map(alarm -> alarm.triggerAtTime).sorted().collect(Collectors.toList());
        assertEquals(List.of(at(TODAY, "11:00 PM"), at(TODAY.plusDays(3), "8:30 AM")), times);
    }

    @Test
    @Config(qualifiers = "ko")
    public void bootSkipsPastDaysInALocaleWithOtherAmPmMarkers() {
        // With the ko qualifier, h:mm a writes the current time with Korean markers instead of AM
        // and PM; yesterday's event must still get no alarm.
        store(TODAY.minusDays(1), new CalendarEvent("Past", new SimpleDateFormat("h:mm a").format(new Date()), "Old", 0, true));
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(0, alarms().size());
    }
}

package labs.anonymous.mycalendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app as a user does: starts MainActivity and taps its views and dialogs. */
@RunWith(RobolectricTestRunner.class)
abstract class AppDriver {

    static final LocalDate TODAY = LocalDate.now();
    /** A day of this month that is not today. */
    static final LocalDate OTHER_DAY = TODAY.withDayOfMonth(TODAY.getDayOfMonth() == 1 ? 2 : 1);

    MainActivity activity;

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void store(LocalDate day, CalendarEvent... events) {
        HashMap<String, ArrayList<CalendarEvent>> data = EventStore.getInstance().loadEvents(app());
        data.put(day.toString(), new ArrayList<>(Arrays.asList(events)));
        EventStore.getInstance().saveEvents(data, app());
    }

    static List<CalendarEvent> stored(LocalDate day) {
        return EventStore.getInstance().loadEvents(app()).get(day.toString());
    }

    static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** The time of day on that day in milliseconds, parsed as the app parses its keys and times. */
    static long at(LocalDate day, String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd h:mm a").parse(day + " " + time).getTime();
    }

    /** Whether a day's cell shows the background that days with events get. */
    static boolean marked(Drawable background) {
        return background != null && background.getConstantState()
                == app().getResources().getDrawable(R.drawable.cal_bg).getConstantState();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    String label() {
        return ((TextView) activity.findViewById(R.id.date_label)).getText().toString();
    }

    boolean placeholderShown() {
        return activity.findViewById(R.id.place_holder).getVisibility() == View.VISIBLE;
    }

    /** The names in the day's list, as its rows show them. */
    List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.r_view);
        List<String> names = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE) return names;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    /** The calendar's view that shows this text: a day's number, the title or an arrow. */
    TextView onCalendar(String text) {
        return find(activity.findViewById(R.id.calendarView), text);
    }

    TextView dayCell(LocalDate day) {
        return onCalendar(String.valueOf(day.getDayOfMonth()));
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row, then one of Share (0), Delete (1) and Modify (2). */
    void chooseOnRow(int row, int item) {
        rows(); // lays the rows out
        ((RecyclerView) activity.findViewById(R.id.r_view)).getChildAt(row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        idle();
    }

    /** Fills the open EventDialog and taps Save. */
    static void fillAndSave(String name, String location, int hour, int minute, boolean alarm) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText(name);
        ((EditText) dialog.findViewById(R.id.location)).setText(location);
        ((TimePicker) dialog.findViewById(R.id.timePicker1)).setCurrentHour(hour);
        ((TimePicker) dialog.findViewById(R.id.timePicker1)).setCurrentMinute(minute);
        ((Switch) dialog.findViewById(R.id.alarm)).setChecked(alarm);
        dialog.findViewById(R.id.save).performClick();
        idle();
    }
}

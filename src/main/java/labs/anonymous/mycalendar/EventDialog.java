/*
 * Dialog that adds an event to a day or, when eventIndex is not -1, edits the event at that index
 * in the stored list for dateKey. When it opens in edit mode it fills the form from storage. Save
 * builds a CalendarEvent from the fields, writes it into a freshly loaded map and saves it through
 * EventStore. It then sets, replaces or cancels the event's alarm using a request code built from
 * the date and the event's index. EventAdapter rebuilds the same code to cancel the alarm, and
 * RebootReceiver rebuilds it to reschedule.
 */
package labs.anonymous.mycalendar;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TimePicker;
import android.widget.Toast;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

@SuppressWarnings({"ConstantConditions", "unchecked"})
public class EventDialog extends Dialog {

    Context context;
    String dateKey;
    // -1 means a new event; any other value is an index into the stored list for dateKey.
    int eventIndex;

    public EventDialog(Context context, String key, int eventIndex) {
        super(context);
        this.context = context;
        this.dateKey = key;
        this.eventIndex = eventIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.event_add_box);

        Spinner spinner = findViewById(R.id.spinner);
        ColorSpinnerAdapter colorAdapter = new ColorSpinnerAdapter(context);
        spinner.setAdapter(colorAdapter);

        // Edit mode needs dateKey present in storage and eventIndex in range; otherwise the lookup
        // below throws.
        if(eventIndex!=-1){
            EventStore eventStore = EventStore.getInstance();
            HashMap<String, ArrayList<CalendarEvent>> data = eventStore.loadEvents(context);

            CalendarEvent event  =  data.get(dateKey).get(eventIndex);
            ((EditText)findViewById(R.id.name)).setText(event.getName());
            ((EditText)findViewById(R.id.location)).setText(event.getLocation());
            ((Switch) findViewById(R.id.alarm)).setChecked(event.hasAlarm());

            // Selects the first spinner position whose color equals the saved color; with no match
            // the selection stays at its default.
            int current = 0;
            for (int color : colorAdapter.colors) {
                if(color == event.color){
                    spinner.setSelection(current);
                    break;
                }
                current++;
            }

            SimpleDateFormat df1 = new SimpleDateFormat("h:mm a");
            Date currentTime;
            try {
                currentTime = df1.parse(event.getTime());
                ((TimePicker)findViewById(R.id.timePicker1)).setCurrentHour(currentTime.getHours());
                ((TimePicker)findViewById(R.id.timePicker1)).setCurrentMinute(currentTime.getMinutes());
            } catch (ParseException e) {
                // An unparsable time leaves the picker on its current values.
                e.printStackTrace();
            }

        }

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EventStore eventStore = EventStore.getInstance();

                TimePicker tp = findViewById(R.id.timePicker1);
                // Only the hour and minute matter, since the value is formatted as "h:mm a".
                @SuppressWarnings("deprecation") Time time = new Time(tp.getCurrentHour(), tp.getCurrentMinute(), 0);
                SimpleDateFormat df1 = new SimpleDateFormat("h:mm a");

                // The spinner position indexes R.array.colors; getColor returns 0 if that index
                // holds no color, and the array is recycled once read.
                final TypedArray colors = context.getResources().obtainTypedArray(R.array.colors);
                CalendarEvent calendarEvent = new CalendarEvent(
                        ((EditText)findViewById(R.id.name)).getText().toString(),
                        df1.format(time),
                        ((EditText)findViewById(R.id.location)).getText().toString(),
                        colors.getColor(spinner.getSelectedItemPosition(),0),
                        ((Switch) findViewById(R.id.alarm)).isChecked()
                );
                colors.recycle();

                // Reloaded on save, so the map written below holds whatever was stored at that
                // moment.
                HashMap data = eventStore.loadEvents(context);
                int idx;
                if(eventIndex!=-1){
                    ((ArrayList<CalendarEvent>)data.get(dateKey)).set(eventIndex,calendarEvent);
                    idx = eventIndex;
                }else{
                    ArrayList<CalendarEvent> _current = new ArrayList<>();
                    // An existing day's list is extended, so earlier events keep their indexes.
                    if(data.containsKey(dateKey)) _current = (ArrayList<CalendarEvent>) data.get(dateKey);
                    _current.add(calendarEvent);
                    data.put(dateKey, _current);
                    // idx is the event's place in the day's list and feeds the alarm request code.
                    idx = _current.indexOf(calendarEvent);
                }

                eventStore.saveEvents(data,context);



                // An edited event whose alarm is switched off goes through too, to cancel its alarm.
                if(calendarEvent.hasAlarm() || eventIndex!=-1){
                    Date _date;
                    try{
                        _date = new SimpleDateFormat("yyyy-MM-dd h:mm a").parse(dateKey+" "+calendarEvent.getTime());
                        // Day, getYear(), zero-based getMonth() and idx are joined as text, e.g.
                        // 7, 125, 10 and idx 3 give 7125103. If the digits exceed
                        // Integer.MAX_VALUE, parseInt throws and the catch below logs it, so no
                        // alarm is set or cancelled.
                        int _idx = Integer.parseInt("" + _date.getDate() + _date.getYear() + _date.getMonth() + idx);
                        Intent i = new Intent(context, AlarmReceiver.class);
                        i.putExtra("name", calendarEvent.getName());
                        i.putExtra("location", calendarEvent.getLocation());
                        i.putExtra("id", _idx);
                        // An equal intent and request code return the existing PendingIntent, so
                        // set() replaces that alarm instead of adding a second one.
                        // FLAG_UPDATE_CURRENT puts the new extras in it, and cancel() finds it.
                        PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(context.getApplicationContext(), _idx, i, PendingIntent.FLAG_UPDATE_CURRENT);
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        // A one-shot wall-clock alarm at the event's start that wakes the device.
                        if(calendarEvent.hasAlarm())
                            alarmManager.set(AlarmManager.RTC_WAKEUP, _date.getTime(), pendingAlarmIntent);
                        else alarmManager.cancel(pendingAlarmIntent);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                // The toast shows and the dialog closes even when alarm handling failed above.
                Toast.makeText(context, "Event saved.",Toast.LENGTH_LONG).show();
                dismiss();
            }
        });
    }
}

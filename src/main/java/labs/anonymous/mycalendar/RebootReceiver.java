/*
 * On any broadcast it receives, loads all stored events and sets an alarm for each event with its
 * alarm flag on, on days that are not yet over. It rebuilds the same request code and extras as
 * EventDialog, so the pending intents match the ones EventAdapter cancels. Events earlier today
 * are still scheduled, and AlarmManager fires an alarm whose time has already passed right away.
 */
package labs.anonymous.mycalendar;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

@SuppressWarnings("unchecked")
public class RebootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventStore eventStore = EventStore.getInstance();
        HashMap<String, ArrayList<CalendarEvent>> data = eventStore.loadEvents(context);

        for (String key : data.keySet()) {
            Date keyDate ;
            try {
                // Keys are "yyyy-MM-dd". A day counts as past only after 11:59 PM, so today's
                // events stay. A key that fails to parse is not skipped.
                // The cut-off is read with English markers in any locale.
                keyDate = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH).parse(key+" 11:59 PM");
                if(keyDate.before(new Date())) continue;

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A key that failed to parse still reaches here, and its events are scheduled like any
            // future day.
            ArrayList<CalendarEvent> _current = data.get(key);
            for(CalendarEvent _event : _current){
                if(_event.hasAlarm()){


                    Date _date;
                    try{
                        // This parse uses the default locale, unlike the English cut-off above.
                        _date = new SimpleDateFormat("yyyy-MM-dd h:mm a").parse(key+" "+_event.getTime());
                        // The index comes from the day's list, as in EventDialog, so the request
                        // code matches the one used there and in EventAdapter.
                        int idx = Integer.parseInt("" + _date.getDate() + _date.getYear() + _date.getMonth() + _current.indexOf(_event));
                        Intent i = new Intent(context, AlarmReceiver.class);
                        i.putExtra("name", _event.getName());
                        i.putExtra("location", _event.getLocation());
                        i.putExtra("id", idx);
                        // With flags 0, an existing matching PendingIntent is reused with its old
                        // extras.
                        PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(context.getApplicationContext(), idx, i, 0);
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        alarmManager.set(AlarmManager.RTC_WAKEUP, _date.getTime(), pendingAlarmIntent);

                    }catch (Exception e){
                        // A failure skips only this event; the loop goes on with the rest.
                        e.printStackTrace();
                    }



                }
            }
        }
    }

}

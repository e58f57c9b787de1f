/*
 * Shows one day's events in a RecyclerView. Tapping a row offers Share, Delete or Modify. Share
 * parses the day key and the event's time into a start instant and opens a calendar edit intent.
 * Delete loads a fresh copy of all data from EventStore, cancels the event's alarm by rebuilding
 * the request code that EventDialog and RebootReceiver use, removes the entry and saves. Modify
 * opens EventDialog on the same day and position. The adapter's own list is a separate object from
 * the reloaded map and is not changed here.
 */
package labs.anonymous.mycalendar;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

@SuppressWarnings("Convert2Lambda")
public final class EventAdapter extends RecyclerView.Adapter {

    /**
     * Rows in adapter order; each position also indexes the stored list for dateKey, so both must
     * keep the same order.
     */
    private final ArrayList<CalendarEvent> events;
    private final Context context;
    /**
     * Day key, joined with an event's "h:mm a" time and parsed with the "yyyy-MM-dd h:mm a"
     * pattern.
     */
    private final String dateKey;

    @Override
    public int getItemCount() {
        return this.events.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newEventHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only EventViewHolder instances.
        bindEvent((EventViewHolder)holder, position);
    }

    public EventViewHolder newEventHolder(ViewGroup parent,  int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // attachToRoot is false because the RecyclerView attaches the view itself; parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.event_item, parent, false);
        return new EventViewHolder(view);
    }

    /**
     * Fills the time, name and location labels and the color bar from the event at position.
     */
    public void bindEvent(EventViewHolder holder,  int position) {
        TextView label = holder.getTimeView();
        CalendarEvent event = (CalendarEvent)this.events.get(position);
        label.setText(event.time);
        label = holder.getNameView();
        event = (CalendarEvent)this.events.get(position);
        label.setText(event.name);
        label = holder.getLocView();
        event = (CalendarEvent)this.events.get(position);
        label.setText(event.location);
        holder.getColorBarView().setBackgroundColor(((CalendarEvent)this.events.get(position)).color);

        // position is captured when the row is bound, and every action below uses it as an index
        // into both the shown list and the stored list.
        holder.getMainLayout().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                final String[] items = new String[]{"Share", "Delete", "Modify"};
                final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder( EventAdapter.this.context);

                builder.setTitle("What would you like to do ?");
                builder.setItems(items,
                        (new DialogInterface.OnClickListener() {
                            public final void onClick( DialogInterface dialog,  int which) {
                                // which is the index into items: 0 is Share, 1 is Delete, 2 is
                                // Modify.
                                try{ if (which == 0) {
                                    // The pattern uses the default locale's AM/PM markers, so the
                                    // stored time must use them too or parsing throws.
                                    Date date = new SimpleDateFormat("yyyy-MM-dd h:mm a")
                                            .parse(EventAdapter.getDateKey(EventAdapter.this) + " " +  ((CalendarEvent)EventAdapter.getEvents(EventAdapter.this).get(position)).time);
                                    long startMillis = date.getTime();
                                    Intent intent = new Intent("android.intent.action.EDIT");
                                    intent.setType("vnd.android.cursor.item/event");
                                    intent.putExtra("title", ((CalendarEvent)EventAdapter.getEvents(EventAdapter.this).get(position)).name);
                                    // Begin and end are set to the same instant.
                                    intent.putExtra("beginTime", startMillis);
                                    intent.putExtra("endTime", startMillis);
                                    intent.putExtra("allDay", false);
                                    intent.putExtra("description", ((CalendarEvent)EventAdapter.getEvents(EventAdapter.this).get(position)).name);
                                    EventAdapter.getContext(EventAdapter.this).startActivity(intent);
                                } else if (which == 1) {
                                    android.support.v7.app.AlertDialog.Builder deleteAlert = new android.support.v7.app.AlertDialog.Builder( EventAdapter.getContext(EventAdapter.this));
                                    deleteAlert.setTitle("Delete entry");
                                    deleteAlert.setMessage("Are you sure you want to delete this event?");
                                    deleteAlert.setPositiveButton("Yes", (new DialogInterface.OnClickListener() {
                                        public final void onClick( DialogInterface confirmDialog,  int button) {
                                            try {
                                                EventStore eventStore = EventStore.getInstance();
                                                // The change is made on a freshly loaded copy, not
                                                // on the adapter's list, and that copy is what gets
                                                // saved.
                                                HashMap loaded = eventStore.loadEvents(EventAdapter.getContext(EventAdapter.this));
                                                HashMap data = loaded;
                                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd h:mm a");
                                                StringBuilder text = (new StringBuilder()).append(EventAdapter.getDateKey(EventAdapter.this)).append(" ");
                                                Object eventsOfDay = data.get(EventAdapter.getDateKey(EventAdapter.this));
                                                // A day missing from storage throws here, and the
                                                // catch below rethrows it.
                                                if (eventsOfDay == null) {
                                                    throw new NullPointerException();
                                                }

                                                // The time is read from the stored event at
                                                // position, not from the row shown.
                                                Date date = format.parse(text.append(((CalendarEvent)((ArrayList)eventsOfDay).get(position)).getTime()).toString());
                                                // Request code from day of month, getYear() (years
                                                // since 1900), zero-based getMonth() and position,
                                                // joined as text. Example: day 7, year 125, month
                                                // 10, position 3 gives "7125103". It must equal the
                                                // code EventDialog used, or cancel finds nothing.
                                                int idx = Integer.parseInt(String.valueOf(date.getDate()) + date.getYear() + date.getMonth() +  position);
                                                AlarmManager alarmManager = (AlarmManager)EventAdapter.getContext(EventAdapter.this).getSystemService("alarm");
                                                // No extras are needed, because PendingIntent
                                                // matching ignores extras and compares only the
                                                // intent and the request code.
                                                Intent intent = new Intent(EventAdapter.getContext(EventAdapter.this), AlarmReceiver.class);
                                                PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(EventAdapter.getContext(EventAdapter.this), idx, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                if (alarmManager == null) {
                                                    throw new NullPointerException();
                                                }

                                                alarmManager.cancel(pendingAlarmIntent);
                                                Object dayList = data.get(EventAdapter.getDateKey(EventAdapter.this));
                                                if (dayList == null) {
                                                    throw new NullPointerException();
                                                }

                                                ((ArrayList)dayList).remove(position);
                                                // Saving notifies EventStore listeners; the
                                                // adapter's list is not updated here.
                                                eventStore.saveEvents(data, EventAdapter.getContext(EventAdapter.this));

                                            }catch (Throwable throwable){
                                                // rethrow lets checked exceptions such as
                                                // ParseException leave onClick unwrapped.
                                                throw rethrow(throwable);
                                            }
                                        }
                                    })
                                    );
                                    // No only closes the confirmation, and nothing is changed.
                                    deleteAlert.setNegativeButton(android.R.string.no,
                                            (new DialogInterface.OnClickListener() {
                                                public final void onClick( DialogInterface cancelDialog,  int button) {
                                                    cancelDialog.cancel();
                                                }
                                            })
                                    );

                                    deleteAlert.show();
                                } else if (which == 2) {
                                    // A real position makes EventDialog edit that entry in place
                                    // instead of adding one.
                                    new EventDialog(EventAdapter.getContext(EventAdapter.this), EventAdapter.getDateKey(EventAdapter.this), position).show();
                                }
                                    // The menu closes after any choice; the delete confirmation is
                                    // a separate dialog.
                                    dialog.dismiss();
                                } catch (Throwable throwable) {
                                    throw rethrow(throwable);
                            }
                            }
                        })
                );
                builder.show();
            }
        });

    }

    public EventAdapter( ArrayList<CalendarEvent> items,  Context context,  String key_date) {
        this.events = items;
        this.context = context;
        this.dateKey = key_date;
    }

    /**
     * Static accessors that the anonymous listeners above call to reach the adapter's fields.
     */
    public static final Context getContext(EventAdapter adapter) {
        return adapter.context;
    }

    public static final String getDateKey(EventAdapter adapter) {
        return adapter.dateKey;
    }

    public static final ArrayList getEvents(EventAdapter adapter) {
        return adapter.events;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and callers need not declare checked
        // types; the RuntimeException return type exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }


}

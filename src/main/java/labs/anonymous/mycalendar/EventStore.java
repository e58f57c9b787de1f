/*
 * Process-wide singleton that keeps all events in one private SharedPreferences file as a single
 * Gson JSON string: a map from day key to that day's event list. Each load deserializes a new map,
 * so callers change their own copy and must pass it to saveEvents to persist it. Each save
 * rewrites the whole string and then calls every registered listener.
 */
package labs.anonymous.mycalendar;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EventStore {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final EventStore instance = new EventStore();
    /**
     * Listeners are held strongly until they are removed.
     */
    private final List<DataChangeListener> listeners = new ArrayList<>();

    private String toJson(HashMap<String, ArrayList<CalendarEvent>> data) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.toJson(data);
    }

    private HashMap<String, ArrayList<CalendarEvent>> fromJson(String res) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The TypeToken keeps the generic types, so the list elements come back as CalendarEvent
        // objects.
        return gson.fromJson(res, new com.google.gson.reflect.TypeToken<HashMap<String, ArrayList<CalendarEvent>>>() {}.getType());
    }

    public static EventStore getInstance(){
        return instance;
    }

    private EventStore(){}

    public HashMap<String, ArrayList<CalendarEvent>> loadEvents(Context context){

        SharedPreferences sharedPreferences = context.getSharedPreferences("MAIN_DB", Context.MODE_PRIVATE);

        // With no stored string, or when parsing fails, a new empty map is returned.
        String res = sharedPreferences.getString("DATA", null);

        if(res != null) {
            try {
                return fromJson(res);
            } catch (Exception e) {
                Toast.makeText(context, "Error DBX1 occurred.", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
        return new HashMap<>();
    }

    public void saveEvents(HashMap<String, ArrayList<CalendarEvent>> data, Context context){
        try{

            SharedPreferences sharedPreferences = context.getSharedPreferences("MAIN_DB", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("DATA", toJson(data));
            // commit writes before it returns, and its boolean result is not checked.
            editor.commit();

            // Listeners run on the caller's thread; if one throws, the rest are skipped and the
            // error toast is shown.
            for(DataChangeListener listener: listeners){
                listener.onDataChanged();
            }
        }catch (Exception e){
            Toast.makeText(context, "Error DBX2 occurred." + e , Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    public void addListener(DataChangeListener listener){
        listeners.add(listener);
    }

    public void removeListener(DataChangeListener listener){
        listeners.remove(listener);
    }
}

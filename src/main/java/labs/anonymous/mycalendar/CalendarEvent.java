package labs.anonymous.mycalendar;

/**
 * One event of a day, stored by Gson under these field names. Equality stays Object's, so two
 * events with the same values are still told apart by indexOf.
 */
public class CalendarEvent {
    String name;
    String time;
    String location;
    int color;
    boolean alarm;

    public CalendarEvent(String name, String time, String location, int color, boolean alarm) {
        this.name = name;
        this.time = time;
        this.location = location;
        this.color = color;
        this.alarm = alarm;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getLocation() {
        return location;
    }

    public boolean hasAlarm() {
        return alarm;
    }
}

/*
 * Callback that EventStore calls after each save of event data.
 */
package labs.anonymous.mycalendar;

public interface DataChangeListener {
    void onDataChanged();
}

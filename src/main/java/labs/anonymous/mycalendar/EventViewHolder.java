/*
 * Caches the child views of one event row so a RecyclerView adapter can bind an event without
 * repeated lookups: the constructor finds the time, location, name, color bar and main layout
 * views once by their ViewIds.Id values, and the getters return those same references.
 */
package labs.anonymous.mycalendar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    private final TextView timeView;
    private final TextView locView;
    private final TextView nameView;
    private final View colorBarView;
    private final LinearLayout mainLayout;

    public final TextView getTimeView() {
        return this.timeView;
    }

    public final TextView getLocView() {
        return this.locView;
    }

    public final TextView getNameView() {
        return this.nameView;
    }

    public final View getColorBarView() {
        return this.colorBarView;
    }

    public final LinearLayout getMainLayout() {
        return this.mainLayout;
    }

    public EventViewHolder(View view) {
        super(view);
        //view id's
        timeView = (TextView)view.findViewById(ViewIds.Id.time);
        locView = (TextView)view.findViewById(ViewIds.Id.loc);
        nameView = (TextView)view.findViewById(ViewIds.Id.name);
        colorBarView = view.findViewById(ViewIds.Id.color_bar);
        mainLayout = (LinearLayout)view.findViewById(ViewIds.Id.main);
    }
}

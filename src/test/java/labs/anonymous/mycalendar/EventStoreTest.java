/*
 * Writes text that is not JSON under the DATA key of the MAIN_DB preferences and expects
 * loadEvents to return an empty map and toast the DBX1 error instead of throwing.
 */
package labs.anonymous.mycalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Unreadable stored data. */
public class EventStoreTest extends AppDriver {

    @Test
    public void unreadableDataToastsAndGivesAnEmptyMap() {
        app().getSharedPreferences("MAIN_DB", Context.MODE_PRIVATE).edit().putString("DATA", "{not json").commit();
        assertTrue(EventStore.getInstance().loadEvents(app()).isEmpty());
        assertEquals("Error DBX1 occurred.", ShadowToast.getTextOfLatestToast());
    }
}

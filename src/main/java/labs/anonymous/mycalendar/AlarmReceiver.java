/*
 * Handles the broadcast an event alarm fires: it posts a high-importance reminder built from the
 * intent's name and location extras, then vibrates for half a second. onReceive stores the Context
 * in a field before calling buildNotification, which reads that field, so buildNotification only
 * works after onReceive has set it. The notification id also serves as the request code of the tap
 * intent that opens MainActivity.
 */
package labs.anonymous.mycalendar;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

@SuppressWarnings("unchecked")
public class AlarmReceiver extends BroadcastReceiver {

    Context context;


    private Notification buildNotification(String eventName, String location, int id){

        // From API 26 every notification needs a channel; the id created here must equal the one
        // passed to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channel_id = "EventReminder";
            CharSequence name = "EventReminder";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channel_id, name, importance);
            nm.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "EventReminder");
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.small_cal);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher));
        builder.setContentTitle(eventName);
        builder.setContentText(location);
        builder.setSubText("Example Studio");
        Intent intent = new Intent(context, MainActivity.class);

        // Each reminder id gives its own PendingIntent, because the intents are otherwise equal.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // Plain assignment wipes the flags the builder set, auto-cancel included, so the next line
        // ORs auto-cancel back in.
        notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        return notification;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        String eventName = intent.getStringExtra("name");
        // Without an id extra the default is 1, so all such reminders share one notification slot
        // and replace each other.
        int id = intent.getIntExtra("id", 1);
        String location = intent.getStringExtra("location");

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(id, buildNotification(eventName, location, id));


        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and later take a VibrationEffect; older devices use the millisecond overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(500);
        }
    }
}

/*
 * Posts notifications through five entry points that share the same option handling: sound from a
 * given URI or the default, a fixed vibration pattern, and a high-importance channel with id
 * channel-01 on API 26 and later. DefaultNotification sets no tap action; the Url variants open
 * url through an ACTION_VIEW intent; the Image variants first fetch a bitmap from UrlImage and
 * show it in custom collapsed and expanded layouts. DefaultNotificationUrl and NotificationImage
 * create the channel inline and end with a task-stack PendingIntent, while the other three call
 * channel() instead.
 */
package torbevan.shahpasand.com.englishbookkosari.my_class;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.RemoteViews;

import torbevan.shahpasand.com.englishbookkosari.R;

/**
 * Static helpers that post notifications. The variants differ in where a tap leads and which
 * layout is used.
 */
public class CustomNotification {
    /**
     * Uses the framework Notification.Builder and sets no content intent; a later call with the
     * same notificationId replaces the notification shown by this one.
     */
    public static void DefaultNotification(Context con, String ticker, String title, String message, int notificationId, boolean Sound, boolean Vibrate, boolean AutoCancel, String STR_SoundUri) {
        Notification.Builder builder = new Notification.Builder(con);
        builder.setSmallIcon(R.mipmap.app_icon);
        builder.setTicker(ticker);
        builder.setContentTitle(title);
        builder.setAutoCancel(AutoCancel);
        builder.setContentText(message);

        // When Sound is true STR_SoundUri must be non-null: an empty string picks the default
        // sound, and any other value is parsed as the sound URI.
        if (Sound) {
            if (STR_SoundUri.length() > 0)
                builder.setSound(Uri.parse(STR_SoundUri));
            else
                builder.setDefaults(Notification.DEFAULT_SOUND);
        }

        // The pattern alternates off and on times in milliseconds, starting with a delay: wait 1
        // s, then vibrate 1 s.
        if (Vibrate)
            builder.setVibrate(new long[]{1000, 1000});

        // Red light, 3000 ms on and 3000 ms off, on devices with a notification LED; from API 26
        // the channel's settings replace this and the sound and vibration set above.
        builder.setLights(Color.RED, 3000, 3000);
        // From API 26 a notification without a channel is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.setChannelId(channel(con));
        Notification notification = builder.build();
        // NotificationManagerCompat posts through the system notification service under
        // notificationId.
        NotificationManagerCompat.from(con).notify(notificationId, notification);
    }


    /**
     * Same flow as DefaultNotification, but a tap fires an ACTION_VIEW intent for url, which the
     * system routes to whichever app handles that URI.
     */
    public static void DefaultNotificationUrl1(Context con, String Ticker, String Title, String Message, int notificationId, String url, boolean Sound, boolean Vibrate, boolean AutoCancel, String SoundUri) {
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
        notificationIntent.setData(Uri.parse(url));
        // Request code 0 with flags 0: a matching existing PendingIntent, data included in the
        // match, is reused as it is, while a different url yields a new one.
        PendingIntent intent = PendingIntent.getActivity(con, 0, notificationIntent, 0);
        Notification.Builder builder = new Notification.Builder(con);
        builder.setSmallIcon(R.mipmap.app_icon);
        builder.setTicker(Ticker);
        builder.setContentTitle(Title);
        builder.setContentText(Message);
        builder.setAutoCancel(AutoCancel);
        builder.setContentIntent(intent);
        if (Sound) {
            if (SoundUri.length() > 0)
                builder.setSound(Uri.parse(SoundUri));
            else
                builder.setDefaults(Notification.DEFAULT_SOUND);
        }

        if (Vibrate)
            builder.setVibrate(new long[]{1000, 1000});

        builder.setLights(Color.RED, 3000, 3000);
        // Goes through channel(), so this notification gets the sound and vibration settings fixed
        // when channel-01 was first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.setChannelId(channel(con));
        Notification notification = builder.build();
        NotificationManagerCompat.from(con).notify(notificationId, notification);
    }

    /**
     * Creates (or keeps) the channel that DefaultNotificationUrl and NotificationImage post on and
     * returns its id; API 26 and later only.
     */
    private static String channel(Context con) {
        ((NotificationManager) con.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH));
        // Creating a channel whose id already exists leaves its importance and sound as they were,
        // so repeated calls only refresh the name and the first creation fixes the behaviour.
        return "channel-01";
    }

    /**
     * Builds with NotificationCompat on channel-01 and creates the channel inline; a tap opens url
     * through a task-stack PendingIntent.
     */
    public static void DefaultNotificationUrl(Context con, String Ticker, String Title, String Message, int notificationId, String url, boolean Sound, boolean Vibrate, boolean AutoCancel, String SoundUri) {
        Intent notifyIntent = new Intent(Intent.ACTION_VIEW);
        notifyIntent.setData(Uri.parse(url));
        // CLEAR_TOP only matters when the activity that handles url is already in the task: the
        // activities above it are closed.
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationManager mNotificationManager;
        mNotificationManager = (NotificationManager) con.getSystemService(Context.NOTIFICATION_SERVICE);


        // Must stay equal to the id returned by channel(), or the two groups of methods post on
        // different channels.
        String channelId = "channel-01";
        String channelName = "Channel Name";
        // NotificationChannel exists only from API 26, hence the version check around it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        PendingIntent intent = PendingIntent.getActivity(con, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        // The channel id passed here takes effect on API 26 and later and is ignored below it.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(con, channelId);
        notificationBuilder.setSmallIcon(R.mipmap.app_icon);
        notificationBuilder.setTicker(Ticker);
        notificationBuilder.setContentTitle(Title);
        notificationBuilder.setContentText(Message);
        notificationBuilder.setAutoCancel(AutoCancel);
        notificationBuilder.setContentIntent(intent);

        if (Sound) {
            if (SoundUri.length() > 0) {
                notificationBuilder.setSound(Uri.parse(SoundUri));
            } else {
                notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
            }
        }

        if (Vibrate) {
            notificationBuilder.setVibrate(new long[]{1000, 1000});
        }

        // The content intent is replaced by one built through a task stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(con);
        // With only this intent on the stack no parent activities are added, and it is started as
        // the root of a new task.
        stackBuilder.addNextIntent(notifyIntent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(resultPendingIntent);


        // Posted through the framework NotificationManager; a repeated notificationId replaces the
        // earlier notification.
        mNotificationManager.notify(notificationId, notificationBuilder.build());
    }


    /**
     * Like DefaultNotificationUrl, plus a picture from UrlImage shown as the large icon and in
     * both custom layouts; nothing is built until GetBitmapFromUrl returns, so the caller's thread
     * waits for that fetch.
     */
    public static void NotificationImage(Context con, String Ticker, String Title, String Message, int notificationId, String url, String UrlImage, boolean Sound, boolean Vibrate, boolean AutoCancel, String SoundUri) {
        Bitmap remote_picture = PublicFunction.GetBitmapFromUrl(UrlImage);

        Intent notifyIntent = new Intent(Intent.ACTION_VIEW);
        notifyIntent.setData(Uri.parse(url));
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationManager mNotificationManager;
        mNotificationManager = (NotificationManager) con.getSystemService(Context.NOTIFICATION_SERVICE);


        String channelId = "channel-01";
        String channelName = "Channel Name";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        PendingIntent intent = PendingIntent.getActivity(con, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        // Both layouts must contain notification_title, notification_message and notification_img,
        // since the same ids are filled in each.
        RemoteViews expandedView = new RemoteViews(con.getPackageName(), R.layout.view_expanded_notification);
        expandedView.setTextViewText(R.id.notification_title, Title);
        expandedView.setTextViewText(R.id.notification_message, Message);
        expandedView.setImageViewBitmap(R.id.notification_img, remote_picture);
        RemoteViews collapsedView = new RemoteViews(con.getPackageName(), R.layout.view_collapsed_notification);
        collapsedView.setTextViewText(R.id.notification_title, Title);
        collapsedView.setTextViewText(R.id.notification_message, Message);
        collapsedView.setImageViewBitmap(R.id.notification_img, remote_picture);


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(con, channelId);
        notificationBuilder.setSmallIcon(R.mipmap.app_icon);
        notificationBuilder.setLargeIcon(remote_picture);
        notificationBuilder.setTicker(Ticker);
        notificationBuilder.setContentTitle(Title);
        notificationBuilder.setContentText(Message);
        notificationBuilder.setAutoCancel(AutoCancel);
        // The collapsed view takes the place of the standard content area, and the expanded view
        // is shown when the user expands the notification.
        notificationBuilder.setCustomContentView(collapsedView);
        notificationBuilder.setCustomBigContentView(expandedView);
        notificationBuilder.setContentIntent(intent);

        if (Sound) {
            if (SoundUri.length() > 0) {
                notificationBuilder.setSound(Uri.parse(SoundUri));
            } else {
                notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
            }
        }

        if (Vibrate) {
            notificationBuilder.setVibrate(new long[]{1000, 1000});
        }

        // The content intent is replaced by one built through a task stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(con);
        stackBuilder.addNextIntent(notifyIntent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(resultPendingIntent);
        // The task-stack intent set just above is the one a tap fires.
        mNotificationManager.notify(notificationId, notificationBuilder.build());

    }


    /**
     * Posts on the shared channel. The tap opens url through a plain PendingIntent, and no title or
     * text is set on the builder, so the custom views carry them.
     */
    public static void NotificationImage1(Context con, String Ticker, String Title, String Message, int notificationId, String url, String UrlImage, boolean Sound, boolean Vibrate, boolean AutoCancel, String SoundUri) {
        Bitmap remote_picture = PublicFunction.GetBitmapFromUrl(UrlImage);
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
        notificationIntent.setData(Uri.parse(url));
        PendingIntent intent = PendingIntent.getActivity(con, 0, notificationIntent, 0);
        RemoteViews expandedView = new RemoteViews(con.getPackageName(), R.layout.view_expanded_notification);
        expandedView.setTextViewText(R.id.notification_title, Title);
        expandedView.setTextViewText(R.id.notification_message, Message);
        expandedView.setImageViewBitmap(R.id.notification_img, remote_picture);
        RemoteViews collapsedView = new RemoteViews(con.getPackageName(), R.layout.view_collapsed_notification);
        collapsedView.setTextViewText(R.id.notification_title, Title);
        collapsedView.setTextViewText(R.id.notification_message, Message);
        collapsedView.setImageViewBitmap(R.id.notification_img, remote_picture);
        // This constructor takes no channel id; on API 26 and later the id is attached below
        // through setChannelId(channel(con)).
        NotificationCompat.Builder builder = new NotificationCompat.Builder(con);
        builder.setSmallIcon(R.mipmap.app_icon);
        builder.setLargeIcon(remote_picture);
        builder.setTicker(Ticker);
        builder.setAutoCancel(AutoCancel);
        builder.setCustomContentView(collapsedView);
        builder.setCustomBigContentView(expandedView);
        // Flags 0 and request code 0, as in DefaultNotificationUrl1, so a matching PendingIntent
        // for the same url is reused.
        builder.setContentIntent(intent);

        if (Sound) {
            if (SoundUri.length() > 0)
                builder.setSound(Uri.parse(SoundUri));
            else
                builder.setDefaults(Notification.DEFAULT_SOUND);
        }

        if (Vibrate)
            builder.setVibrate(new long[]{1000, 1000});

        // Same red light timing as DefaultNotification, again replaced by channel settings from
        // API 26.
        builder.setLights(Color.RED, 3000, 3000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.setChannelId(channel(con));
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) con.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted through the framework NotificationManager rather than NotificationManagerCompat;
        // a repeated notificationId replaces the earlier notification.
        notificationManager.notify(notificationId, notification);
    }
}

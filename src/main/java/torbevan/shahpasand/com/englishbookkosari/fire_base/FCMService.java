/*
 * Receives Firebase data messages and dispatches them by key. onMessageReceived flattens the data
 * map to a string and turns the first recognised key into a quoted JSON key. It parses the result
 * with org.json, runs the matching action through UseAdvertise, UpdateVersion or RemoteControl,
 * and then reports the message id back through RemoteControl.ResponseNotification. UseAdvertise
 * and UpdateVersion read notification fields and hand them to CustomNotification; their
 * IllegalArgumentException propagates into the catch of onMessageReceived.
 */
package torbevan.shahpasand.com.englishbookkosari.fire_base;

import android.content.Context;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import torbevan.shahpasand.com.englishbookkosari.my_class.CustomNotification;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.my_class.RemoteControl;

import org.json.JSONObject;

public class FCMService extends FirebaseMessagingService {

    /**
     * The service itself is the Context passed to RemoteControl, CustomNotification and
     * PublicFunction.
     */
    Context context=this;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        FirebaseInstanceId.getInstance().getToken();
        // Messages with an empty data map are ignored entirely, and no response is sent for them.
        if (remoteMessage.getData().size() > 0) {
            String ID;
            try {
                // Relies on the map printing as {key=value}; for example {Advertise={"id":"7"}}
                // becomes {"Advertise":{"id":"7"}} after the replace below, which org.json can
                // parse.
                String jsonObject = remoteMessage.getData().toString();
                // Default id sent when no known key matches, so an unrecognised message is still
                // acknowledged with "0".
                ID="0";
                // Keys are tested in this order and only the first one found is handled; contains
                // matches the text anywhere, including inside another key's value.
                if (jsonObject.contains("Advertise=")) {
                    jsonObject = jsonObject.replace("Advertise=", "\"Advertise\":");
                    JSONObject Noti=new JSONObject(jsonObject);
                    // The action runs before the id is read, so a payload lacking id is still
                    // acted on, but the missing id throws and the response is skipped.
                    UseAdvertise(Noti.getJSONObject("Advertise"));
                    ID=Noti.getJSONObject("Advertise").getString("id");
                } else if (jsonObject.contains("UpdateNewVersion=")) {
                    jsonObject = jsonObject.replace("UpdateNewVersion=", "\"UpdateNewVersion\":");
                    JSONObject Noti=new JSONObject(jsonObject);
                    UpdateVersion(Noti.getJSONObject("UpdateNewVersion"));
                    ID=Noti.getJSONObject("UpdateNewVersion").getString("id");
                } else if (jsonObject.contains("DeleteShopData=")) {
                    jsonObject = jsonObject.replace("DeleteShopData=", "\"DeleteShopData\":");
                    JSONObject Noti=new JSONObject(jsonObject);
                    RemoteControl.DeleteShopData( context);
                    ID=Noti.getJSONObject("DeleteShopData").getString("id");
                } else if (jsonObject.contains("UpdateShopData=")) {
                    jsonObject = jsonObject.replace("UpdateShopData=", "\"UpdateShopData\":");
                    JSONObject Noti=new JSONObject(jsonObject);
                    RemoteControl.UpdateShopData(null,context,false,null);
                    ID=Noti.getJSONObject("UpdateShopData").getString("id");
                } else if (jsonObject.contains("TestNotif=")) {
                    jsonObject = jsonObject.replace("TestNotif=", "\"TestNotif\":");
                    JSONObject Noti=new JSONObject(jsonObject);
                    ID=Noti.getJSONObject("TestNotif").getString("id");
                    // Test messages only log the rewritten text at error level; apart from the
                    // response nothing else happens.
                    Log.e("push notification",jsonObject);
                }
                // Reached only when parsing and the branch's action both succeed; any exception
                // jumps to the catch and no response is sent.
                RemoteControl.ResponseNotification( context,ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //  Push Notification to use advertise
    private void UseAdvertise(JSONObject item) {
        try {
            // Every field is required: getString and getInt throw when a key is absent, and getInt
            // and getBoolean also throw on values they cannot coerce.
            String ticker = item.getString("ticker");
            String title = item.getString("title");
            String message =item.getString("message");
            int notificationId = item.getInt("notification_id");
            String open_link = item.getString("url");
            String image_url = item.getString("image_url");
            boolean sound = item.getBoolean("sound");
            boolean vibrate = item.getBoolean("vibrate");
            boolean cancelable = item.getBoolean("cancelable");
            String sound_url = item.getString("sound_url");
            // Image URLs longer than five characters get the image notification; a value such as
            // "" or "none" (4 characters) falls back to the plain URL notification.
            if (image_url.length()>5){
                CustomNotification.NotificationImage( context, ticker, title, message,notificationId
                        , open_link, image_url,sound,vibrate,cancelable,sound_url);
            }else{
                CustomNotification.DefaultNotificationUrl( context, ticker, title, message,notificationId
                        , open_link, sound,vibrate,cancelable,sound_url);
            }
        } catch (Exception e) {
            // A missing or mistyped field reaches onMessageReceived, which then sends no response.
            throw new IllegalArgumentException(e);
        }
    }
    //  Push Notification to use Update app Version
    private void UpdateVersion(JSONObject item) {
        try {
            String ticker = item.getString("ticker");
            String title = item.getString("title");
            String message =item.getString("message");
            int notificationId = item.getInt("notification_id");
            String open_link = item.getString("url");
            String new_version = item.getString("new_version");
            boolean sound = item.getBoolean("sound");
            boolean vibrate = item.getBoolean("vibrate");
            boolean cancelable = item.getBoolean("cancelable");
            String sound_url = item.getString("sound_url");

            // Plain string inequality, not an ordering: "2.1" against an installed "2.0" notifies,
            // and so does "1.9". An equal version shows nothing, though the caller still
            // acknowledges the id.
            if (!new_version.equals(PublicFunction.GetVersionName(context))){
                CustomNotification.DefaultNotificationUrl( context, ticker, title, message,notificationId
                        , open_link, sound,vibrate,cancelable,sound_url);
            }
        } catch (Exception e) {
            // A missing or mistyped field reaches onMessageReceived, which then sends no response.
            throw new IllegalArgumentException(e);
        }
    }

}

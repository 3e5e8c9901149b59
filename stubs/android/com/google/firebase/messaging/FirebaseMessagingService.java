/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the registry serves Firebase
 * messaging only from 19 on, not in the form the app calls); the push service side hands each
 * message to onMessageReceived().
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Stand-in for Firebase Instance ID's FirebaseInstanceIdService (the registry serves Firebase iid
 * only from 19 on, not in the form the app calls); the push service side calls onTokenRefresh()
 * when the token changes.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

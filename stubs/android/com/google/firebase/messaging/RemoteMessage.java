/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (the registry serves Firebase messaging only
 * from 19 on, not in the form the app calls); a push message with its data entries, made by the
 * push service side.
 */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}

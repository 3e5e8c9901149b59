/*
 * Stand-in for Firebase Instance ID's FirebaseInstanceId (the registry serves Firebase iid only from
 * 19 on, not in the form the app calls); holds this install's push token.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** This install's token: made once, at random, and the same on every later call. */
    public String getToken() {
        return token;
    }
}

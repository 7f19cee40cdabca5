/*
 * Stand-in for Firebase Instance ID (the served Firebase needs Google Play services and Google's
 * push server). It issues this device's token itself: the first ask finds none yet (null) and has
 * one issued for later asks, as the token comes in the background; FirebaseInstanceIdService issues
 * a fresh one when asked to refresh.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public synchronized String getToken() {
        String issued = token;
        if (token == null)
            issueToken();
        return issued;
    }

    synchronized void issueToken() {
        token = UUID.randomUUID().toString().replace("-", "");
    }
}

/*
 * Stand-in for Firebase Instance ID (the served Firebase needs Google Play services and Google's
 * push server). It issues this device's token itself: one made on first use and kept, and a fresh
 * one when FirebaseInstanceIdService is asked to refresh.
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
        if (token == null)
            issueToken();
        return token;
    }

    synchronized void issueToken() {
        token = UUID.randomUUID().toString().replace("-", "");
    }
}

/*
 * Stand-in for Firebase's RemoteMessage, read from a push intent's extras: "from" is the sender,
 * "gcm.notification.title" and "gcm.notification.body" the notification part, and every other
 * extra the data part (empty when there is none).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private static final String TITLE = "gcm.notification.title";
    private static final String BODY = "gcm.notification.body";

    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public String getFrom() {
        return extras.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("from") && !key.equals(TITLE) && !key.equals(BODY))
                data.put(key, String.valueOf(extras.get(key)));
        }
        return data;
    }

    public Notification getNotification() {
        return extras.containsKey(TITLE) || extras.containsKey(BODY) ? new Notification() : null;
    }

    public class Notification {

        public String getTitle() {
            return extras.getString(TITLE);
        }

        public String getBody() {
            return extras.getString(BODY);
        }
    }
}

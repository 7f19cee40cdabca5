/*
 * Gson model of the user replies returned by Const's login, social login, register, profile and
 * update calls. Const stores the Data part as JSON under LOGGED_IN_USER and reads it back, so any
 * field added here is saved and restored too.
 */
package com.weldenix.pojoclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPOJO {
    /**
     * This is a single user object. It is null when the reply has no "data" key, so check it
     * before passing it to Const.setLoggedInUser.
     */
    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("response")
    @Expose
    public String response;
    @SerializedName("mesg")
    @Expose
    public String mesg;

    public static class Data {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("password")
        @Expose
        public String password;
        /**
         * notification holds the same text value that Const.requestNotiStatus sends under the
         * "notification" key.
         */
        @SerializedName("notification")
        @Expose
        public String notification;
        @SerializedName("userType")
        @Expose
        public String userType;
        @SerializedName("socialType")
        @Expose
        public String socialType;
        @SerializedName("social_id")
        @Expose
        public String social_id;
        @SerializedName("deviceType")
        @Expose
        public String deviceType;
        @SerializedName("deviceToken")
        @Expose
        public String deviceToken;

        /**
         * This only changes the field in memory. To keep the change across launches, pass the
         * object back to Const.setLoggedInUser.
         */
        public void setNotification(String notification) {
            this.notification = notification;
        }
    }
}

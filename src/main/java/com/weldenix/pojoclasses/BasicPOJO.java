/*
 * Gson model for replies that carry a status and a message, plus an optional single data object
 * with location fields and an otp string. Any field whose key is missing from the reply stays
 * null.
 */
package com.weldenix.pojoclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicPOJO {
    /**
     * data is a single object rather than a list, unlike the list replies. Const.requestLocation
     * returns this type.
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
    @SerializedName("otp")
    @Expose
    public String otp;

    public static class Data {

        @SerializedName("id")
        @Expose
        public String id;
        /**
         * The coordinates come as strings and must be parsed before numeric use, unlike the double
         * fields in Const.
         */
        @SerializedName("latitude")
        @Expose
        public String latitude;
        @SerializedName("longitude")
        @Expose
        public String longitude;
        @SerializedName("address")
        @Expose
        public String address;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("modified")
        @Expose
        public String modified;

    }
}

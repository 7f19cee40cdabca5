/*
 * Gson model of the artist-list reply: a status string, a message and a list of artist records.
 * Every field is a public String with @SerializedName and @Expose, so a Gson set to exclude fields
 * without @Expose still fills it. Dates, ids and media paths all arrive as text and are not parsed
 * here.
 */
package com.weldenix.pojoclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArtistsPOJO {
    /**
     * data stays null when the reply has no "data" key, and Gson does not swap in an empty list,
     * so check it for null before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<Data> data = null;
    @SerializedName("response")
    @Expose
    public String response;
    @SerializedName("mesg")
    @Expose
    public String mesg;

    /**
     * One artist record. It is static so that Gson can create it without an enclosing ArtistsPOJO
     * instance.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("url")
        @Expose
        public String url;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("video")
        @Expose
        public String video;
        @SerializedName("gallery_image")
        @Expose
        public String gallery_image;
        @SerializedName("video_thumbnail")
        @Expose
        public String video_thumbnail;
        /**
         * set_date, start_date and end_date are kept as the raw strings from the reply, so
         * ordering or comparing them needs parsing first.
         */
        @SerializedName("set_date")
        @Expose
        public String set_date;
        @SerializedName("start_date")
        @Expose
        public String start_date;
        @SerializedName("end_date")
        @Expose
        public String end_date;
        @SerializedName("address")
        @Expose
        public String address;
        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("password")
        @Expose
        public String password;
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
        @SerializedName("guest_user_status")
        @Expose
        public String guest_user_status;

    }
}

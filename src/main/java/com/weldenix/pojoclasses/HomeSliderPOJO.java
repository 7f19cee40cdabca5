/*
 * Gson model of the home-slider reply: a status, a message and a list of slider entries, each with
 * a name, an image and a status as text. Const.requestBanner returns this type.
 */
package com.weldenix.pojoclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeSliderPOJO {
    /**
     * This is null, not empty, when the reply has no "data" key, so check it before iterating.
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

    public static class Data {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("status")
        @Expose
        public String status;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("modified")
        @Expose
        public String modified;

    }
}

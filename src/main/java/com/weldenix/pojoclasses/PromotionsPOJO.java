/*
 * Gson model of the promotion-list reply: a status, a message and a list of promotions, each with
 * a name, a description, an image, a type, an expiry and a status as text. Const.requestPromotions
 * returns this type.
 */
package com.weldenix.pojoclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionsPOJO {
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
        @SerializedName("desc")
        @Expose
        public String desc;
        @SerializedName("image")
        @Expose
        public String image;
        /**
         * The serialized name has to match the reply's key letter for letter; if its spelling
         * changes, this field is silently left null.
         */
        @SerializedName("expirary_date")
        @Expose
        public String expirary_date;
        @SerializedName("promotion_type")
        @Expose
        public String promotion_type;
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

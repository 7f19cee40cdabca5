/*
 * Holds app-wide constants and the static helpers that build every server call. The URLs come from
 * MAIN_BASE, which is read once from a system property with a fallback, so they are fixed when the
 * class loads. The logged-in user is kept as Gson JSON in TinyDB under LOGGED_IN_USER:
 * setLoggedInUser writes it, and getLoggedInUserID reads it back for each request that sends a
 * user id. Each request method fills a map of fields and passes it, with an action name, to the
 * API object from Utils.requestApiDefault. The result is a Retrofit Call that the caller still has
 * to execute or enqueue.
 */
package com.weldenix.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.weldenix.R;
import com.weldenix.activities.LoginActivity;
import com.weldenix.pojoclasses.ArtistsPOJO;
import com.weldenix.pojoclasses.BasicPOJO;
import com.weldenix.pojoclasses.HomeSliderPOJO;
import com.weldenix.pojoclasses.NotificationsPOJO;
import com.weldenix.pojoclasses.PromotionsPOJO;
import com.weldenix.pojoclasses.UserPOJO;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class Const {

    /**
     * These are default coordinates as doubles. They are public and not final, so any code can
     * overwrite them at runtime.
     */
    public static double LATTITUDE = 33.496784;
    public static double LONGITUDE = -111.927711;

//    ----------------- API ---------------------------

    public static String MAIN_BASE = System.getProperty("weldenix.main_base", "https://studio-site.example/");

    //    --- URL's ----
    public static String BASE_URL = MAIN_BASE + "web_admin/api/apis/";
    /**
     * Like BASE_URL, this is concatenated once when the class loads, so a later change to
     * MAIN_BASE does not reach it. With the fallback base, IMAGE_BASE ends in "web_admin/".
     */
    public static String IMAGE_BASE = MAIN_BASE + "web_admin/";
    public static String TERMS_AND_CONDITIONS = MAIN_BASE + "terms";
    public static String PRIVACY_POLICY = MAIN_BASE + "privacy";
    public static String ABOUT_US = MAIN_BASE + "about";

    public static String ZERO = "0";
    public static String ONE = "1";
    /**
     * SUCCESS copies the string ONE holds at class load, so reassigning ONE later leaves SUCCESS
     * as "1".
     */
    public static String SUCCESS = ONE;
    public static String DEVICE_TYPE = "Android";
    public static String TYPE_ARTIST = "Artist";
    public static String TYPE_PROMOTION = "promotion";
    /**
     * TWO is the userType value sent by requestRegister, requestLogin and requestForgotPassword.
     */
    public static String TWO = "2";

//    ---------- KEYS --------------

    public static String WEB_TITLE = "web_title_hdbusefr67tew64urdv436";
    public static String WEB_LINK = "web_link_dtruiet7e67tbet";
    public static String SELECTED_IMAGE = "selected_image_udfhvbudi7g6urdf5n";
    public static String SELECTED_VIDEO = "selected_video_gfighhkfghuirtesh8trer";
    /**
     * Changing this key's value makes any user already stored unreadable, so getLoggedInUser
     * returns null and everyone looks logged out.
     */
    public static String LOGGED_IN_USER = "logged_in_user_idufhe46ufr46";
    public static String NOTI_TYPE = "noti_type_dgfcrdsubgvfsrybegf";
    public static String SELECTED_PROMOTION = "selected_promotions_fcxjgndrutbwvf4re";
    public static String SELECTED_ARTIST = "selected_artist_huih434t567her78et53";
    public static String BOOOK_TITLE = "book_title_idshfre76rf4teb";
    public static String FONT_FILE = "Normal.OTF";
    public static String SELECTED_LANGUAGE = "selected_language_fhduifh7rt667t";
    public static int SPLASH_TIME = 2000;


    /**
     * Serialises the whole Data object with Gson and overwrites whatever was stored before.
     * Passing null stores the JSON text "null", which getLoggedInUser then reads back as null.
     */
    public static void setLoggedInUser(Context mContext, UserPOJO.Data mData) {
        TinyDB tinyDB = new TinyDB(mContext);
        Gson gson = new Gson();
        String json = gson.toJson(mData);

        tinyDB.putString(LOGGED_IN_USER, json);

    }

    /**
     * Parses a new Data object on every call. Edits made to the returned object are therefore not
     * saved until it is passed to setLoggedInUser.
     */
    public static UserPOJO.Data getLoggedInUser(Context mContext) {
        TinyDB tinyDB = new TinyDB(mContext);
        Gson gson = new Gson();
        return gson.fromJson(tinyDB.getString(LOGGED_IN_USER), UserPOJO.Data.class);
    }

    /**
     * Reads and parses the stored JSON twice, once for the null check and once for the id. It
     * returns "" when no user is stored, and null if the stored JSON has no "id".
     */
    public static String getLoggedInUserID(Context mContext) {
        String id = "";
        if (getLoggedInUser(mContext) != null) {
            TinyDB tinyDB = new TinyDB(mContext);
            Gson gson = new Gson();
            id = gson.fromJson(tinyDB.getString(LOGGED_IN_USER), UserPOJO.Data.class).id;
        } else {
            id = "";
        }
        return id;
    }

    /**
     * Returns false and, as a side effect, shows a login prompt when no user is stored. Callers
     * should stop their action when it returns false. Only the dialog's login button opens
     * LoginActivity, with the transition animation.
     */
    public static boolean isLoggedIn(Context mContext) {
        if (getLoggedInUser(mContext) == null) {
            Utils.showDialog(mContext,
                    mContext.getString(R.string.login_required_message),
                    mContext.getString(R.string.login),
                    mContext.getString(R.string.cancel),
                    "",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            Utils.gotoNextActivityAnimation(mContext);
                        }
                    }, null, null, false);
            return false;
        }

        return true;
    }

//***************************************
//    REQUEST PARAMETERS
//****************************************

    private static RequestBody getImageRequest(String path) {
        // The file is read only when the request body is written, so a path that is gone by then
        // makes the upload fail later, not this call.
        return RequestBody.create(
                MediaType.parse("multipart/form-data"),
                new File(path)
        );
    }

    private static RequestBody getPlaneRequest(String data) {
        return RequestBody.create(
                MediaType.parse("text/plain"),
                data
        );
    }

    /**
     * The push token, or an empty string while Firebase has not issued one yet.
     */
    private static String getDeviceToken() {
        String token = FirebaseInstanceId.getInstance().getToken();
        return token == null ? "" : token;
    }

    /**
     * Adds a quote and a filename attribute to the part key. For example, key "image" with path
     * "/x/a.jpg" gives image";filename="/x/a.jpg.
     */
    private static String getImageKey(String key,String path) {
        return   key + "\";filename=\"" + path;
    }

    //    --- Request Objects ---

    public static Call<UserPOJO> requestRegister(String name, String email, String pass, String image) {
        // Every text field becomes a plain-text part. The image goes as a file part, or as an
        // empty text part when no path is given.
        Map<String,RequestBody> map = new HashMap<>();
        map.put("name",getPlaneRequest(name));
        map.put("email",getPlaneRequest(email));
        map.put("password",getPlaneRequest(pass));
        map.put("userType",getPlaneRequest(TWO));
        map.put("deviceType",getPlaneRequest(DEVICE_TYPE));
        // The FCM token may not be issued yet; an empty one is sent then.
        map.put("deviceToken",getPlaneRequest(getDeviceToken()));

        // image must not be null, because isEmpty on null throws. An empty string sends an empty
        // "image" part, and a path sends the file under the key built by getImageKey.
        if(image.isEmpty()){
            map.put("image",getPlaneRequest(""));
        }else {
            map.put(getImageKey("image", image), getImageRequest(image));

        }

        return Utils.requestApiDefault().requestRegister("registerUser",map);
    }

    public static Call<UserPOJO> requestSocialLogin(String id, String name, String email, String socialType) {
        // Unlike requestLogin, social login sends no userType.
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("name",name);
        map.put("email",email);
        map.put("socialType",socialType);
        map.put("deviceType",DEVICE_TYPE);
        map.put("deviceToken",getDeviceToken());
        return Utils.requestApiDefault().requestUser("socialLogin",map);
    }

    public static Call<UserPOJO> requestLogin(String email, String password) {
        Map<String,String> map = new HashMap<>();
        map.put("email",email);
        map.put("password",password);
        map.put("userType",TWO);
        map.put("deviceType",DEVICE_TYPE);
        map.put("deviceToken",getDeviceToken());
        return Utils.requestApiDefault().requestUser("login", map);
    }

    /**
     * Only email and userType are sent here, with no device fields.
     */
    public static Call<BasicPOJO> requestForgotPassword(String email){
        Map<String,String> map = new HashMap<>();
        map.put("email",email);
        map.put("userType",TWO);
        return Utils.requestApiDefault().requestBasicPost("forgetPassword", map);

    }

    public static Call<BasicPOJO> requestLogout(Context mContext) {
        Map<String,String> map = new HashMap<>();
        // getLoggedInUserID gives "" when no user is stored, and that value is sent as it is. This
        // call does no login check, and neither do the other request builders.
        map.put("user_id",getLoggedInUserID(mContext));
        return Utils.requestApiDefault().requestBasicPost("logout", map);
    }

    public static Call<BasicPOJO> requestChangePassword(Context mContext, String oldPass, String newPass) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id",getLoggedInUserID(mContext));
        map.put("oldPass",oldPass);
        map.put("newPass",newPass);
        return Utils.requestApiDefault().requestBasicPost("changePassword", map);
    }

    public static Call<BasicPOJO> requestNotiStatus(Context mContext, String status) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id",getLoggedInUserID(mContext));
        map.put("notification",status);
        return Utils.requestApiDefault().requestBasicPost("changenotificationStatus", map);
    }

    public static Call<UserPOJO> requestGetProfile(Context mContext) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id",getLoggedInUserID(mContext));
        return Utils.requestApiDefault().requestUser("getProfile", map);
    }

    /**
     * The stored user's id is sent as "id", not "user_id" as in the other calls. filePath follows
     * the same empty-or-file rule as requestRegister and must not be null.
     */
    public static Call<UserPOJO> requestUpdateProfile(Context mContext, String name, String filePath) {
        Map<String,RequestBody> map = new HashMap<>();
        map.put("id",getPlaneRequest(getLoggedInUserID(mContext)));
        map.put("name",getPlaneRequest(name));
        map.put("deviceType",getPlaneRequest(DEVICE_TYPE));
        map.put("deviceToken",getPlaneRequest(getDeviceToken()));

        if(filePath.isEmpty()){
            map.put("image",getPlaneRequest(""));
        }else {
            map.put(getImageKey("image", filePath), getImageRequest(filePath));

        }
        return Utils.requestApiDefault().requestRegister("registerUser",map);
    }

    public static Call<HomeSliderPOJO> requestBanner() {
        return Utils.requestApiDefault().requestBanner("homesliderList");
    }

    public static Call<PromotionsPOJO> requestPromotions(Context mContext) {
        Map<String,String> map = new HashMap<>();
        // This call sends the user's id under "login_id" rather than "user_id".
        map.put("login_id",getLoggedInUserID(mContext));
        return Utils.requestApiDefault().requestPromotions("promotionList",map);
    }

    public static Call<ArtistsPOJO> requestArtists() {
        return Utils.requestApiDefault().requestArtists("artistList");
    }

    /**
     * The name argument is sent under the "title" key, alongside the stored user's id and the
     * chosen artist id.
     */
    public static Call<BasicPOJO> requestBookArtist(Context mContext,String artistID, String name, String phone,
                                                    String desc) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id",getLoggedInUserID(mContext));
        map.put("artist_id",artistID);
        map.put("title",name);
        map.put("phone",phone);
        map.put("description",desc);
        return Utils.requestApiDefault().requestBasicPost("contact_book", map);
    }

    public static Call<NotificationsPOJO> requestNotifications(Context mContext) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id",getLoggedInUserID(mContext));
        return Utils.requestApiDefault().requestNotifications("notificationList", map);
    }

    /**
     * There are no parameters. The reply's BasicPOJO.data holds one location record.
     */
    public static Call<BasicPOJO> requestLocation() {
        return Utils.requestApiDefault().requestLocation("getLocation");
    }
}

/*
 * Declares the Retrofit endpoints the app posts to, and every method takes its full target address
 * through @Url instead of a fixed path. Form-encoded and multipart methods carry their parameters
 * as maps, while the rest send a bare POST. Each returns a Call typed either to a raw ResponseBody
 * or to a model class filled from the reply, and nothing is sent until that Call is executed or
 * enqueued.
 */
package com.weldenix.utils.apiinterface;

import com.weldenix.pojoclasses.ArtistsPOJO;
import com.weldenix.pojoclasses.BasicPOJO;
import com.weldenix.pojoclasses.HomeSliderPOJO;
import com.weldenix.pojoclasses.NotificationsPOJO;
import com.weldenix.pojoclasses.PromotionsPOJO;
import com.weldenix.pojoclasses.UserPOJO;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface APIs {

    @FormUrlEncoded
    @POST
    Call<ResponseBody> requestSimpleUrl(@Url String url);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> requestJsonWithValuesPost(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<PromotionsPOJO> requestPromotions(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<BasicPOJO> requestBasicPost(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<NotificationsPOJO> requestNotifications(@Url String url, @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST
    Call<UserPOJO> requestUser(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Multipart sends each map entry as its own part, so each RequestBody value can carry its own
     * media type.
     */
    @Multipart
    @POST
    Call<UserPOJO> requestRegister(@Url String url, @PartMap Map<String, RequestBody> params);

    @POST
    Call<HomeSliderPOJO> requestBanner(@Url String url);

    @POST
    Call<BasicPOJO> requestLocation(@Url String url);

    @POST
    Call<ArtistsPOJO> requestArtists(@Url String url);
}

/*
 * Wraps each API call in a request class whose constructor starts a ServerRequest with dialogs
 * enabled, and pairs it with an event class that carries the parsed reply. A reply with a 2xx
 * status whose response field equals Const.SUCCESS is posted as the matching event to the default
 * EventBus, so any subscribed screen receives the data. Any other response value shows the
 * server's mesg text in a dialog instead. Creating a request object is enough to send it, and the
 * caller needs to keep no reference to it.
 */
package com.weldenix.utils.apiinterface;

import android.content.Context;

import com.weldenix.pojoclasses.ArtistsPOJO;
import com.weldenix.pojoclasses.BasicPOJO;
import com.weldenix.pojoclasses.HomeSliderPOJO;
import com.weldenix.pojoclasses.NotificationsPOJO;
import com.weldenix.pojoclasses.PromotionsPOJO;
import com.weldenix.pojoclasses.UserPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class Events {

    /**
     * Carries a picked image path as a plain string; none of the request classes here creates it.
     */
    public static class ImagePickerResult {
        String path;

        public ImagePickerResult(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    public static class RequestUser {
        /**
         * The object exists only to run this constructor: the anonymous ServerRequest enqueues the
         * call at once, and passing true shows the progress dialog and the generic error dialogs.
         */
        public RequestUser(final Context mContext, Call<UserPOJO> requestCall) {
            new ServerRequest<UserPOJO>(mContext, requestCall, true) {
                @Override
                public void onCompletion(Response<UserPOJO> response) {
                    // Reached only for 2xx HTTP replies, since ServerRequest handles other
                    // statuses and network failures, so this test separates a server-side success
                    // from an error the server reports inside the body.
                    if (response.body().response.equals(Const.SUCCESS)) {
                        EventBus.getDefault().post(new GetUserData(response.body()));
                    } else {
                        // mContext is final so the anonymous subclass can still use it when the
                        // reply arrives, after this constructor has returned.
                        Utils.showMessageDialog(mContext, response.body().mesg, null);
                    }
                }
            };
        }
    }

    /**
     * Subscribers receive the parsed UserPOJO through getData, the same object the converter
     * produced.
     */
    public static class GetUserData {
        UserPOJO data;

        public GetUserData(UserPOJO data) {
            this.data = data;
        }

        public UserPOJO getData() {
            return data;
        }
    }


    /**
     * General handler for any endpoint whose reply is a BasicPOJO; success posts GetBasicData.
     */
    public static class RequestBasic {
        public RequestBasic(final Context mContext, Call<BasicPOJO> requestCall) {
            new ServerRequest<BasicPOJO>(mContext, requestCall, true) {
                @Override
                public void onCompletion(Response<BasicPOJO> response) {
                    if (response.body().response.equals(Const.SUCCESS)) {
                        EventBus.getDefault().post(new GetBasicData(response.body()));
                    } else {
                        Utils.showMessageDialog(mContext, response.body().mesg, null);
                    }
                }
            };
        }
    }

    public static class GetBasicData {
        BasicPOJO data;

        public GetBasicData(BasicPOJO data) {
            this.data = data;
        }

        public BasicPOJO getData() {
            return data;
        }
    }


    /**
     * Same BasicPOJO flow as RequestBasic, but success posts GetLogoutData, a separate event type,
     * so subscribers can tell a logout reply apart from other BasicPOJO replies.
     */
    public static class RequestLogout {
        public RequestLogout(final Context mContext, Call<BasicPOJO> requestCall) {
            new ServerRequest<BasicPOJO>(mContext, requestCall, true) {
                @Override
                public void onCompletion(Response<BasicPOJO> response) {
                    if (response.body().response.equals(Const.SUCCESS)) {
                        EventBus.getDefault().post(new GetLogoutData(response.body()));
                    } else {
                        Utils.showMessageDialog(mContext, response.body().mesg, null);
                    }
                }
            };
        }
    }

    /**
     * Kept apart from GetBasicData although it holds the same type, because EventBus routes events
     * by class.
     */
    public static class GetLogoutData {
        BasicPOJO data;

        public GetLogoutData(BasicPOJO data) {
            this.data = data;
        }

        public BasicPOJO getData() {
            return data;
        }
    }

    /**
     * Pairs with APIs.requestBanner, the only endpoint returning HomeSliderPOJO; success posts
     * GetBanner.
     */
    public static class RequestBanner {
        public RequestBanner(final Context mContext, Call<HomeSliderPOJO> requestCall) {
            new ServerRequest<HomeSliderPOJO>(mContext, requestCall, true) {
                @Override
                public void onCompletion(Response<HomeSliderPOJO> response) {
                    if (response.body().response.equals(Const.SUCCESS)) {
                        EventBus.getDefault().post(new GetBanner(response.body()));
                    } else {
                        Utils.showMessageDialog(mContext, response.body().mesg, null);
                    }
                }
            };
        }
    }

    public static class GetBanner {
        HomeSliderPOJO data;

        public GetBanner(HomeSliderPOJO data) {
            this.data = data;
        }

        public HomeSliderPOJO getData() {
            return data;
        }
    }


    /**
     * Pairs with APIs.requestPromotions; success posts GetPromotions.
     */
    public static class RequestPromotions {
        public RequestPromotions(final Context mContext, Call<PromotionsPOJO> requestCall) {
            new ServerRequest<PromotionsPOJO>(mContext, requestCall, true) {
                @Override
                public void onCompletion(Response<PromotionsPOJO> response) {
                    if (response.body().response.equals(Const.SUCCESS)) {
                        EventBus.getDefault().post(new GetPromotions(response.body()));
                    } else {
                        Utils.showMessageDialog(mContext, response.body().mesg, null);
                    }
                }
            };
        }
    }

    public static class GetPromotions {
        PromotionsPOJO data;

        public GetPromotions(PromotionsPOJO data) {
            this.data = data;
        }

        public PromotionsPOJO getData() {
            return data;
        }
    }

    /**
     * Pairs with APIs.requestArtists; success posts GetArtists.
     */
    public static class RequestArtists {
        public RequestArtists(final Context mContext, Call<ArtistsPOJO> requestCall) {
            new ServerRequest<ArtistsPOJO>(mContext, requestCall, true) {
                @Override
                public void onCompletion(Response<ArtistsPOJO> response) {
                    if (response.body().response.equals(Const.SUCCESS)) {
                        EventBus.getDefault().post(new GetArtists(response.body()));
                    } else {
                        Utils.showMessageDialog(mContext, response.body().mesg, null);
                    }
                }
            };
        }
    }

    public static class GetArtists {
        ArtistsPOJO data;

        public GetArtists(ArtistsPOJO data) {
            this.data = data;
        }

        public ArtistsPOJO getData() {
            return data;
        }
    }


    /**
     * Pairs with APIs.requestNotifications; success posts GetNotifications for subscribed screens.
     */
    public static class RequestNotifications {
        public RequestNotifications(final Context mContext, Call<NotificationsPOJO> requestCall) {
            new ServerRequest<NotificationsPOJO>(mContext, requestCall, true) {
                @Override
                public void onCompletion(Response<NotificationsPOJO> response) {
                    if (response.body().response.equals(Const.SUCCESS)) {
                        EventBus.getDefault().post(new GetNotifications(response.body()));
                    } else {
                        Utils.showMessageDialog(mContext, response.body().mesg, null);
                    }
                }
            };
        }
    }

    /**
     * Like the other event classes, it only hands the parsed reply to subscribers of this type.
     */
    public static class GetNotifications {
        NotificationsPOJO data;

        public GetNotifications(NotificationsPOJO data) {
            this.data = data;
        }

        public NotificationsPOJO getData() {
            return data;
        }
    }


}

/*
 * Tests the push and notification paths: the notifications tab for a logged-in user, messages
 * handled by the messaging service, token-refresh logging, and the dialogs Events.RequestBasic
 * shows for failed requests. Push tests drive MyFirebaseMessagingService directly with Firebase
 * intents. They pick out the one new notification in NotificationManager by removing the ones
 * already seen. They then feed its tap intent to HomeActivity to see which screen it starts.
 */
package com.weldenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.weldenix.activities.ArtistsActivity;
import com.weldenix.activities.HomeActivity;
import com.weldenix.activities.PromotionsActivity;
import com.weldenix.activities.SplashActivity;
import com.weldenix.firebase.MyFirebaseInstanceIDService;
import com.weldenix.firebase.MyFirebaseMessagingService;
import com.weldenix.pojoclasses.BasicPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.Utils;
import com.weldenix.utils.apiinterface.Events;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class NotificationsTest extends AppTest {

    /**
     * Holds notifications already returned by post; JUnit makes a new instance for each test, so
     * the list starts empty every time.
     */
    private final List<Notification> seen = new ArrayList<>();

    @Test
    public void notificationsTabListsTheUsersOwn() throws Exception {
        // Logs in through the API as an account the server already knows, so the tab lists that
        // account's notifications.
        Const.setLoggedInUser(RuntimeEnvironment.getApplication(),
                Const.requestLogin("dana@studio.example", "secret1").execute().body().data);
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.btNotifications);
        assertEquals("Booking confirmed", ((TextView) row(home, 0).findViewById(R.id.tvTitle)).getText().toString());
        // The expected two rows depend on that account's data on the server.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Hands a push message to the messaging service and returns the notification it posted. */
    private Notification push(String type) {
        // Title and message go in as data extras; the type extra is added only when one is given,
        // so the service can be tested without it.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "studio")
                .putExtra("title", "New work").putExtra("message", "Fresh flash sheets are up.");
        if (type != null)
            message.putExtra("type", type);
        return post(message);
    }

    private Notification post(Intent message) {
        // startCommand hands the intent to the service just as a delivered push would.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = new ArrayList<>(shadowOf(manager).getAllNotifications());
        // Removing earlier notifications must leave exactly one, the one this message produced;
        // any other count fails the size check.
        posted.removeAll(seen);
        assertEquals(1, posted.size());
        seen.addAll(posted);
        assertEquals("New work", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Fresh flash sheets are up.", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        return posted.get(0);
    }

    private static void assertTapOpens(Notification notification, Class<?> screen) {
        // The saved intent behind the PendingIntent is fed to a fresh HomeActivity, which must
        // then start the screen for its type.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushBecomesANotificationWhoseTapOpensTheScreenOfItsType() {
        assertTapOpens(push(Const.TYPE_ARTIST), ArtistsActivity.class);
        assertTapOpens(push(Const.TYPE_PROMOTION), PromotionsActivity.class);
        // With no type, the tap goes to SplashActivity instead of HomeActivity.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(push(null).contentIntent).getSavedIntent().getComponent().getClassName());
        // A message with only gcm.notification keys and no data keys must still post one
        // notification with the same title and text, and open SplashActivity.
        Notification notificationOnly = post(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "studio")
                .putExtra("gcm.notification.title", "New work").putExtra("gcm.notification.body", "Fresh flash sheets are up."));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notificationOnly.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void eachPushKeepsItsOwnTap() throws Exception {
        Notification promotion = push(Const.TYPE_PROMOTION);
        // An unknown type such as offer stays on its own tap intent under NOTI_TYPE; sending both
        // PendingIntents must not throw.
        Notification offer = push("offer");
        assertEquals("offer", shadowOf(offer.contentIntent).getSavedIntent().getStringExtra(Const.NOTI_TYPE));
        promotion.contentIntent.send();
        offer.contentIntent.send();
    }

    @Test
    public void tokenRefreshIsLogged() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class,
                new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        // The expected line uses the token FirebaseInstanceId returns after the refresh, so it
        // matches whatever token the service logged.
        String expected = "Refreshed token: " + FirebaseInstanceId.getInstance().getToken();
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseIIDService").stream().anyMatch(log -> log.msg.equals(expected)));
    }

    @Test
    public void requestErrorsAreShownToTheUser() {
        HomeActivity home = start(HomeActivity.class);

        // Each call goes to Events.RequestBasic with the home screen as context: the server's own
        // failure message, an unknown path and a page that is not an API answer each lead to a
        // different dialog.
        new Events.RequestBasic(home, Const.requestForgotPassword("nobody@studio.example"));
        assertEquals("No account has this email.", awaitDialog());

        new Events.RequestBasic(home, Utils.requestApiDefault().requestBasicPost(Const.MAIN_BASE + "missing", new HashMap<>()));
        assertEquals(home.getString(R.string.invalid_response_error), awaitDialog());

        new Events.RequestBasic(home, Utils.requestApiDefault().requestBasicPost(Const.TERMS_AND_CONDITIONS, new HashMap<>()));
        assertEquals(home.getString(R.string.something_went_wrong), awaitDialog());

        // With no active network, the request is never executed: the no-internet dialog appears
        // and isExecuted stays false.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Call<BasicPOJO> call = Const.requestLocation();
        new Events.RequestBasic(home, call);
        assertEquals(home.getString(R.string.no_internet_message), awaitDialog());
        assertFalse(call.isExecuted());
    }
}

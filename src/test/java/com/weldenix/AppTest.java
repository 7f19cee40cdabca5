package com.weldenix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.weldenix.pojoclasses.UserPOJO;
import com.weldenix.utils.Const;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import studio.StudioServer;

/**
 * Runs the app against the studio server's stand-in, started once on a free port and named in the
 * property that Const.MAIN_BASE reads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final StudioServer server;
    private static Dialog seen;

    static {
        try {
            server = new StudioServer(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("weldenix.main_base", server.baseUrl());
    }

    @Before
    public void freshEventBus() throws Exception {
        // screens of an earlier test must not receive this test's events
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
        seen = null;
    }

    /** Registers a new account on the server and stores it as the logged-in user. */
    protected static UserPOJO.Data newUser() throws IOException {
        String email = "user" + System.nanoTime() + "@studio.example";
        UserPOJO.Data user = Const.requestRegister("Test User", email, "secret1", "").execute().body().data;
        Const.setLoggedInUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Opens the screen that {@code from} started last, checking that it is {@code type}. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Waits for the list of the screen to show row {@code index} and returns it. */
    protected static View row(Activity activity, int index) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > index);
        return list.getChildAt(index);
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static UserPOJO.Data storedUser() {
        return Const.getLoggedInUser(RuntimeEnvironment.getApplication());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The message of the latest dialog. */
    protected static String message() {
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    /** Waits for a message dialog other than the one seen last, and returns its message. */
    protected static String awaitDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != seen && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        seen = ShadowDialog.getLatestDialog();
        return message();
    }

    /** Presses the positive button of the latest dialog. */
    protected static void confirmDialog() {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }
}

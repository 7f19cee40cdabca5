/*
 * Drives the account screens under Robolectric against the server that AppTest starts. It covers
 * login, registration, Google sign-in, password reset and change, profile editing, the
 * notification switch, guest settings pages and the login gate before booking. Each test starts a
 * screen with start and acts on it with click and type. Requests answer on other threads, so tests
 * wait with waitFor or awaitDialog until a result reaches the main looper or the stored user.
 * Later screens are opened with follow, which checks which activity was started and then builds
 * it. Tests that need a logged-in user create a fresh account with newUser.
 */
package com.weldenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.firebase.iid.FirebaseInstanceId;
import com.weldenix.activities.ArtistsActivity;
import com.weldenix.activities.ChangePasswordActivity;
import com.weldenix.activities.ForgotPasswordActivity;
import com.weldenix.activities.HomeActivity;
import com.weldenix.activities.LoginActivity;
import com.weldenix.activities.RegisterActivity;
import com.weldenix.activities.WebViewActivity;
import com.weldenix.pojoclasses.UserPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.MyImagePicker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Extending AppTest means its static block has already started the server and pointed the app at
 * it before any test here runs.
 */
public class AccountTest extends AppTest {

    /** Answers the gallery that {@code activity} opened with a picture, and returns its bytes. */
    private static byte[] pickImage(Activity activity) throws IOException {
        // Reading the next activity started for result consumes it, so the gallery must be the
        // latest such start made by the screen.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The relative path resolves against the working directory of the test run, so the stubs
        // folder must be reachable from there.
        byte[] bytes = Files.readAllBytes(Paths.get("stubs/web_admin/images/artist1.png"));
        // The bytes are written to a temp file so the screen receives a file Uri, as it would from
        // a gallery, while the original bytes are returned for comparison with what the server
        // later serves.
        File picture = File.createTempFile("picture", ".png");
        Files.write(picture.toPath(), bytes);
        // Sending RESULT_OK with the Uri as data reaches the activity's result handler just as a
        // real pick would.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return bytes;
    }

    /**
     * Downloads a stored image name from Const.IMAGE_BASE so a test can compare the upload byte
     * for byte; try-with-resources closes the stream even if reading fails.
     */
    private static byte[] served(String image) throws IOException {
        try (InputStream in = new URL(Const.IMAGE_BASE + image).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Three submits in order: a malformed address is stopped locally with enter_valid_email, a
     * wrong password reaches the server and its own message is shown, and the right password
     * stores the user and opens HomeActivity.
     */
    @Test
    public void loginShowsTheServersMessageForAWrongPasswordThenLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.etEmail, "dana@studio");
        click(login, R.id.btSubmit);
        // awaitDialog remembers this dialog, so the next call waits for a newer one instead of
        // returning this message again.
        assertEquals(login.getString(R.string.enter_valid_email), awaitDialog());
        type(login, R.id.etEmail, "dana@studio.example");
        type(login, R.id.etPassword, "wrong");
        click(login, R.id.btSubmit);
        assertEquals("Invalid email or password.", awaitDialog());
        type(login, R.id.etPassword, "secret1");
        click(login, R.id.btSubmit);
        // The login answer is handled asynchronously, so the stored user is polled for rather than
        // read right after the click.
        waitFor(() -> storedUser() != null);
        assertEquals("Dana Reyes", storedUser().name);
        follow(login, HomeActivity.class);
    }

    /**
     * Covers the permission prompt before the picker, the upload of the picked photo with
     * registration, and logout clearing the stored user.
     */
    @Test
    public void registerWithPhotoThenLogOut() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvRegister);
        RegisterActivity register = follow(login, RegisterActivity.class);
        click(register, R.id.ivProfileSelect);
        // The first click only requests storage permission; the gallery opens after the grant is
        // reported back.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(register).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric does not answer the permission request on its own, so the test grants the
        // permission on the application and then calls the callback with the picker's request
        // code.
        shadowOf(register.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        register.onRequestPermissionsResult(MyImagePicker.PERMISSION_REQUEST_CODE,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        byte[] photo = pickImage(register);

        type(register, R.id.etFullname, "Nia Stone");
        // nanoTime gives each run a new address, so registration never reuses an account made
        // earlier.
        type(register, R.id.etEmail, "nia" + System.nanoTime() + "@studio.example");
        type(register, R.id.etPassword, "secret1");
        click(register, R.id.btSubmit);
        waitFor(() -> storedUser() != null);
        assertEquals("Nia Stone", storedUser().name);
        // Reading the stored image back from the server checks that exactly the picked bytes were
        // saved.
        assertArrayEquals(photo, served(storedUser().image));

        HomeActivity home = follow(register, HomeActivity.class);
        click(home, R.id.btLogout);
        waitFor(() -> storedUser() == null);
        // After logout the screen is expected to start HomeActivity again, now with no stored
        // user.
        follow(home, HomeActivity.class);
    }

    @Test
    public void googleSignInStoresTheSocialAccountAndHidesChangePassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btGoogle);
        // The Google button starts a sign-in activity for result, which the test answers with id,
        // name and email extras.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        String id = "g" + System.nanoTime();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("id", id).putExtra("name", "Gil Moss").putExtra("email", id + "@mail.example"));
        waitFor(() -> storedUser() != null);
        // The returned id is stored as social_id, with socialType set to google.
        assertEquals(id, storedUser().social_id);
        assertEquals("google", storedUser().socialType);

        HomeActivity home = follow(login, HomeActivity.class);
        click(home, R.id.btSettings);
        // For this social login, settings hide the change-password row but keep the notification
        // row.
        assertEquals(View.GONE, home.findViewById(R.id.llChangePassword).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llNotification).getVisibility());
    }

    @Test
    public void forgotPasswordShowsTheServersAnswer() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvForgotPassword);
        ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
        type(forgot, R.id.etEmail, "nobody@studio.example");
        click(forgot, R.id.btSubmit);
        assertEquals("No account has this email.", awaitDialog());
        // After the error, OK leaves the screen open; after the success message at the next step,
        // OK finishes it, which isFinishing shows.
        confirmDialog();
        assertFalse(forgot.isFinishing());
        type(forgot, R.id.etEmail, "dana@studio.example");
        click(forgot, R.id.btSubmit);
        assertTrue(awaitDialog().startsWith("A link to reset your password"));
        confirmDialog();
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void profileShowsThenUpdatesNameAndPhotoAndTheHeader() throws Exception {
        UserPOJO.Data user = newUser();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.btProfile);
        // The profile tab loads the profile from the server, so the test waits until its outer
        // layout is shown.
        waitFor(() -> home.findViewById(R.id.outer).getVisibility() == View.VISIBLE);
        assertEquals(user.email, text(home, R.id.etEmail));
        EditText name = home.findViewById(R.id.etFullname);
        // The name field starts read-only; the first submit press only enables editing, and the
        // second press sends the update.
        assertFalse(name.isEnabled());

        click(home, R.id.btSubmit);
        assertTrue(name.isEnabled());
        // The permission is granted up front, so the picker click opens the gallery straight away,
        // without the request step used in registration.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(home, R.id.ivProfileSelect);
        byte[] photo = pickImage(home);
        name.setText("Renamed User");
        click(home, R.id.btSubmit);
        assertEquals(home.getString(R.string.profile_update_success), awaitDialog());
        // The header name is expected to change along with the profile form.
        assertEquals("Renamed User", text(home, R.id.tvName));
        assertArrayEquals(photo, served(storedUser().image));
    }

    @Test
    public void changePasswordThenLoginWorksWithTheNewOne() throws Exception {
        UserPOJO.Data user = newUser();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.btSettings);
        click(home, R.id.llChangePassword);
        ChangePasswordActivity change = follow(home, ChangePasswordActivity.class);
        type(change, R.id.etOldPassword, "secret1");
        type(change, R.id.etNewPassword, "secret2");
        type(change, R.id.etConfirmPassword, "secret2");
        click(change, R.id.btSubmit);
        assertEquals(change.getString(R.string.password_change_success), awaitDialog());
        confirmDialog();
        assertTrue(change.isFinishing());
        // A direct API login with the new password must answer Const.ONE, which confirms the
        // server stored the change.
        assertEquals(Const.ONE, Const.requestLogin(user.email, "secret2").execute().body().response);
    }

    @Test
    public void changePasswordChecksRunInOrder() {
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        // The arrays are read by index: step i types values[i] into fields[i] (0 means type
        // nothing) and then expects messages[i]. For example, step 2 types abc12 as the new
        // password and expects enter_valid_password; step 3 replaces it with abc123, so the check
        // moves on to the empty confirm field.
        int[] fields = {0, R.id.etOldPassword, R.id.etNewPassword, R.id.etNewPassword, R.id.etConfirmPassword,
                R.id.etConfirmPassword};
        String[] values = {"", "old", "abc12", "abc123", "abc124", "abc123"};
        int[] messages = {R.string.enter_old_password, R.string.enter_new_password, R.string.enter_valid_password,
                R.string.enter_confirm_password, R.string.password_not_matched};
        for (int i = 0; i < messages.length; i++) {
            if (fields[i] != 0)
                type(change, fields[i], values[i]);
            // checkValidation is called directly without submitting, and message reads the dialog
            // it showed last.
            assertFalse(change.checkValidation());
            assertEquals(change.getString(messages[i]), message());
        }
        // The final pair confirms abc123 as abc123, matching the new password, so every check
        // passes.
        type(change, fields[5], values[5]);
        assertTrue(change.checkValidation());
    }

    @Test
    public void notificationSwitchIsStoredOnTheServerAndTheDevice() throws Exception {
        newUser();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.btSettings);
        // A newly registered account starts with notifications switched on.
        assertTrue(((android.widget.Switch) home.findViewById(R.id.sNotifications)).isChecked());
        click(home, R.id.sNotifications);
        // Turning the switch off must reach both the stored user, which is polled, and the server
        // profile, which is read through requestGetProfile.
        waitFor(() -> storedUser().notification.equals(Const.ZERO));
        assertEquals(Const.ZERO, Const.requestGetProfile(home).execute().body().data.notification);
    }

    @Test
    public void guestSeesOnlyThePageRowsWhichOpenTheirTitlesAndLinks() {
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.btSettings);
        // With no stored user, both the notification and change-password rows are hidden.
        assertEquals(View.GONE, home.findViewById(R.id.llNotification).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llChangePassword).getVisibility());
        // The three arrays line up by index: each row must open WebViewActivity with the matching
        // title and load the matching Const link.
        int[] rows = {R.id.llTerms, R.id.llPolicy, R.id.llAboutUs};
        String[] titles = {"TERMS AND CONDITIONS", "PRIVACY POLICY", "ABOUT US"};
        String[] links = {Const.TERMS_AND_CONDITIONS, Const.PRIVACY_POLICY, Const.ABOUT_US};
        for (int i = 0; i < rows.length; i++) {
            click(home, rows[i]);
            // follow takes the next started activity, so each loop pass checks only the screen
            // opened by its own click.
            WebViewActivity web = follow(home, WebViewActivity.class);
            assertEquals(titles[i], text(web, R.id.tvTitle));
            assertEquals(links[i], shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void guestIsAskedToLogInBeforeBooking() {
        ArtistsActivity artists = start(ArtistsActivity.class);
        // With no stored user, the contact link of the first artist row shows
        // login_required_message, and confirming it opens LoginActivity.
        click(row(artists, 0).findViewById(R.id.llContact));
        assertEquals(artists.getString(R.string.login_required_message), awaitDialog());
        confirmDialog();
        follow(artists, LoginActivity.class);
    }

    /** Puts the push token back to not issued yet, as on a first launch. */
    private static void noPushToken() throws Exception {
        // Reflection clears the private token field of the FirebaseInstanceId singleton; if that
        // class has no such field, getDeclaredField throws NoSuchFieldException.
        Field token = FirebaseInstanceId.class.getDeclaredField("token");
        token.setAccessible(true);
        token.set(FirebaseInstanceId.getInstance(), null);
    }

    @Test
    public void accountRequestsGoOutBeforeThePushTokenIsIssued() throws Exception {
        // The token is cleared before each call, so each of the four account requests is sent
        // while no token is set and must still succeed.
        noPushToken();
        UserPOJO.Data user = newUser();
        noPushToken();
        assertEquals(Const.SUCCESS, Const.requestLogin(user.email, "secret1").execute().body().response);
        noPushToken();
        assertEquals(Const.SUCCESS, Const.requestSocialLogin("g" + System.nanoTime(), "Gil Moss",
                "gil@mail.example", "google").execute().body().response);
        noPushToken();
        // The update returns the profile data, and its new name shows the change was applied.
        assertEquals("Renamed User", Const.requestUpdateProfile(RuntimeEnvironment.getApplication(),
                "Renamed User", "").execute().body().data.name);
    }
}

/*
 * Robolectric tests that start the app at its splash screen and follow it to HomeActivity. Both
 * tests share startFromSplash, which checks that the hand-over waits for the whole splash delay,
 * and then check whether the home screen shows the login or the logout button. The second test
 * stores a user through Const before the splash starts.
 */
package com.weldenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weldenix.activities.HomeActivity;
import com.weldenix.activities.SplashActivity;
import com.weldenix.fragments.HomeFragment;
import com.weldenix.pojoclasses.UserPOJO;
import com.weldenix.utils.Const;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class StartTest extends AppTest {

    private HomeActivity startFromSplash() {
        SplashActivity splash = start(SplashActivity.class);
        // Idling to 100 ms short of SPLASH_TIME must start nothing; the next 100 ms reach
        // SPLASH_TIME exactly, so a hand-over at any earlier or later time fails one of the
        // checks.
        ShadowLooper.idleMainLooper(Const.SPLASH_TIME - 100, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, which
        // removes it.
        Intent next = shadowOf(splash).peekNextStartedActivity();
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(splash.isFinishing());
        return follow(splash, HomeActivity.class);
    }

    @Test
    public void guestReachesHomeWithLoginButton() {
        // No user is stored here, so the screen should treat the visitor as a guest.
        HomeActivity home = startFromSplash();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof HomeFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.btLogin).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btLogout).getVisibility());
    }

    @Test
    public void storedUserReachesHomeWithName() {
        UserPOJO.Data user = new UserPOJO.Data();
        user.id = "1";
        user.name = "Dana Reyes";
        // An empty image string is given rather than leaving the field unset.
        user.image = "";
        Const.setLoggedInUser(RuntimeEnvironment.getApplication(), user);
        HomeActivity home = startFromSplash();
        assertEquals("Dana Reyes", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btLogout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btLogin).getVisibility());
    }
}

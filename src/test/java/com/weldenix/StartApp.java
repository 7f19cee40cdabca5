package com.weldenix;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldenix.activities.HomeActivity;
import com.weldenix.activities.SplashActivity;
import com.weldenix.utils.Const;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start example (README's start command): the host's part only. It launches SplashActivity
 * against the studio server's stand-in, lets the splash delay pass, opens the screen the splash
 * asked for, waits for the banner reply and prints the screen reached with its visible texts.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        SplashActivity splash = start(SplashActivity.class);
        print(splash);
        ShadowLooper.idleMainLooper(Const.SPLASH_TIME, TimeUnit.MILLISECONDS);
        HomeActivity home = follow(splash, HomeActivity.class);
        waitFor(() -> home.findViewById(R.id.rlSlider).getVisibility() == View.VISIBLE);
        print(home);
    }

    private static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (server " + server.baseUrl() + ")");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView) {
            if (((TextView) view).getText().length() > 0)
                System.out.println(indent + (name.isEmpty() ? "" : name + ": ") + ((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof ViewPager) {
            System.out.println(indent + name + ": " + ((ViewPager) view).getAdapter().getCount() + " pages");
        } else if (!name.isEmpty()) {
            System.out.println(indent + name + ": shown");
        }
        if (view instanceof ViewGroup && !(view instanceof ViewPager)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}

/*
 * Checks that the home screen fills its banner slider from the server with one indicator dot per
 * page, and that the promotions, artists and location tiles each start their own screen.
 */
package com.weldenix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.weldenix.activities.ArtistsActivity;
import com.weldenix.activities.HomeActivity;
import com.weldenix.activities.LocationActivity;
import com.weldenix.activities.PromotionsActivity;

import org.junit.Test;

public class HomeTest extends AppTest {

    @Test
    public void bannerSliderIsFilledAndTilesOpenTheirScreens() {
        HomeActivity home = start(HomeActivity.class);
        // The slider stays hidden until the banner request answers, so the test waits for it to
        // become visible.
        waitFor(() -> home.findViewById(R.id.rlSlider).getVisibility() == View.VISIBLE);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.pageIndicator)).getChildCount());

        assertOpens(home, R.id.ivPromotions, PromotionsActivity.class);
        assertOpens(home, R.id.ivArtists, ArtistsActivity.class);
        assertOpens(home, R.id.ivLocation, LocationActivity.class);
    }

    /**
     * Only the class of the started intent is compared; the target screen is never built.
     */
    private static void assertOpens(Activity home, int tile, Class<?> screen) {
        click(home, tile);
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

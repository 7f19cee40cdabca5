/*
 * Exercises the promotion and artist screens against the data the test server returns: lists,
 * detail pages, booking, sharing, video and location. List rows appear only after the list request
 * answers, so tests reach them through row, which waits for them. Following screens are reached
 * through follow, which checks the started class. Artist row 0 is expected to have availability
 * dates and a video, and row 1 to have neither and to carry the guest mark. Several tests rely on
 * those two rows.
 */
package com.weldenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import com.weldenix.activities.ArtistDetailActivity;
import com.weldenix.activities.ArtistsActivity;
import com.weldenix.activities.BookArtistActivity;
import com.weldenix.activities.LocationActivity;
import com.weldenix.activities.PromotionDetailActivity;
import com.weldenix.activities.PromotionsActivity;
import com.weldenix.activities.VideoPlayActivity;
import com.weldenix.pojoclasses.BasicPOJO;
import com.weldenix.pojoclasses.UserPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.apiinterface.Events;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class ArtistsTest extends AppTest {

    @Test
    public void guestSeesPromotionsAndOpensOne() {
        PromotionsActivity promotions = start(PromotionsActivity.class);
        click(row(promotions, 0).findViewById(R.id.tvView));
        PromotionDetailActivity detail = follow(promotions, PromotionDetailActivity.class);
        assertEquals("Twenty percent off line work", text(detail, R.id.tvName));
        assertEquals("All month: line work at a fifth off.", text(detail, R.id.tvDes));
        assertEquals("Expires: 31 Dec 2026", text(detail, R.id.tvDate));
    }

    @Test
    public void artistRowOpensDetailWithDatesVideoAndGallery() {
        ArtistsActivity artists = start(ArtistsActivity.class);
        // Row 1 already shows its guest mark in the list.
        assertEquals(View.VISIBLE, row(artists, 1).findViewById(R.id.ivGuest).getVisibility());
        click(row(artists, 0));
        ArtistDetailActivity detail = follow(artists, ArtistDetailActivity.class);
        assertEquals("Mara Lind", text(detail, R.id.tvArtist));
        assertEquals("12 Harbour Road", text(detail, R.id.tvAddress));
        // Row 0 shows both ends of its availability range, while row 1 has no range and hides the
        // dates line.
        assertEquals("Available: 10 Jan 2027 - 24 Jan 2027", text(detail, R.id.tvDates));
        assertEquals(View.GONE, detail.findViewById(R.id.ivGuest).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rlVideoOuter).getVisibility());
        // Row 0's gallery is expected to hold two items.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // After the back press, the same list activity is reused to open row 1.
        click(artists.findViewById(R.id.ivBack));
        click(row(artists, 1));
        detail = follow(artists, ArtistDetailActivity.class);
        assertEquals(View.GONE, detail.findViewById(R.id.tvDates).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivGuest).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rlVideoOuter).getVisibility());
    }

    @Test
    public void bookingFromListAndDetailGetsTheSameTitleAndIsStored() throws Exception {
        UserPOJO.Data user = newUser();
        ArtistsActivity artists = start(ArtistsActivity.class);
        // The booking screen opened from row 1's contact link is kept, and the booking is later
        // submitted from it.
        click(row(artists, 1).findViewById(R.id.llContact));
        BookArtistActivity book = follow(artists, BookArtistActivity.class);
        assertEquals("BOOK / CONTACT US", text(book, R.id.tvTitle));

        click(row(artists, 1));
        ArtistDetailActivity detail = follow(artists, ArtistDetailActivity.class);
        click(detail, R.id.llBook);
        // The detail's booking intent is not opened; only its BOOOK_TITLE extra is compared with
        // the one passed by the list.
        assertEquals(book.getIntent().getStringExtra(Const.BOOOK_TITLE),
                shadowOf(detail).getNextStartedActivity().getStringExtra(Const.BOOOK_TITLE));

        type(book, R.id.etNumber, "5550001234");
        type(book, R.id.etTitle, "Sleeve");
        type(book, R.id.etDes, "Half sleeve, black and grey");
        click(book, R.id.btSubmit);
        assertEquals(book.getString(R.string.booking_success), awaitDialog());
        confirmDialog();
        assertTrue(book.isFinishing());
        // server.bookings grows with each booking, so the one just sent is at the end; artist_id 2
        // is the id sent for row 1's artist.
        Map<String, String> booking = server.bookings.get(server.bookings.size() - 1);
        assertEquals(user.id, booking.get("user_id"));
        assertEquals("2", booking.get("artist_id"));
        assertEquals("Sleeve", booking.get("title"));
    }

    @Test
    public void bookingChecksRunInOrder() {
        // The screen is built directly with a BOOOK_TITLE extra, as it is when opened from the
        // list or the detail page.
        BookArtistActivity book = Robolectric.buildActivity(BookArtistActivity.class,
                new Intent().putExtra(Const.BOOOK_TITLE, "Book")).setup().get();
        // Checks run in a fixed order: nine digits give enter_valid_number and ten pass, then an
        // empty title and an empty description are reported in turn.
        type(book, R.id.etNumber, "555000123");
        assertFalse(book.checkValidation());
        assertEquals(book.getString(R.string.enter_valid_number), message());
        type(book, R.id.etNumber, "5550001234");
        assertFalse(book.checkValidation());
        assertEquals(book.getString(R.string.enter_title), message());
        type(book, R.id.etTitle, "Sleeve");
        assertFalse(book.checkValidation());
        assertEquals(book.getString(R.string.enter_des), message());
        type(book, R.id.etDes, "Half sleeve");
        assertTrue(book.checkValidation());
    }

    @Test
    public void shareOffersTheArtistsUrlFromListAndDetail() throws Exception {
        newUser();
        ArtistsActivity artists = start(ArtistsActivity.class);
        click(row(artists, 0).findViewById(R.id.llShare));
        assertSharesUrl(shadowOf(artists).getNextStartedActivity());
        click(row(artists, 0));
        ArtistDetailActivity detail = follow(artists, ArtistDetailActivity.class);
        click(detail, R.id.llShare);
        assertSharesUrl(shadowOf(detail).getNextStartedActivity());
    }

    private static void assertSharesUrl(Intent chooser) {
        // The share is wrapped in a chooser, and the inner intent in EXTRA_INTENT must carry row
        // 0's artist page address in its text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://studio-site.example/artists/mara-lind"));
    }

    @Test
    public void playOpensTheVideoScreenWithTheArtistsVideo() {
        ArtistsActivity artists = start(ArtistsActivity.class);
        click(row(artists, 0));
        ArtistDetailActivity detail = follow(artists, ArtistDetailActivity.class);
        click(detail, R.id.ivPlay);
        VideoPlayActivity video = follow(detail, VideoPlayActivity.class);
        // The video address is Const.IMAGE_BASE plus the artist's video path, so the screen has to
        // add the base to the path the server returns.
        assertEquals(Const.IMAGE_BASE + "videos/mara-lind.mp4",
                shadowOf((VideoView) video.findViewById(R.id.videoView)).getVideoURIString());
    }

    @Test
    public void locationShowsAddressAndOpensTheMapWithFallback() {
        LocationActivity location = start(LocationActivity.class);
        // The address arrives asynchronously, so the test polls until the label is filled.
        waitFor(() -> !text(location, R.id.tvAddress).isEmpty());
        assertEquals("100 Gallery Lane, Old Town", text(location, R.id.tvAddress));
        // The map intent is started as soon as the location loads, with the coordinates written to
        // six decimals both after geo: and in the q query.
        Intent map = shadowOf(location).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getDataString().startsWith("geo:33.494170,-111.926048?q=33.494170,-111.926048("));

        // An empty BasicPOJO passed straight to the result handler makes the screen fall back to
        // Const.LATTITUDE and Const.LONGITUDE for the map.
        location.getLocationResult(new Events.GetBasicData(new BasicPOJO()));
        assertTrue(shadowOf(location).getNextStartedActivity().getDataString()
                .startsWith("geo:" + Const.LATTITUDE + "," + Const.LONGITUDE));
    }
}

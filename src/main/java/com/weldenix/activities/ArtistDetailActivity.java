/*
 * Shows one artist's profile from JSON stored in tinyDB under Const.SELECTED_ARTIST: name,
 * address, optional availability dates, guest badge, profile image, video thumbnail and a
 * two-column gallery. onCreate binds the views and installs the grid layout manager, then
 * setValues fills everything and attaches the adapter. Booking and sharing run only for a
 * logged-in user. Booking passes the chosen contact label on as the next screen's title. Playing
 * the video hands the full URL over through tinyDB.
 */
package com.weldenix.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weldenix.BaseActivity;
import com.weldenix.R;
import com.weldenix.adapters.ArtistImagesAdapter;
import com.weldenix.pojoclasses.ArtistsPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.Utils;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class ArtistDetailActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivProfile)
    ImageView ivProfile;
    @BindView(R.id.tvArtist)
    TextView tvArtist;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivThumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlVideoOuter)
    RelativeLayout rlVideoOuter;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.ivGuest)
    ImageView ivGuest;
    @BindView(R.id.tvDates)
    TextView tvDates;
    /**
     * Parsed in setValues and read again by the share and play handlers, so those clicks rely on
     * setValues having run in onCreate.
     */
    ArtistsPOJO.Data item;


    /**
     * Set in setValues to one of two contact labels and sent to BookArtistActivity as its header
     * text.
     */
    String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_detail);
        ButterKnife.bind(this);

        // init screen header
        tvTitle.setText(getString(R.string.artist_detail));

        // init gallery recyclerview with grid layout manager
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        setValues();
    }

    @OnClick(R.id.ivBack)
    public void ivBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.llBook)
    public void llBookClick() {
        // Any handling of a logged-out user is left to Const.isLoggedIn; this method just skips
        // the launch.
        if (Const.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, BookArtistActivity.class)
                    .putExtra(Const.BOOOK_TITLE, title));
            Utils.gotoNextActivityAnimation(mContext);
        }
    }

    @OnClick(R.id.llShare)
    public void llShareClick() {
        if (Const.isLoggedIn(mContext)) {
            String shareBody = "Hi,\n\nPlease find the artist profile from the given url " +
                    ":\n" + item.url + "\n\nThanks and regards,\n" +
                    "Example Studio Team";
            Utils.shareContent(mContext, shareBody);
        }
    }

    @OnClick(R.id.ivPlay)
    public void ivPlayClick() {
        Utils.showLog("Path : " + Const.IMAGE_BASE + item.video);
        // The URL travels through tinyDB under Const.SELECTED_VIDEO rather than as an intent
        // extra, so it must be written before the activity starts.
        tinyDB.putString(Const.SELECTED_VIDEO, Const.IMAGE_BASE + item.video);
        startActivity(new Intent(mContext, VideoPlayActivity.class));
    }

    @SuppressLint("SetTextI18n")
    public void setValues() {

        // get the selected artist detail stored as json
        item = new Gson().fromJson(tinyDB.getString(Const.SELECTED_ARTIST),
                ArtistsPOJO.Data.class);


        tvArtist.setText(item.name);
        tvAddress.setText(item.address);
        // A set_date equal to Const.ONE drives three things together: the date range text, its
        // visibility and the contact label. Any other value hides the dates and uses the booking
        // label.
        if (item.set_date.equals(Const.ONE))
            tvDates.setText(getString(R.string.available)
                    + ": " + Utils.changeDateFormatArtist(item.start_date)
                    + " - " + Utils.changeDateFormatArtist(item.end_date));

        title = item.set_date.equals(Const.ONE) ?
                getString(R.string.contact_for_availability) :
                getString(R.string.book_contact_us);

        ivGuest.setVisibility(item.guest_user_status.equals(Const.ONE) ? View.VISIBLE : View.GONE);
        tvDates.setVisibility(item.set_date.equals(Const.ONE) ? View.VISIBLE : View.GONE);
        tvContact.setText(item.set_date.equals(Const.ONE) ?
                getString(R.string.contact_for_availability) :
                getString(R.string.book_contact_us));

        // Every media path from the JSON, here and in ivPlayClick, is prefixed with
        // Const.IMAGE_BASE before use.
        Utils.loadImage(mContext, Const.IMAGE_BASE + item.image, ivProfile,
                R.drawable.ic_user_placeholder);
        Utils.loadImage(mContext, Const.IMAGE_BASE + item.video_thumbnail, ivThumbnail,
                R.drawable.ic_placeholder);

        // gallery image string to array
        ArrayList<String> array = Utils.getArrayFromString(item.gallery_image);
        // A new adapter is built from the list Utils.getArrayFromString returns, and the grid
        // manager set in onCreate lays it out in two columns.
        recyclerView.setAdapter(new ArtistImagesAdapter(mContext, array));
        rlVideoOuter.setVisibility(!item.video.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

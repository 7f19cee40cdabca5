/*
 * Home screen with three image tiles that open the promotions, artists and location activities,
 * plus a banner slider. onCreateView binds the views, has Glide load the tile backgrounds and
 * posts a banner request on the default EventBus. The response comes back as an Events.GetBanner
 * event to getBannerResult. That method fills the ViewPager, attaches the page indicator and
 * reveals the slider. Events reach the fragment only while it is registered, from onResume until
 * onStop.
 */
package com.weldenix.fragments;

import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weldenix.BaseFragment;
import com.weldenix.R;
import com.weldenix.activities.ArtistsActivity;
import com.weldenix.activities.LocationActivity;
import com.weldenix.activities.PromotionsActivity;
import com.weldenix.adapters.HomeBannerAdapter;
import com.weldenix.utils.Const;
import com.weldenix.utils.apiinterface.Events;
import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.root)
    NestedScrollView root;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.pageIndicator)
    ExtensiblePageIndicator pageIndicator;

    @BindView(R.id.rlSlider)
    RelativeLayout rlSlider;

    @BindView(R.id.ivPromotions)
    ImageView ivPromotions;

    @BindView(R.id.ivArtists)
    ImageView ivArtists;

    @BindView(R.id.ivLocation)
    ImageView ivLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, mRoot);

        // Glide loads these drawables asynchronously into the views, so inflation does not wait on
        // decoding the large backgrounds.
        Glide.with(mContext).load(R.drawable.ic_promotion_bg).into(ivPromotions);
        Glide.with(mContext).load(R.drawable.ic_artist_bg).into(ivArtists);
        Glide.with(mContext).load(R.drawable.ic_location_bg).into(ivLocation);

        // The request is posted here, but getBannerResult receives the answer only once the
        // fragment is registered in onResume.
        getBanner();

        return mRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        registerEventBus();
    }

    @Override
    public void onStop() {
        super.onStop();
        unRegisterEventBus();
    }

    @OnClick(R.id.ivPromotions)
    public void ivPromotionsClick() {
        startNewActivity(PromotionsActivity.class, false, false);
    }

    @OnClick(R.id.ivArtists)
    public void ivArtistsClick() {
        startNewActivity(ArtistsActivity.class, false, false);
    }

    @OnClick(R.id.ivLocation)
    public void ivLocationClick() {
        startNewActivity(LocationActivity.class, false, false);
    }

    public void getBanner() {
        EventBus.getDefault().post(new Events.RequestBanner(mContext, Const.requestBanner()));
    }

    @Subscribe
    public void getBannerResult(Events.GetBanner bannerPOJO) {
        HomeBannerAdapter bannerAdapter = new HomeBannerAdapter(mContext, bannerPOJO.getData().data);
        viewPager.setAdapter(bannerAdapter);
        // The indicator is attached after setAdapter, so it is linked to a pager that already
        // holds the banner pages.
        pageIndicator.initViewPager(viewPager);
        // beginDelayedTransition records the current state, so it comes before the visibility
        // change that it animates.
        TransitionManager.beginDelayedTransition(root);
        // This is the only place the slider's visibility changes, so it appears only after banner
        // data has arrived.
        rlSlider.setVisibility(View.VISIBLE);
    }
}

/*
 * Lists artists in a vertical RecyclerView. onCreate posts an Events.RequestArtists request on the
 * default EventBus. The reply arrives as Events.GetArtists in getArtistsResult, which replaces the
 * adapter with a new ArtistsAdapter built from the response's data list on every result.
 */
package com.weldenix.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldenix.BaseActivity;
import com.weldenix.R;
import com.weldenix.adapters.ArtistsAdapter;
import com.weldenix.utils.Const;
import com.weldenix.utils.apiinterface.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("ALL")
public class ArtistsActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists);
        // Views must be bound before the title and layout manager are set on them below.
        ButterKnife.bind(this);

        // init screen title
        tvTitle.setText(getString(R.string.artists));

        // init recyclerview artists list and set layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // hit artists api
        EventBus.getDefault().post(new Events.RequestArtists(mContext, Const.requestArtists()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unRegisterEventBus in onStop, so getArtistsResult receives Events.GetArtists
        // only between onResume and onStop.
        registerEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unRegisterEventBus();
    }

    @OnClick(R.id.ivBack)
    public void ivBackClick() {
        onBackPressed();
    }

    // this method is using for get
    // artists list response
    @Subscribe
    public void getArtistsResult(Events.GetArtists result) {

        // init adapter for show artists list
        recyclerView.setAdapter(new ArtistsAdapter(mContext, result.getData().data));
    }

}

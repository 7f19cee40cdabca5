/*
 * Asks the server for the studio's location, shows its address and hands its position to the
 * device's map app with a geo: intent; a reply without a position falls back to Const.LATTITUDE
 * and Const.LONGITUDE.
 */
package com.weldenix.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldenix.BaseActivity;
import com.weldenix.R;
import com.weldenix.pojoclasses.BasicPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.apiinterface.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("ALL")
public class LocationActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);

        // init screen header
        tvTitle.setText(getString(R.string.location));

        // hit location api
        EventBus.getDefault().post(new Events.RequestBasic(mContext, Const.requestLocation()));
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    // location response
    @Subscribe
    public void getLocationResult(Events.GetBasicData result) {
        BasicPOJO.Data data = result.getData().data;
        boolean hasPosition = data != null && !TextUtils.isEmpty(data.latitude)
                && !TextUtils.isEmpty(data.longitude);
        String position = hasPosition ? data.latitude + "," + data.longitude :
                Const.LATTITUDE + "," + Const.LONGITUDE;
        String address = data != null ? data.address : "";

        tvAddress.setText(address);
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + position + "?q=" + position + "(" + Uri.encode(address) + ")")));
    }
}

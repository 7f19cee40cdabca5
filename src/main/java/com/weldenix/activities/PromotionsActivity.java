/*
 * Lists promotions in a vertical RecyclerView, for guests too. onCreate posts an
 * Events.RequestPromotions request; the reply arrives as Events.GetPromotions in
 * getPromotionsResult, which sets a new PromotionsAdapter built from the response's data list.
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
import com.weldenix.adapters.PromotionsAdapter;
import com.weldenix.utils.Const;
import com.weldenix.utils.apiinterface.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("ALL")
public class PromotionsActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotions);
        ButterKnife.bind(this);

        // init screen title
        tvTitle.setText(getString(R.string.promotions));

        // init recyclerview promotions list and set layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // hit promotions api
        EventBus.getDefault().post(new Events.RequestPromotions(mContext, Const.requestPromotions(mContext)));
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
    // promotions list response
    @Subscribe
    public void getPromotionsResult(Events.GetPromotions result) {
        recyclerView.setAdapter(new PromotionsAdapter(mContext, result.getData().data));
    }
}

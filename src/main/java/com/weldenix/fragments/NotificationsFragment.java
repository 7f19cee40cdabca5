/*
 * Shows the notification list. onCreateView gives the RecyclerView a linear layout manager and
 * posts a notifications request on the default EventBus. While the fragment is registered, from
 * onResume until onStop, getNotificationsResult receives the Events.GetNotifications answer. It
 * then sets a new adapter built from the returned list.
 */
package com.weldenix.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldenix.BaseFragment;
import com.weldenix.R;
import com.weldenix.adapters.NotificationsAdapter;
import com.weldenix.utils.Const;
import com.weldenix.utils.apiinterface.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotificationsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.fragment_notifications, container, false);
        ButterKnife.bind(this, mRoot);

        // A RecyclerView lays out nothing without a layout manager, so it is set before any
        // adapter arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        EventBus.getDefault().post(new Events.RequestNotifications(mContext, Const.requestNotifications(mContext)));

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

    @Subscribe
    public void getNotificationsResult(Events.GetNotifications notifications) {
        // Each result replaces the adapter as a whole, not merging into the previous list.
        NotificationsAdapter adapter = new NotificationsAdapter(mContext, notifications.getData().data);
        recyclerView.setAdapter(adapter);
    }

}

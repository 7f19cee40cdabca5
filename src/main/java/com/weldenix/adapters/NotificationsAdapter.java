/*
 * onCreateViewHolder inflates an item_notifications row for each holder. onBindViewHolder copies
 * the title, message and created text of the item at that position into the row, so a recycled row
 * is fully overwritten every time. The list is kept by reference and its size is the item count,
 * so the caller must notify the adapter after changing it.
 */
package com.weldenix.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldenix.R;
import com.weldenix.pojoclasses.NotificationsPOJO;

import java.util.List;

/**
 * RecyclerView adapter for the notification list: a row per notification with its title, message
 * and date.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.Holder> {

    /**
     * Must not be null; an empty list shows no rows.
     */
    List<NotificationsPOJO.Data> list;
    Context mContext;

    public NotificationsAdapter(Context mContext, List<NotificationsPOJO.Data> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public NotificationsAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notifications, parent, false);
        return new NotificationsAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsAdapter.Holder holder, int position) {
        NotificationsPOJO.Data item = list.get(position);

        holder.tvTitle.setText(item.title);
        holder.tvMessage.setText(item.message);
        // The created value is shown exactly as the server sent it, with no reformatting.
        holder.tvDate.setText(item.created);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tvDate)
        TextView tvDate;

        /**
         * Holder is an inner class, so each holder keeps a reference to its adapter.
         */
        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}

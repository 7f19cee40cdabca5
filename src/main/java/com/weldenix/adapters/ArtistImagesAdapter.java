/*
 * Each cell inflates item_artist_image. onBindViewHolder joins Const.IMAGE_BASE with the path at
 * that position and passes it to Utils.loadImage, which shows ic_placeholder while loading and on
 * failure. The list is kept by reference and the item count is its size, so changes show only
 * after the caller notifies the adapter.
 */
package com.weldenix.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldenix.R;
import com.weldenix.utils.Const;
import com.weldenix.utils.Utils;

import java.util.ArrayList;

/**
 * RecyclerView adapter for an artist's gallery: one image cell per relative image path.
 */
public class ArtistImagesAdapter extends RecyclerView.Adapter<ArtistImagesAdapter.Holder> {

    /**
     * Holds paths relative to Const.IMAGE_BASE; it must not be null, since getItemCount reads its
     * size.
     */
    ArrayList<String> list;
    Context mContext;

    public ArtistImagesAdapter(Context mContext, ArrayList<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ArtistImagesAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_artist_image, parent, false);
        return new ArtistImagesAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistImagesAdapter.Holder holder, int position) {
        Utils.loadImage(mContext, Const.IMAGE_BASE + list.get(position), holder.ivImage, R.drawable.ic_placeholder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        ImageView ivImage;

        /**
         * Views are found once per holder, and recycled holders reuse them.
         */
        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}

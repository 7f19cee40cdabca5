/*
 * Shows promotion records in a RecyclerView, one item_promotions row each, with title, HTML
 * description and image. Tapping the row's view label stores the item as JSON in TinyDB under
 * Const.SELECTED_PROMOTION, then opens the promotion detail screen with the transition animation.
 */
package com.weldenix.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.weldenix.R;
import com.weldenix.activities.PromotionDetailActivity;
import com.weldenix.pojoclasses.PromotionsPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.TinyDB;
import com.weldenix.utils.Utils;

import java.util.List;

public class PromotionsAdapter extends RecyclerView.Adapter<PromotionsAdapter.Holder> {

    List<PromotionsPOJO.Data> list;
    Context mContext;

    public PromotionsAdapter(Context mContext, List<PromotionsPOJO.Data> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public PromotionsAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_promotions, parent, false);
        return new PromotionsAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionsAdapter.Holder holder, int position) {
        PromotionsPOJO.Data item = list.get(position);

        holder.tvTitle.setText(item.name);
        // The description is HTML text, so it is converted through Utils.fromHtml before being set
        // rather than shown raw.
        holder.tvDes.setText(Utils.fromHtml(item.desc));

        Utils.loadImage(mContext, Const.IMAGE_BASE + item.image, holder.ivImage, R.drawable.ic_placeholder);

        // Only the view label is clickable here, not the whole row; the listener is replaced on
        // each bind for the current item.
        holder.tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TinyDB tinyDB = new TinyDB(mContext);
                // Stored before startActivity, because the intent itself carries no extras.
                tinyDB.putString(Const.SELECTED_PROMOTION, new Gson().toJson(item));

                mContext.startActivity(new Intent(mContext, PromotionDetailActivity.class));
                Utils.gotoNextActivityAnimation(mContext);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDes)
        TextView tvDes;
        @BindView(R.id.tvView)
        TextView tvView;

        public Holder(View view) {
            super(view);
            // Fills the four @BindView fields from this row's view through the generated
            // PromotionsAdapter$Holder_ViewBinding.
            ButterKnife.bind(this, view);

        }
    }

}

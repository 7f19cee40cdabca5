/*
 * Shows the promotion stored as JSON in tinyDB under Const.SELECTED_PROMOTION: its image, name,
 * expiry date and description.
 */
package com.weldenix.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weldenix.BaseActivity;
import com.weldenix.R;
import com.weldenix.pojoclasses.PromotionsPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.Utils;

/**
 * No event bus is used here; the whole screen is filled once in onCreate from the promotion stored
 * in tinyDB.
 */
@SuppressWarnings("ALL")
public class PromotionDetailActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvDes)
    TextView tvDes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_detail);
        // This must follow setContentView, because the views written below are found in that
        // content.
        ButterKnife.bind(this);

        // init screen header
        tvTitle.setText(getString(R.string.promotion_detail));

        // get the selected promotion stored as json
        PromotionsPOJO.Data item = new Gson().fromJson(tinyDB.getString(Const.SELECTED_PROMOTION),
                PromotionsPOJO.Data.class);

        // A promotion must be stored before this screen opens. If Gson yields null for the stored
        // text, reading item.name throws.
        tvName.setText(item.name);
        // The expiry date passes through Utils.changeDateFormatArtist and follows the expires
        // label and ": ".
        tvDate.setText(getString(R.string.expires) + ": " + Utils.changeDateFormatArtist(item.expirary_date));
        // The description is treated as HTML and rendered through Utils.fromHtml, not shown as raw
        // text.
        tvDes.setText(Utils.fromHtml(item.desc));
        // The image path is appended to Const.IMAGE_BASE, and the placeholder drawable is passed
        // along with it.
        Utils.loadImage(mContext, Const.IMAGE_BASE + item.image, ivImage, R.drawable.ic_placeholder);
    }

    @OnClick(R.id.ivBack)
    public void ivBackClick() {
        onBackPressed();
    }
}

/*
 * Shows artist records in a RecyclerView, inflating one item_artists row per record.
 * onBindViewHolder fills the name, address, guest badge and contact label, loads the image from
 * Const.IMAGE_BASE plus the item's image path, and attaches three click handlers. Before opening
 * another screen, a handler writes the whole item as JSON into TinyDB under Const.SELECTED_ARTIST
 * rather than passing it in the intent. The contact and share taps act only for a logged-in user;
 * the row tap has no such check.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.weldenix.R;
import com.weldenix.activities.ArtistDetailActivity;
import com.weldenix.activities.BookArtistActivity;
import com.weldenix.pojoclasses.ArtistsPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.TinyDB;
import com.weldenix.utils.Utils;

import java.util.List;

public class ArtistsAdapter extends RecyclerView.Adapter<ArtistsAdapter.Holder> {

    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder.
     */
    List<ArtistsPOJO.Data> list;
    Context mContext;

    public ArtistsAdapter(Context mContext, List<ArtistsPOJO.Data> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ArtistsAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only to supply layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_artists, parent, false);
        return new ArtistsAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistsAdapter.Holder holder, int position) {
        ArtistsPOJO.Data item = list.get(position);

        holder.tvArtist.setText(item.name);
        holder.tvAddress.setText(item.address);

        // equals is called on the item's fields, so guest_user_status here and set_date below must
        // be non-null. A value of Const.ONE shows the badge, and anything else removes it from
        // layout.
        holder.ivGuest.setVisibility(item.guest_user_status.equals(Const.ONE) ? View.VISIBLE : View.GONE);
        // Must match the title chosen in the contact handler, since the same label is passed on to
        // the booking screen.
        holder.tvContact.setText(item.set_date.equals(Const.ONE) ? mContext.getString(R.string.contact_for_availability) : mContext.getString(R.string.book_contact_us));

        Utils.loadImage(mContext, Const.IMAGE_BASE + item.image, holder.ivImage, R.drawable.ic_placeholder);

        // Holders are reused, so the listeners are replaced on every bind and capture the item for
        // the current position.
        holder.llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For a user who is not logged in, the tap does nothing at all.
                if (Const.isLoggedIn(mContext)) {

                    String title = item.set_date.equals(Const.ONE) ? mContext.getString(R.string.contact_for_availability) : mContext.getString(R.string.book_contact_us);

                    TinyDB tinyDB = new TinyDB(mContext);
                    // The selection is saved before startActivity so it is in place when the
                    // booking screen opens.
                    tinyDB.putString(Const.SELECTED_ARTIST, new Gson().toJson(item));

                    // The title travels in the intent under Const.BOOOK_TITLE; the artist itself
                    // comes from TinyDB.
                    mContext.startActivity(new Intent(mContext, BookArtistActivity.class).putExtra(Const.BOOOK_TITLE, title));
                    Utils.gotoNextActivityAnimation(mContext);

                }

            }
        });

        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Const.isLoggedIn(mContext)) {

                    // The shared text embeds the item's url between fixed greeting and signature
                    // lines.
                    String msg = "Hi,\n\nPlease find the artist profile from the given url :\n" + item.url + "\n\nThanks and regards,\nNeedlepoint Art Studio Team";
                    Utils.shareContent(mContext, msg);

                }

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike contact and share, the row tap opens the detail screen without checking
                // login, storing the item under the same key first.
                TinyDB tinyDB = new TinyDB(mContext);
                tinyDB.putString(Const.SELECTED_ARTIST, new Gson().toJson(item));

                mContext.startActivity(new Intent(mContext, ArtistDetailActivity.class));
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
        @BindView(R.id.ivGuest)
        ImageView ivGuest;
        @BindView(R.id.tvArtist)
        TextView tvArtist;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvContact)
        TextView tvContact;
        @BindView(R.id.llContact)
        LinearLayout llContact;
        @BindView(R.id.llShare)
        LinearLayout llShare;

        public Holder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields from this row's view through the generated
            // Holder_ViewBinding.
            ButterKnife.bind(this, view);

        }
    }

}

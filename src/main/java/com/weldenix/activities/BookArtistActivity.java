/*
 * Lets a logged-in user send a booking request for the artist stored under Const.SELECTED_ARTIST.
 * The form has number, title and description fields. btSubmitClick posts an Events.RequestBasic
 * built by Const.requestBookArtist only when checkValidation passes. The reply,
 * Events.GetBasicData, shows a success dialog whose button leaves the screen, and it is received
 * only while the activity is registered, from onResume to onStop.
 */
package com.weldenix.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weldenix.BaseActivity;
import com.weldenix.R;
import com.weldenix.pojoclasses.ArtistsPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.Utils;
import com.weldenix.utils.apiinterface.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("ALL")
public class BookArtistActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.etDes)
    EditText etDes;
    /**
     * Parsed from tinyDB in onCreate; only its id is used, as the booking target in btSubmitClick.
     */
    ArtistsPOJO.Data item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_artist);
        // After binding, the header takes the BOOOK_TITLE extra with line breaks turned into
        // spaces and then upper-cased, so "a\nb" shows as "A B".
        ButterKnife.bind(this);

        // init screen header
        tvTitle.setText(getIntent().getStringExtra(Const.BOOOK_TITLE)
                .replaceAll("\n", " ").toUpperCase());

        // init text watchers for title and description
        Utils.setTextWatcherWithSpace(etTitle, etDes);

        // get the selected artist detail stored as json
        item = new Gson().fromJson(tinyDB.getString(Const.SELECTED_ARTIST),
                ArtistsPOJO.Data.class);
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

    @OnClick(R.id.btSubmit)
    public void btSubmitClick() {
        if (checkValidation()) {
            EventBus.getDefault().post(new Events.RequestBasic(mContext,
                    Const.requestBookArtist(mContext, item.id, etTitle.getText().toString(),
                            etNumber.getText().toString(), etDes.getText().toString())));
        }
    }

    public boolean checkValidation() {
        // Checks run in a fixed order and stop at the first failure, so only one dialog shows. The
        // number check counts characters: nine characters fail, and any ten pass.
        if (etNumber.getText().length() < 10) {
            Utils.showMessageDialog(mContext,
                    getString(R.string.enter_valid_number), null);
            return false;
        }
        if (etTitle.getText().toString().isEmpty()) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_title), null);
            return false;
        } else if (etDes.getText().toString().isEmpty()) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_des), null);
            return false;
        } else {
            return true;
        }
    }

    // this method is using for get
    // booking artist response
    @Subscribe
    public void getBookingResult(Events.GetBasicData result) {
        // The dialog's listener calls onBackPressed, so the form closes only after the user
        // confirms the message.
        Utils.showMessageDialog(mContext, getString(R.string.booking_success),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                });

    }
}

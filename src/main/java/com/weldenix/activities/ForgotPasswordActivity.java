/*
 * Asks the server to reset the password of the given email; its message is shown, then the screen
 * closes.
 */
package com.weldenix.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldenix.BaseActivity;
import com.weldenix.R;
import com.weldenix.utils.Const;
import com.weldenix.utils.Utils;
import com.weldenix.utils.apiinterface.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("ALL")
public class ForgotPasswordActivity extends BaseActivity {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate, and any code that reads them
     * must run after it.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etEmail)
    EditText etEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // This must follow setContentView, because the views are looked up in the content it sets.
        ButterKnife.bind(this);

        // init screen header
        tvTitle.setText(getString(R.string.forgot_password).toUpperCase());

        Utils.setTextWatcherWithoutSpace(etEmail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairing this with unregistering in onStop means the subscriber below runs only while the
        // screen is started. The isRegistered check in registerEventBus stops a second
        // registration when onResume follows a pause without a stop.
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
        // An invalid address shows a dialog and posts nothing. Otherwise the same text is read
        // again for the request.
        if (!Utils.isEmailValid(etEmail.getText().toString())) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_valid_email), null);
        } else {
            // The request goes out on the default EventBus. The screen then waits for an
            // Events.GetBasicData, and any such event posted while it is registered reaches the
            // subscriber, not only the reply to this request.
            EventBus.getDefault().post(new Events.RequestBasic(mContext,
                    Const.requestForgotPassword(etEmail.getText().toString())));
        }
    }

    // this method is using for get
    // forgot password response
    @Subscribe
    public void getForgotPasswordResult(Events.GetBasicData result) {
        // result.getData() is dereferenced without a check, so a reply carrying no data throws
        // here. The screen closes only from the dialog's button, after the user has read the
        // message.
        Utils.showMessageDialog(mContext, result.getData().mesg,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                });
    }
}

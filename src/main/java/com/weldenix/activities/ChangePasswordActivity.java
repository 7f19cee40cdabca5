/*
 * Lets the user change their password. The old, new and confirmation fields are validated locally,
 * and only the old and new values go into an Events.RequestBasic built by
 * Const.requestChangePassword. The reply, Events.GetBasicData, shows a success dialog that closes
 * the screen when acknowledged. Subscription runs from onResume to onStop, which keeps this screen
 * apart from BookArtistActivity, which listens for the same event type.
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
public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etOldPassword)
    EditText etOldPassword;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);

        // init screen header
        tvTitle.setText(getString(R.string.change_password_caps));

        // init edittext for remove space by default
        Utils.setTextWatcherWithoutSpace(etOldPassword, etNewPassword, etConfirmPassword);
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
            // The confirmation value is never sent; it only takes part in the equality check in
            // checkValidation.
            EventBus.getDefault().post(new Events.RequestBasic(mContext,
                    Const.requestChangePassword(mContext, etOldPassword.getText().toString(),
                            etNewPassword.getText().toString())));
        }
    }

    public boolean checkValidation() {
        // Checks stop at the first failure and show one dialog. For example, the new password
        // "abc12" fails the length rule with five characters, and "abc123" passes it but still
        // fails if the confirmation is "abc124".
        if (etOldPassword.getText().toString().isEmpty()) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_old_password), null);
            return false;
        } else if (etNewPassword.getText().toString().isEmpty()) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_new_password), null);
            return false;
        } else if (etNewPassword.getText().length() < 6) {
            Utils.showMessageDialog(mContext,
                    getString(R.string.enter_valid_password), null);
            return false;
        } else if (etConfirmPassword.getText().toString().isEmpty()) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_confirm_password), null);
            return false;
        } else if (!etNewPassword.getText().toString().equals(
                etConfirmPassword.getText().toString())) {
            // Reached only when all fields are filled and the new password has at least six
            // characters; String.equals makes the match exact and case-sensitive.
            Utils.showMessageDialog(mContext, getString(R.string.password_not_matched), null);
            return false;
        } else {
            return true;
        }
    }

    // this method is using for get
    // change password response
    @Subscribe
    public void getChangePasswordResult(Events.GetBasicData result) {
        // onBackPressed runs from the dialog's button, so the screen stays until the user
        // acknowledges the message.
        Utils.showMessageDialog(mContext, getString(R.string.password_change_success),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                });
    }

}

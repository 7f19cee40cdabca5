/*
 * Logs in with email and password, or through Google sign-in, and stores the returned user before
 * opening HomeActivity as a new task. Registration and the forgotten password open from here.
 */
package com.weldenix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.weldenix.BaseActivity;
import com.weldenix.R;
import com.weldenix.utils.Const;
import com.weldenix.utils.Utils;
import com.weldenix.utils.apiinterface.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("ALL")
public class LoginActivity extends BaseActivity {

    /**
     * onActivityResult matches this code to pick out the Google sign-in result. super still
     * forwards every result, this one included, to MyImagePicker.
     */
    private static final int GOOGLE_SIGN_IN_REQUEST_CODE = 7003;
    /**
     * This is passed as the last argument of Const.requestSocialLogin for every Google login.
     */
    private static final String SOCIAL_TYPE_GOOGLE = "google";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPassword)
    EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // init screen header
        tvTitle.setText(getString(R.string.login).toUpperCase());

        // Both the email and password fields get the same no-space watcher.
        Utils.setTextWatcherWithoutSpace(etEmail, etPassword);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login reply is delivered only between onResume and onStop, when the screen is
        // registered.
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
        // A failed check has already shown its own dialog, so nothing is posted in that case.
        if (checkValidation()) {
            EventBus.getDefault().post(new Events.RequestUser(mContext,
                    Const.requestLogin(etEmail.getText().toString(), etPassword.getText().toString())));
        }
    }

    public boolean checkValidation() {
        // The checks run in order and stop at the first failure. With both fields wrong, only the
        // email message appears.
        if (!Utils.isEmailValid(etEmail.getText().toString())) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_valid_email), null);
            return false;
        } else if (etPassword.getText().toString().isEmpty()) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_password), null);
            return false;
        } else {
            return true;
        }
    }

    @OnClick(R.id.btGoogle)
    public void btGoogleClick() {
        startActivityForResult(GoogleSignIn.getSignInIntent(), GOOGLE_SIGN_IN_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes get only the base handling done by super.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data);
            // When no account comes back, nothing is sent and no message is shown. Otherwise the
            // account's id, display name and email go to the server.
            if (account != null)
                EventBus.getDefault().post(new Events.RequestUser(mContext,
                        Const.requestSocialLogin(account.getId(), account.getDisplayName(),
                                account.getEmail(), SOCIAL_TYPE_GOOGLE)));
        }
    }

    @OnClick(R.id.tvForgotPassword)
    public void tvForgotPasswordClick() {
        startNewActivity(ForgotPasswordActivity.class, false, false);
    }

    @OnClick(R.id.tvRegister)
    public void tvRegisterClick() {
        startNewActivity(RegisterActivity.class, false, false);
    }

    // this method is using for get
    // login response
    @Subscribe
    public void getLoginResult(Events.GetUserData result) {
        // The returned user is stored before navigating, so HomeActivity's setValues reads it. The
        // clear-task flags and finish remove this screen and every one beneath it.
        Const.setLoggedInUser(mContext, result.getData().data);
        startNewActivity(HomeActivity.class, true, true);
    }
}

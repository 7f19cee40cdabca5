/*
 * Settings screen. iniUI hides the notification and change-password rows, with their dividers,
 * when no user is stored. For a user with a social id it hides only change-password, and it sets
 * the switch from the stored notification flag. Toggling the switch posts a status request and
 * keeps the new state in status. getNotiStatusResult then copies that state into the cached user.
 * The terms, privacy and about rows store a title and link in tinyDB under WEB_TITLE and WEB_LINK,
 * then start WebViewActivity.
 */
package com.weldenix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldenix.BaseFragment;
import com.weldenix.R;
import com.weldenix.activities.ChangePasswordActivity;
import com.weldenix.activities.WebViewActivity;
import com.weldenix.pojoclasses.UserPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.apiinterface.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingsFragment extends BaseFragment {

    @BindView(R.id.sNotifications)
    Switch sNotifications;

    @BindView(R.id.llChangePassword)
    LinearLayout llChangePassword;

    @BindView(R.id.llNotification)
    LinearLayout llNotification;

    @BindView(R.id.vNotification)
    View vNotification;

    @BindView(R.id.vChangePassword)
    View vChangePassword;

    /**
     * The switch state last sent to the server. getNotiStatusResult writes this value, not
     * anything from the response, into the stored user.
     */
    boolean status = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.fragment_settings, container, false);
        iniUI(mRoot);
        return mRoot;
    }


    public void iniUI(View view) {
        ButterKnife.bind(this, view);

        // A null result means no user is stored, so the rows that need an account are removed
        // together with their dividers.
        if (Const.getLoggedInUser(mContext) == null) {
            llNotification.setVisibility(View.GONE);
            vNotification.setVisibility(View.GONE);
            llChangePassword.setVisibility(View.GONE);
            vChangePassword.setVisibility(View.GONE);
        } else {

            // A non-empty social_id marks a social sign-in, for which the change-password row is
            // hidden.
            if (!Const.getLoggedInUser(mContext).social_id.isEmpty()) {
                llChangePassword.setVisibility(View.GONE);
                vChangePassword.setVisibility(View.GONE);
            }

            // The switch is on only when the stored flag equals Const.ONE. Any other value leaves
            // it off.
            sNotifications.setChecked(Const.getLoggedInUser(mContext).notification.equals(Const.ONE));
        }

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

    @OnClick(R.id.sNotifications)
    public void sNotifications() {
        // By the time the click reaches this method the switch has already toggled, so isChecked
        // gives the new state.
        status = sNotifications.isChecked();
        EventBus.getDefault().post(new Events.RequestBasic(mContext, Const.requestNotiStatus(mContext, status ? Const.ONE : Const.ZERO)));
    }

    @OnClick(R.id.llChangePassword)
    public void llChangePasswordClick() {
        startNewActivity(ChangePasswordActivity.class, false, false);
    }

    @OnClick(R.id.llTerms)
    public void llTermsClick() {
        // The title is stored in upper case, and WebViewActivity is started only after both values
        // are saved.
        tinyDB.putString(Const.WEB_TITLE, getString(R.string.terms_conditions).toUpperCase());
        tinyDB.putString(Const.WEB_LINK, Const.TERMS_AND_CONDITIONS);

        startNewActivity(WebViewActivity.class, false, false);
    }

    @OnClick(R.id.llPolicy)
    public void llPolicyClick() {
        tinyDB.putString(Const.WEB_TITLE, getString(R.string.privacy_policy).toUpperCase());
        tinyDB.putString(Const.WEB_LINK, Const.PRIVACY_POLICY);

        startNewActivity(WebViewActivity.class, false, false);
    }

    @OnClick(R.id.llAboutUs)
    public void llAboutUsClick() {
        tinyDB.putString(Const.WEB_TITLE, getString(R.string.about_us).toUpperCase());
        tinyDB.putString(Const.WEB_LINK, Const.ABOUT_US);

        startNewActivity(WebViewActivity.class, false, false);
    }


    @Subscribe
    public void getNotiStatusResult(Events.GetBasicData data) {
        // Runs for every Events.GetBasicData received while the fragment is registered, and writes
        // the current status into the cached user.
        UserPOJO.Data userData = Const.getLoggedInUser(mContext);
        userData.setNotification(status ? Const.ONE : Const.ZERO);

        Const.setLoggedInUser(mContext, userData);
    }


}

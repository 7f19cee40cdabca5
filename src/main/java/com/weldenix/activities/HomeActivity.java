/*
 * Home screen: a header with the stored user's name, photo and logout button (a login button for a
 * guest), and four tabs that each replace the one fragment shown. Opened from a notification's tap
 * with Const.NOTI_TYPE, it goes on to the artists or the promotions.
 */
package com.weldenix.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldenix.BaseActivity;
import com.weldenix.R;
import com.weldenix.fragments.HomeFragment;
import com.weldenix.fragments.NotificationsFragment;
import com.weldenix.fragments.ProfileFragment;
import com.weldenix.fragments.SettingsFragment;
import com.weldenix.pojoclasses.UserPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.Utils;
import com.weldenix.utils.apiinterface.Events;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * setValues and the tab handlers use views that ButterKnife fills in onCreate, so they must not
 * run before binding.
 */
@SuppressWarnings("ALL")
public class HomeActivity extends BaseActivity {

    @BindView(R.id.ivProfile)
    CircleImageView ivProfile;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.btLogin)
    Button btLogin;
    @BindView(R.id.btLogout)
    Button btLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // setValues comes after ButterKnife.bind because it reads the bound header views.
        setValues();
        // This runs on every onCreate, recreation included, so whatever fragment sits in
        // flContainer is replaced by a fresh HomeFragment.
        showFragment(new HomeFragment());

        // a notification's tap names the screen to go on to
        String type = getIntent().getStringExtra(Const.NOTI_TYPE);
        // A type equal to Const.TYPE_ARTIST, ignoring case, opens ArtistsActivity. Every other
        // non-null value opens PromotionsActivity. No clear or finish is requested, so home stays
        // beneath it.
        if (type != null)
            startNewActivity(type.equalsIgnoreCase(Const.TYPE_ARTIST) ?
                    ArtistsActivity.class : PromotionsActivity.class, false, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus delivery is limited to the span between onResume and onStop, so the logout
        // reply is handled only while this screen is started.
        registerEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unRegisterEventBus();
    }

    /**
     * Refreshes the header from the stored user.
     */
    public void setValues() {
        // A null user means a guest. The photo and logout button are hidden, the login button is
        // shown, and the app name takes the place of a user name.
        UserPOJO.Data user = Const.getLoggedInUser(mContext);
        ivProfile.setVisibility(user != null ? View.VISIBLE : View.GONE);
        btLogout.setVisibility(user != null ? View.VISIBLE : View.GONE);
        btLogin.setVisibility(user != null ? View.GONE : View.VISIBLE);
        tvName.setText(user != null ? user.name : getString(R.string.app_name));
        // The photo is loaded only for a signed-in user, whose image path is appended to
        // Const.IMAGE_BASE. For a guest the hidden view is left as it was.
        if (user != null)
            Utils.loadImage(mContext, Const.IMAGE_BASE + user.image, ivProfile, R.drawable.ic_user_placeholder);
    }

    private void showFragment(Fragment fragment) {
        // replace removes the fragments in flContainer before adding the new one, so one tab shows
        // at a time. Nothing is added to the back stack, so Back does not step between tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }

    @OnClick(R.id.btHome)
    public void btHomeClick() {
        showFragment(new HomeFragment());
    }

    @OnClick(R.id.btNotifications)
    public void btNotificationsClick() {
        // For a guest this tap does nothing and shows no message; the same holds for the profile
        // tab.
        if (Const.isLoggedIn(mContext))
            showFragment(new NotificationsFragment());
    }

    @OnClick(R.id.btProfile)
    public void btProfileClick() {
        if (Const.isLoggedIn(mContext))
            showFragment(new ProfileFragment());
    }

    @OnClick(R.id.btSettings)
    public void btSettingsClick() {
        showFragment(new SettingsFragment());
    }

    @OnClick(R.id.btLogin)
    public void btLoginClick() {
        startNewActivity(LoginActivity.class, false, false);
    }

    @OnClick(R.id.btLogout)
    public void btLogoutClick() {
        // The stored user is not cleared here. That happens only once Events.GetLogoutData reaches
        // getLogoutResult.
        EventBus.getDefault().post(new Events.RequestLogout(mContext, Const.requestLogout(mContext)));
    }

    // this method is using for get
    // logout response
    @Subscribe
    public void getLogoutResult(Events.GetLogoutData result) {
        // The user is cleared first so the new HomeActivity's setValues sees a guest. The
        // clear-task flags and finish then leave that fresh home as the only screen.
        Const.setLoggedInUser(mContext, null);
        startNewActivity(HomeActivity.class, true, true);
    }
}

/*
 * Creates an account from name, email, password and an optional photo picked with MyImagePicker,
 * stores the returned user and opens HomeActivity as a new task. Like ProfileFragment it stays
 * subscribed until onDestroy, so the picked image still arrives when the gallery closes.
 */
package com.weldenix.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldenix.BaseActivity;
import com.weldenix.R;
import com.weldenix.utils.Const;
import com.weldenix.utils.MyImagePicker;
import com.weldenix.utils.Utils;
import com.weldenix.utils.apiinterface.Events;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("ALL")
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivProfile)
    CircleImageView ivProfile;
    @BindView(R.id.etFullname)
    EditText etFullname;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPassword)
    EditText etPassword;

    /**
     * Stays empty until a photo is picked and is sent to Const.requestRegister either way, so the
     * photo is optional; each later pick replaces it.
     */
    String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        // init screen header
        tvTitle.setText(getString(R.string.register).toUpperCase());

        // As the user types, leading spaces are stripped from the name and all whitespace is
        // stripped from the email and password.
        Utils.setTextWatcherWithSpace(etFullname);
        Utils.setTextWatcherWithoutSpace(etEmail, etPassword);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerEventBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
    }

    @OnClick(R.id.ivBack)
    public void ivBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.ivProfileSelect)
    public void ivProfileSelectClick() {
        // On first use this may only ask for the storage permission; the image then arrives
        // through getImagePickerResult.
        MyImagePicker.selectImage(mContext);
    }

    @OnClick(R.id.btSubmit)
    public void btSubmitClick() {
        // Nothing is posted unless every check passes, and the check that fails has already shown
        // its dialog.
        if (checkValidation()) {
            EventBus.getDefault().post(new Events.RequestUser(mContext,
                    Const.requestRegister(etFullname.getText().toString(), etEmail.getText().toString(),
                            etPassword.getText().toString(), imagePath)));
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one message shows. The name
     * watcher strips leading spaces, so a name of only spaces is empty and fails the first check.
     * A five-character password passes the empty check but fails the length check, which needs at
     * least six.
     */
    public boolean checkValidation() {
        if (etFullname.getText().toString().isEmpty()) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_fullname), null);
            return false;
        } else if (!Utils.isEmailValid(etEmail.getText().toString())) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_valid_email), null);
            return false;
        } else if (etPassword.getText().toString().isEmpty()) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_password), null);
            return false;
        } else if (etPassword.getText().length() < 6) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_valid_password), null);
            return false;
        } else {
            return true;
        }
    }

    @Subscribe
    public void getImagePickerResult(Events.ImagePickerResult result) {
        // The path points to MyImagePicker's copy in the cache directory; the preview falls back
        // to ic_user_placeholder if that file cannot load.
        imagePath = result.getPath();
        Utils.loadImage(mContext, imagePath, ivProfile, R.drawable.ic_user_placeholder);
    }

    // this method is using for get
    // registration response
    @Subscribe
    public void getRegisterResult(Events.GetUserData result) {
        // The user is stored before HomeActivity starts, so it is already in place when the next
        // screen runs.
        Const.setLoggedInUser(mContext, result.getData().data);
        startNewActivity(HomeActivity.class, true, true);
    }
}

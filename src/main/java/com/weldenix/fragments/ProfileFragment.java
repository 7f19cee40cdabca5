/*
 * Shows and edits the logged-in user's profile. onCreateView posts a get-profile request. The
 * Events.GetUserData answer goes to getProfileResult, which calls setValues to cache the user,
 * fill the fields and switch to read-only mode. The first press of the submit button turns on edit
 * mode. A later press validates the form and posts an update request, whose answer comes back
 * through the same getProfileResult path. A chosen picture arrives as Events.ImagePickerResult and
 * its path is kept for the update.
 */
package com.weldenix.fragments;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldenix.BaseFragment;
import com.weldenix.R;
import com.weldenix.activities.HomeActivity;
import com.weldenix.pojoclasses.UserPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.MyImagePicker;
import com.weldenix.utils.Utils;
import com.weldenix.utils.apiinterface.Events;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileFragment extends BaseFragment {

    @BindView(R.id.outer)
    NestedScrollView outer;

    @BindView(R.id.btSubmit)
    Button btSubmit;

    @BindView(R.id.etFullname)
    EditText etFullname;

    @BindView(R.id.etEmail)
    EditText etEmail;

    @BindView(R.id.ivProfile)
    CircleImageView ivProfile;

    @BindView(R.id.ivProfileSelect)
    ImageView ivProfileSelect;

    /**
     * Stays empty until the picker returns a path, and is sent as is. An update without a new
     * picture therefore passes an empty image path.
     */
    String imagePath = "";
    /**
     * False means read-only. It becomes true on the first submit press and returns to false when
     * the next profile response arrives.
     */
    boolean isEdit = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, mRoot);

        Utils.setTextWatcherWithSpace(etFullname);

        getProfile();

        return mRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
    }

    @OnClick(R.id.ivProfileSelect)
    public void ivProfileSelectClick() {
        MyImagePicker.selectImage(mContext);
    }

    @OnClick(R.id.btSubmit)
    public void btSubmitClick() {
        if (isEdit)
        {
            // checkValidation also checks the email field, which is not editable here and holds
            // whatever setValues put there from the server data.
            if(checkValidation())
                EventBus.getDefault().post(new Events.RequestUser(mContext,Const.requestUpdateProfile(mContext,etFullname.getText().toString(),imagePath)));
        }
        else
        {
            isEdit = true;
            btSubmit.setText(getString(R.string.update_profile));
            etFullname.setEnabled(true);
            ivProfileSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the name first, then the email. It stops at the first failure, so only one dialog is
     * ever shown.
     */
    public boolean checkValidation() {
        if (etFullname.getText().toString().isEmpty()) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_fullname), null);
            return false;
        }

        if (!Utils.isEmailValid(etEmail.getText().toString())) {
            Utils.showMessageDialog(mContext, getString(R.string.enter_valid_email), null);
            return false;
        }
        return true;
    }

    public void getProfile() {
        EventBus.getDefault().post(new Events.RequestUser(mContext, Const.requestGetProfile(mContext)));
    }

    public void setValues(UserPOJO.Data data) {
        // The user is cached before the views are filled, so other screens reading
        // Const.getLoggedInUser see the same data.
        Const.setLoggedInUser(mContext,data);

        etFullname.setText(data.name);
        etEmail.setText(data.email);
        // The image URL is Const.IMAGE_BASE followed by the stored image name. The placeholder is
        // passed to Utils.loadImage together with that URL.
        Utils.loadImage(mContext, Const.IMAGE_BASE + data.image, ivProfile, R.drawable.ic_user_placeholder);

        btSubmit.setText(getString(R.string.edit_profile));
        // Every profile response puts the form back into read-only mode and the button back to its
        // edit label.
        etFullname.setEnabled(false);

        outer.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void getImagePickerResult(Events.ImagePickerResult result) {
        imagePath = result.getPath();
        Utils.loadImage(mContext, imagePath, ivProfile, R.drawable.ic_user_placeholder);
    }

    @Subscribe
    public void getProfileResult(Events.GetUserData data) {
        setValues(data.getData().data);
        // isEdit separates an update response from the first load, so the success dialog and
        // HomeActivity refresh happen only after an update.
        if (isEdit)
        {
            isEdit = false;
            ivProfileSelect.setVisibility(View.GONE);
            ((HomeActivity) mContext).setValues();
            Utils.showMessageDialog(mContext,getString(R.string.profile_update_success),null);
        }
    }
}

/*
 * Shared base for activities, the twin of BaseFragment: onCreate builds a TinyDB store and a
 * progress dialog for subclasses, and the class adds navigation, EventBus registration helpers, and
 * forwarding of permission and activity results to MyImagePicker.
 */
package com.weldenix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.weldenix.utils.CustomProgressDialog;
import com.weldenix.utils.MyImagePicker;
import com.weldenix.utils.TinyDB;
import com.weldenix.utils.Utils;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public class BaseActivity extends FragmentActivity {
    public Context mContext;
    public TinyDB tinyDB;
    public CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        tinyDB = new TinyDB(mContext);
        dialog = new CustomProgressDialog(mContext);
    }

    /**
     * Start new activity
     *
     * @param mClass       screen to navigate to from the current screen
     * @param isClearTo    clear the existing task and start the screen in a new one
     * @param isFinishFrom finish the current screen so it does not stay in the stack
     */
    public void startNewActivity(Class<?> mClass, boolean isClearTo, boolean isFinishFrom) {
        Intent intent = new Intent(mContext, mClass);
        if (isClearTo)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        if (isFinishFrom)
            finish();
        Utils.gotoNextActivityAnimation(mContext);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyImagePicker.onRequestPermissionsResult(mContext, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyImagePicker.onActivityResult(mContext, requestCode, resultCode, data);
    }

    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}

/*
 * Shared base for fragments. onCreate takes the host activity as the context and builds a TinyDB
 * store and a progress dialog from it for subclasses to use. The class also adds navigation,
 * EventBus registration helpers, and forwarding of permission and activity results to
 * MyImagePicker. mContext, tinyDB and dialog are null until super.onCreate has run.
 */
package com.weldenix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.weldenix.utils.CustomProgressDialog;
import com.weldenix.utils.MyImagePicker;
import com.weldenix.utils.TinyDB;
import com.weldenix.utils.Utils;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public class BaseFragment extends Fragment {
    public Context mContext;
    public TinyDB tinyDB;
    public CustomProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set from getActivity(), so startNewActivity can later cast it back to Activity to finish
        // the host.
        mContext = getActivity();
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
        // CLEAR_TASK only takes effect together with NEW_TASK, so the target becomes the only
        // screen of a fresh task.
        if (isClearTo)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Finishing runs after startActivity, so the new screen is already launched when the host
        // goes away.
        if (isFinishFrom)
            ((Activity) mContext).finish();
        Utils.gotoNextActivityAnimation(mContext);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyImagePicker.onRequestPermissionsResult(mContext, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyImagePicker.onActivityResult(mContext, requestCode, resultCode, data);
    }

    public void registerEventBus() {
        // The isRegistered guard lets this run on every call, because EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}

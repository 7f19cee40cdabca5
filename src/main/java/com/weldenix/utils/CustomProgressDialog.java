package com.weldenix.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.weldenix.R;

/**
 * Plain modal spinner shown while a request runs.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context mContext) {
        super(mContext);
        setMessage(mContext.getString(R.string.please_wait));
        setCancelable(false);
    }
}

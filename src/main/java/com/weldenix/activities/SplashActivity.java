/*
 * First screen: shows the app's name for Const.SPLASH_TIME, then opens HomeActivity as a new task.
 */
package com.weldenix.activities;

import android.os.Bundle;
import android.os.Handler;

import com.weldenix.BaseActivity;
import com.weldenix.R;
import com.weldenix.utils.Const;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startNewActivity(HomeActivity.class, true, true);
            }
        }, Const.SPLASH_TIME);
    }
}

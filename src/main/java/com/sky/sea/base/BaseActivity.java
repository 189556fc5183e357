package com.sky.sea.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.sea.MainApplication;

/**
 * Base of the other version's screens: each open screen is kept in MainApplication's list (so
 * closeAllActivity/exit can finish it) and has the analytics instance its events are logged on.
 */
public class BaseActivity extends AppCompatActivity {

    protected FirebaseAnalytics mAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAnalytics = FirebaseAnalytics.getInstance(this);
        MainApplication.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        MainApplication.removeActivity(this);
        super.onDestroy();
    }
}

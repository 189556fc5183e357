/*
 * Shows the privacy dialog on a bare AppCompatActivity, taps agree, and checks that the dialog
 * closes and the stored flag turns false. A second showPrivacy call must then open no dialog. The
 * main looper is idled after each call so that posted dialog work has run before the shadow dialog
 * is inspected.
 */
package com.jalvilia.widget.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.storyon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The privacy consent of the first start: agreeing stores it, so the dialog is not shown again. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    @Test
    public void agreeingStoresTheConsent() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = screen.get();
        PrivacyDialog.showPrivacy(activity);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // The flag is read with true as the default, so this passes only if agreeing wrote false
        // under show_privacy.
        assertFalse(MMKVUtils.INSTANCE.getBoolean("show_privacy", true));

        // Clears the remembered latest dialog, so a null below means the second call showed none.
        ShadowDialog.reset();
        PrivacyDialog.showPrivacy(activity);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        screen.pause().stop().destroy();
    }
}

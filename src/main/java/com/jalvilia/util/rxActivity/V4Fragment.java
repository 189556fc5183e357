/*
 * Same result-relay flow as the platform fragment version, built on the androidx Fragment. A
 * request stored with setPendingRequest is launched from onAttach. onActivityResult then publishes
 * an ActivityResult2, clears the request and detaches through the support fragment manager.
 */
package com.jalvilia.util.rxActivity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.safedk.android.utils.Logger;

import app.activity.ActivityRequest;
import app.activity.ActivityResult2;
import app.activity.RxActivityStarter;

public class V4Fragment extends androidx.fragment.app.Fragment {
    public ActivityRequest pendingRequest;

    public void setPendingRequest(ActivityRequest request) {
        this.pendingRequest = request;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The launch request code is always 0; the reported code comes from the stored request, or
        // is 0 if none is stored.
        RxActivityStarter.publishResult(new ActivityResult2(data, this.pendingRequest != null ? this.pendingRequest.requestCode : 0, resultCode));
        this.pendingRequest = null;
        this.getActivity().getSupportFragmentManager().beginTransaction().detach(this).commit();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (this.pendingRequest != null) {
            // Nothing launches if no request was stored before attach, and
            // safeStartActivityForResult skips a null intent.
            safeStartActivityForResult(this, this.pendingRequest.intent, 0);
        }

    }

    public static void safeStartActivityForResult(Fragment fragment, Intent intent, int requestCode)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}

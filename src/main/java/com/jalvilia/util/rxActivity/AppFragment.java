/*
 * Headless fragment that launches one stored ActivityRequest for a result and reports the outcome.
 * setPendingRequest must be called before the fragment attaches. onAttach then starts the
 * request's intent, and onActivityResult passes the result to RxActivityStarter.publishResult,
 * clears the request and detaches itself.
 */
package com.jalvilia.util.rxActivity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.safedk.android.utils.Logger;

import app.activity.ActivityRequest;
import app.activity.ActivityResult2;
import app.activity.RxActivityStarter;

public class AppFragment extends Fragment {
    public ActivityRequest pendingRequest;

    public void setPendingRequest(ActivityRequest request) {
        this.pendingRequest = request;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The launch always uses request code 0, so the caller's code is recovered from
        // pendingRequest; with no pending request it is reported as 0.
        RxActivityStarter.publishResult(new ActivityResult2(data, this.pendingRequest != null ? this.pendingRequest.requestCode : 0, resultCode));
        this.pendingRequest = null;
        this.getActivity().getFragmentManager().beginTransaction().detach(this).commit();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (this.pendingRequest != null) {
            safeStartActivityForResult(this, this.pendingRequest.intent, 0);
        }

    }

    public static void safeStartActivityForResult(Fragment fragment, Intent intent, int requestCode)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}

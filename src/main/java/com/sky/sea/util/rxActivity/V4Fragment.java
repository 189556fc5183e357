/*
 * Works like the platform-fragment version, but on androidx. setRequest must come before
 * attaching, since onAttach launches the stored intent. onActivityResult publishes the result
 * tagged with the request's code, or 0 when none is set. It then clears the request and detaches
 * itself through the support fragment manager.
 */
package com.sky.sea.util.rxActivity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.activity.RxActivityStarter;
import app.activity.ActivityRequest;
import app.activity.ActivityResult2;

public class V4Fragment extends Fragment {
    public ActivityRequest request;

    public void setRequest(ActivityRequest request) {
        this.request = request;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        RxActivityStarter.publishResult(new ActivityResult2(data, request != null ? request.requestCode : 0, resultCode));
        this.request = null;
        getActivity().getSupportFragmentManager().beginTransaction().detach(this).commit();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (this.request != null) {
            startActivityForResult(this.request.intent, 0);
        }
    }
}

/*
 * Hosts one startActivityForResult call for a stored ActivityRequest and passes the outcome to
 * RxActivityStarter.publishResult. Call setRequest before attaching, because onAttach is what
 * launches the intent. The result callback then clears the request and detaches the fragment.
 */
package com.sky.sea.util.rxActivity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import app.activity.RxActivityStarter;
import app.activity.ActivityRequest;
import app.activity.ActivityResult2;

/**
 * 通用的Fragment, 用于接收startActivityForResult的结果
 */
public class AppFragment extends Fragment {
    public ActivityRequest request;

    public void setRequest(ActivityRequest request) {
        this.request = request;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result carries the request's own code, or 0 when no request is set, instead of the
        // code the platform passes in.
        RxActivityStarter.publishResult(new ActivityResult2(data, request != null ? request.requestCode : 0, resultCode));
        request = null;

        getActivity().getFragmentManager().beginTransaction().detach(this).commit();
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (request != null) {
            startActivityForResult(request.intent, 0);
        }
    }
}

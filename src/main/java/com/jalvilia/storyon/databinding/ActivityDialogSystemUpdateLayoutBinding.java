/*
 * Holds direct references to the views of the system update dialog layout, so each view is looked
 * up by id only once. Both inflate overloads build the view tree and pass it to bind, which looks
 * up the four child views in a fixed order and throws if any one is missing. getRoot returns the
 * root view, which must be a LinearLayout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ActivityDialogSystemUpdateLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout llOkFinish;
    public final TextView tvAgree;
    public final TextView tvUpdateMsg;
    public final TextView tvUpdateTime;

    public ActivityDialogSystemUpdateLayoutBinding(LinearLayout rootView, LinearLayout llOkFinish, TextView tvAgree, TextView tvUpdateMsg, TextView tvUpdateTime) {
        this.root = rootView;
        this.llOkFinish = llOkFinish;
        this.tvAgree = tvAgree;
        this.tvUpdateMsg = tvUpdateMsg;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityDialogSystemUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogSystemUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params and
        // attaching happens separately below. When attachToParent is true, parent must not be
        // null, or addView throws a NullPointerException.
        View root2 = inflater.inflate(R.layout.activity_dialog_system_update_layout, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ActivityDialogSystemUpdateLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // i always holds the id of the view being looked up, so if a lookup returns null the
        // failure path below can name that exact view.
        int i = R.id.ll_ok_finsh;
        LinearLayout llOkFinish = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (llOkFinish != null) {
            i = R.id.tv_agree;
            TextView tvAgree = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvAgree != null) {
                i = R.id.tv_update_msg;
                TextView tvUpdateMsg = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvUpdateMsg != null) {
                    i = R.id.tv_update_time;
                    TextView tvUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvUpdateTime != null) {
                        // rootView is cast to LinearLayout, so a root of any other type fails with
                        // ClassCastException.
                        return new ActivityDialogSystemUpdateLayoutBinding((LinearLayout) rootView, llOkFinish, tvAgree, tvUpdateMsg, tvUpdateTime);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_agree is absent, i still
        // equals R.id.tv_agree, so the message names that view, and the views after it are never
        // searched.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

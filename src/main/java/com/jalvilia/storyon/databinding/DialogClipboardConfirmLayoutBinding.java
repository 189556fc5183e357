/*
 * Holds typed references to the dialog_clipboard_confirm_layout views: a FrameLayout root with
 * agree, disagree and notification content texts. The inflate overloads build the view tree and
 * defer to bind. bind finds each required text by id in a fixed order and either returns the
 * filled holder or throws a NullPointerException naming the first missing id. Unlike the
 * LinearLayout-rooted bindings here, the root must be a FrameLayout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogClipboardConfirmLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView agreeText;

    @NonNull
    public final TextView disagreeText;

    @NonNull
    public final TextView notificationContentText;

    /**
     * Stores each reference without validating it; bind performs the existence checks.
     */
    public DialogClipboardConfirmLayoutBinding(@NonNull FrameLayout rootView,
                                               @NonNull TextView agreeText,
                                               @NonNull TextView disagreeText,
                                               @NonNull TextView notificationContentText) {
        this.rootView = rootView;
        this.agreeText = agreeText;
        this.disagreeText = disagreeText;
        this.notificationContentText = notificationContentText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClipboardConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClipboardConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent contributes only layout parameters, then adds the root
        // itself if attachToParent is true; parent must not be null in that case.
        View root = inflater.inflate(R.layout.dialog_clipboard_confirm_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClipboardConfirmLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup so the id left here after a break is the one that failed.
        int id;
        missingId: {
            id = R.id.tv_agree;
            TextView agreeText = ViewBindings.findChildViewById(rootView, id);
            if (agreeText == null) {
                break missingId;
            }

            id = R.id.tv_dis_agree;
            TextView disagreeText = ViewBindings.findChildViewById(rootView, id);
            if (disagreeText == null) {
                break missingId;
            }

            // The id is spelled tv_notification_cotent in the layout resources, and the lookup
            // must use that exact name.
            id = R.id.tv_notification_cotent;
            TextView notificationContentText = ViewBindings.findChildViewById(rootView, id);
            if (notificationContentText == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the inflated root is not a FrameLayout.
            return new DialogClipboardConfirmLayoutBinding((FrameLayout) rootView, agreeText, disagreeText,
                    notificationContentText);
        }
        // Example: if tv_dis_agree is absent, the message ends with a name such as
        // com.jalvilia.storyon:id/tv_dis_agree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

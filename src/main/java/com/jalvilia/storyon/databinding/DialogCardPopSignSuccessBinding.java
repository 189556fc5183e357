/*
 * Holds typed references to the views of the dialog_card_pop_sign_success layout, so callers reach
 * the close image, cover layout and two text views without their own findViewById calls. Both
 * inflate overloads end in bind. bind looks up every required view by id under the root and builds
 * the holder, or throws naming the first id it cannot find. The root must be a LinearLayout, and
 * the same root object is kept twice, as rootView and as layout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogCardPopSignSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeImage;

    /**
     * Same object as rootView; bind fills both from casts of the one root view.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RelativeLayout coverLayout;

    @NonNull
    public final TextView originalInfoText;

    @NonNull
    public final TextView sendText;

    /**
     * Stores the references as given without checking them; bind is the path that first verifies
     * each view exists.
     */
    public DialogCardPopSignSuccessBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView closeImage,
                                           @NonNull LinearLayout layout,
                                           @NonNull RelativeLayout coverLayout,
                                           @NonNull TextView originalInfoText,
                                           @NonNull TextView sendText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.layout = layout;
        this.coverLayout = coverLayout;
        this.originalInfoText = originalInfoText;
        this.sendText = sendText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCardPopSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCardPopSignSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the inflater uses parent only for layout
        // parameters, then adds the view itself when asked; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_card_pop_sign_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCardPopSignSuccessBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout; this cast only
            // runs once iv_close was found.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.rl_cover;
            RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
            if (coverLayout == null) {
                break missingId;
            }

            id = R.id.tv_original_info;
            TextView originalInfoText = ViewBindings.findChildViewById(rootView, id);
            if (originalInfoText == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView sendText = ViewBindings.findChildViewById(rootView, id);
            if (sendText == null) {
                break missingId;
            }

            return new DialogCardPopSignSuccessBinding((LinearLayout) rootView, closeImage, layout, coverLayout,
                    originalInfoText, sendText);
        }
        // Example: if tv_send is absent, getResourceName gives a name such as
        // com.jalvilia.storyon:id/tv_send, and the message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

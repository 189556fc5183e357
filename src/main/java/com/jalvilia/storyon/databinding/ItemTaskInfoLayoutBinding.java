/*
 * Binds an item layout whose RelativeLayout root holds three text views, and exposes them as final
 * fields. inflate creates the view and hands it to bind. bind checks each required child by id
 * before constructing the holder, and throws on the first one missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

@SuppressWarnings("unused")
public final class ItemTaskInfoLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView introText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView titleText;

    /**
     * Assigns the views without any checks; only bind verifies that they exist in the layout.
     */
    public ItemTaskInfoLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout contentLayout, @NonNull TextView introText,
            @NonNull TextView rightText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.introText = introText;
        this.rightText = rightText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching happens through addView. A
        // true attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.item_task_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskInfoLayoutBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup. A root of another type fails with ClassCastException
        // before the missing-view checks can report anything.
        RelativeLayout contentLayout = (RelativeLayout) rootView;

        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Lookups run intro, right, title. The first null leaves id at that view's id and jumps to
        // the throw. For example, with right and title both absent, only tv_task_info_right is
        // named.
        missingId: {
            id = R.id.tv_task_info_intro;
            TextView introText = ViewBindings.findChildViewById(rootView, id);
            if (introText == null) {
                break missingId;
            }

            id = R.id.tv_task_info_right;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.tv_task_info_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // contentLayout is passed twice, so rootLayout and contentLayout refer to the same
            // view.
            return new ItemTaskInfoLayoutBinding(contentLayout, contentLayout,
                    introText, rightText, titleText);
        }
        // A missing required view throws NullPointerException naming its id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

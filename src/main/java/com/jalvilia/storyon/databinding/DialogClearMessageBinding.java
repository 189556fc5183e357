/*
 * Holds typed references to the dialog_clear_message layout: a LinearLayout root with a title text
 * and cancel and ok texts. The inflate overloads create the view tree and pass it to bind. bind
 * looks up the three required texts in order and returns the holder, or throws naming the first id
 * it cannot find.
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

public final class DialogClearMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView dialogTitleText;

    @NonNull
    public final TextView okText;

    /**
     * Takes the views as given with no checks; bind is the route that verifies them.
     */
    public DialogClearMessageBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView cancelText,
                                     @NonNull TextView dialogTitleText,
                                     @NonNull TextView okText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.dialogTitleText = dialogTitleText;
        this.okText = okText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClearMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClearMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so parent only shapes layout parameters; the view is added
        // by hand when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_clear_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClearMessageBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up so the exception after the block names the
        // missing view.
        int id;
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleText == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout; it runs
            // only after all three texts were found.
            return new DialogClearMessageBinding((LinearLayout) rootView, cancelText, dialogTitleText, okText);
        }
        // Example: with ok_tv missing, the message ends with a name such as
        // com.jalvilia.storyon:id/ok_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

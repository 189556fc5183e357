/*
 * Holds typed references to the dialog_comment_common layout: a LinearLayout root with a title
 * text and cancel and ok texts. The inflate overloads create the view tree and defer to bind. bind
 * looks up the three required ids in order and returns the holder, or throws naming the first one
 * missing. It looks up the same three ids as DialogClearMessageBinding but inflates a different
 * layout.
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

public final class DialogCommentCommonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView dialogTitleText;

    @NonNull
    public final TextView okText;

    /**
     * Assigns the views without validation; use bind for the existence checks.
     */
    public DialogCommentCommonBinding(@NonNull LinearLayout rootView,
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
    public static DialogCommentCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only provides layout parameters; the root is added
        // by hand when attachToParent is true, so parent must not be null then.
        View root = inflater.inflate(R.layout.dialog_comment_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentCommonBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved so the error after a break names the missing view.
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

            // The cast throws ClassCastException if the inflated root is not a LinearLayout; it
            // runs only after all three texts were found.
            return new DialogCommentCommonBinding((LinearLayout) rootView, cancelText, dialogTitleText, okText);
        }
        // Example: a missing dialog_title_tv yields a message ending in a name such as
        // com.jalvilia.storyon:id/dialog_title_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

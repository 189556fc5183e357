/*
 * Holds typed references to the dialog_collect_card_explain layout: a RelativeLayout root with a
 * close image and two text views. The inflate overloads build the view tree and hand it to bind.
 * bind resolves the close image, the text tagged tv_html and the title text in that order, then
 * returns the holder or throws for the first missing id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogCollectCardExplainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closeDialogImage;

    @NonNull
    public final TextView htmlText;

    @NonNull
    public final TextView titleText;

    /**
     * Takes the views as given with no null checks; bind supplies that guarantee.
     */
    public DialogCollectCardExplainBinding(@NonNull RelativeLayout rootView,
                                           @NonNull ImageView closeDialogImage,
                                           @NonNull TextView htmlText,
                                           @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closeDialogImage = closeDialogImage;
        this.htmlText = htmlText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCollectCardExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCollectCardExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so parent only informs layout parameters, then adds the
        // root itself if asked; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_collect_card_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCollectCardExplainBinding bind(@NonNull View rootView) {
        // Rewritten before each lookup so that, after a break, it still holds the failing id.
        int id;
        missingId: {
            id = R.id.iv_close_dialog;
            ImageView closeDialogImage = ViewBindings.findChildViewById(rootView, id);
            if (closeDialogImage == null) {
                break missingId;
            }

            id = R.id.tv_html;
            TextView htmlText = ViewBindings.findChildViewById(rootView, id);
            if (htmlText == null) {
                break missingId;
            }

            // tv_title is resolved under this dialog's own root, so the same id name used in other
            // layouts does not clash here.
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only
            // once all three views were found.
            return new DialogCollectCardExplainBinding((RelativeLayout) rootView, closeDialogImage, htmlText, titleText);
        }
        // Example: without iv_close_dialog, the message ends with a name such as
        // com.jalvilia.storyon:id/iv_close_dialog.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

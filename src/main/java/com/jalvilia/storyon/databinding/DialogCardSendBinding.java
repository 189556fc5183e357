/*
 * Holds typed references to the ten views of the dialog_card_send layout: an invite code input, a
 * book cover image, a close image and five text views, plus the root. The inflate overloads create
 * the layout and hand it to bind. bind resolves each required id in a fixed order and either
 * returns a complete holder or throws for the first id it cannot find. The root must be a
 * LinearLayout and is stored both as rootView and as layout. Several ids here, such as
 * tv_original_info, tv_send and tv_card_id, also appear in other bindings; each lookup runs only
 * under this binding's own root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogCardSendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText inviteCodeInput;

    @NonNull
    public final ImageView bookCoverImage;

    /**
     * Same object as rootView, filled from casts of the one root view in bind.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView redpacketCloseImage;

    @NonNull
    public final TextView cardIdText;

    @NonNull
    public final TextView originalInfoText;

    @NonNull
    public final TextView sendText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView wordNameText;

    /**
     * Assigns every reference unchecked; use bind to get the guarantee that none is missing.
     */
    public DialogCardSendBinding(@NonNull LinearLayout rootView,
                                 @NonNull EditText inviteCodeInput,
                                 @NonNull ImageView bookCoverImage,
                                 @NonNull LinearLayout layout,
                                 @NonNull ImageView redpacketCloseImage,
                                 @NonNull TextView cardIdText,
                                 @NonNull TextView originalInfoText,
                                 @NonNull TextView sendText,
                                 @NonNull TextView titleText,
                                 @NonNull TextView wordNameText) {
        this.rootView = rootView;
        this.inviteCodeInput = inviteCodeInput;
        this.bookCoverImage = bookCoverImage;
        this.layout = layout;
        this.redpacketCloseImage = redpacketCloseImage;
        this.cardIdText = cardIdText;
        this.originalInfoText = originalInfoText;
        this.sendText = sendText;
        this.titleText = titleText;
        this.wordNameText = wordNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCardSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCardSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout parameters, then calls addView
        // itself when attachToParent is true; a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_card_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCardSendBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that the code after the labeled block reports exactly
        // which id was not found.
        int id;
        missingId: {
            // Lookups run in this order, and only the first missing view is reported; with both
            // et_invite_code and tv_title absent, the message names et_invite_code.
            id = R.id.et_invite_code;
            EditText inviteCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (inviteCodeInput == null) {
                break missingId;
            }

            id = R.id.iv_book_cover;
            ImageView bookCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (bookCoverImage == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout; it is reached only
            // after the first two views were found.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.redpacket_close;
            ImageView redpacketCloseImage = ViewBindings.findChildViewById(rootView, id);
            if (redpacketCloseImage == null) {
                break missingId;
            }

            id = R.id.tv_card_id;
            TextView cardIdText = ViewBindings.findChildViewById(rootView, id);
            if (cardIdText == null) {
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

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_word_name;
            TextView wordNameText = ViewBindings.findChildViewById(rootView, id);
            if (wordNameText == null) {
                break missingId;
            }

            // Reached only when all eight child lookups returned non-null views.
            return new DialogCardSendBinding((LinearLayout) rootView, inviteCodeInput, bookCoverImage, layout,
                    redpacketCloseImage, cardIdText, originalInfoText, sendText, titleText, wordNameText);
        }
        // Turns the numeric id into its resource name, for example
        // com.jalvilia.storyon:id/tv_word_name, so the error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

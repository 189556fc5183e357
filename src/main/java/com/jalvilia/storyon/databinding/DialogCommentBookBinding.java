/*
 * Holds typed references to the dialog_comment_book layout: a RelativeLayout root with a comment
 * input, a close button, a MyRatingBar from com.xl.ratingbar and four text views. The inflate
 * overloads build the view tree and pass it to bind. bind resolves the seven required ids in a
 * fixed order and returns a complete holder, or throws a NullPointerException naming the first id
 * it could not find. The rating bar is typed by the variable it is assigned to, so a view under
 * star_bar of another class fails with ClassCastException rather than the missing-view error.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.xl.ratingbar.MyRatingBar;

public final class DialogCommentBookBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText commentEdit;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MyRatingBar starRatingBar;

    @NonNull
    public final TextView ttText;

    @NonNull
    public final TextView editLimitText;

    @NonNull
    public final TextView pointText;

    @NonNull
    public final TextView publishText;

    /**
     * Stores all eight references as passed, unchecked; bind is the path that verifies each one.
     */
    public DialogCommentBookBinding(@NonNull RelativeLayout rootView,
                                    @NonNull EditText commentEdit,
                                    @NonNull ImageButton closeButton,
                                    @NonNull MyRatingBar starRatingBar,
                                    @NonNull TextView ttText,
                                    @NonNull TextView editLimitText,
                                    @NonNull TextView pointText,
                                    @NonNull TextView publishText) {
        this.rootView = rootView;
        this.commentEdit = commentEdit;
        this.closeButton = closeButton;
        this.starRatingBar = starRatingBar;
        this.ttText = ttText;
        this.editLimitText = editLimitText;
        this.pointText = pointText;
        this.publishText = publishText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommentBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent only sets layout parameters, then calls addView itself
        // when attachToParent is true; parent must be non-null then.
        View root = inflater.inflate(R.layout.dialog_comment_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentBookBinding bind(@NonNull View rootView) {
        // Updated before each of the seven lookups so the exception after the block names exactly
        // the view that was missing.
        int id;
        missingId: {
            // Checks run top to bottom and stop at the first miss: if both edit_comment and
            // tv_publish are absent, only edit_comment is reported.
            id = R.id.edit_comment;
            EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
            if (commentEdit == null) {
                break missingId;
            }

            id = R.id.ibt_close;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // findChildViewById infers its return type from this assignment, so the cast to
            // MyRatingBar happens here.
            id = R.id.star_bar;
            MyRatingBar starRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (starRatingBar == null) {
                break missingId;
            }

            id = R.id.ttt;
            TextView ttText = ViewBindings.findChildViewById(rootView, id);
            if (ttText == null) {
                break missingId;
            }

            id = R.id.tv_edit_limit;
            TextView editLimitText = ViewBindings.findChildViewById(rootView, id);
            if (editLimitText == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView pointText = ViewBindings.findChildViewById(rootView, id);
            if (pointText == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView publishText = ViewBindings.findChildViewById(rootView, id);
            if (publishText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout; reached only
            // after all seven children were found.
            return new DialogCommentBookBinding((RelativeLayout) rootView, commentEdit, closeButton, starRatingBar,
                    ttText, editLimitText, pointText, publishText);
        }
        // Example: a missing tv_point gives a message ending in a name such as
        // com.jalvilia.storyon:id/tv_point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the children of the white-background title bar layout, so callers can
 * reach each one without doing their own lookups. Either inflate method loads
 * R.layout.uicomp_title_bar_white_bg and passes the root to bind. bind finds each required child
 * by ID beneath that root and hands them all to the constructor. bind can also be called directly
 * on a view the caller has already inflated. An instance is built only when every listed ID is
 * found; otherwise bind throws NullPointerException naming the first missing ID.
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

/**
 * Each public field is a final reference set once by the constructor, and the instance keeps no
 * other state, so later changes to the view tree are not reflected here.
 */
public final class UicompTitleBarWhiteBgBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * bind fills this from the root itself, so it is the same RelativeLayout object as rootView,
     * not a child.
     */
    @NonNull
    public final RelativeLayout titleBarLayout;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivTitleLeftRedPoint;

    /**
     * Declared as a LinearLayout; bind reads it from the uiComp_title_bar_white_bg_Relative_Layout
     * ID with that type.
     */
    @NonNull
    public final LinearLayout relativeLayoutWhiteBg;

    @NonNull
    public final ImageView titleIvLeftImage;

    @NonNull
    public final ImageView titleIvRightImage;

    @NonNull
    public final ImageView titleIvTitle;

    @NonNull
    public final TextView titleTvLeftText;

    @NonNull
    public final TextView titleTvRightText;

    @NonNull
    public final TextView titleTvTitle;

    @NonNull
    public final TextView tvReview;

    /**
     * The parameter order differs from the field order (titleBarLayout is seventh and ivMessage
     * eleventh), so any caller must match arguments to this list by position; bind is the caller
     * shown.
     */
    public UicompTitleBarWhiteBgBinding(@NonNull RelativeLayout rootView,
                                        @NonNull View bottomLine,
                                        @NonNull ImageView ivTitleLeftRedPoint,
                                        @NonNull ImageView titleIvLeftImage,
                                        @NonNull ImageView titleIvRightImage,
                                        @NonNull ImageView titleIvTitle,
                                        @NonNull RelativeLayout titleBarLayout,
                                        @NonNull TextView titleTvLeftText,
                                        @NonNull TextView titleTvRightText,
                                        @NonNull TextView titleTvTitle,
                                        @NonNull ImageView ivMessage,
                                        @NonNull LinearLayout relativeLayoutWhiteBg,
                                        @NonNull TextView tvReview) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.ivTitleLeftRedPoint = ivTitleLeftRedPoint;
        this.titleIvLeftImage = titleIvLeftImage;
        this.titleIvRightImage = titleIvRightImage;
        this.titleIvTitle = titleIvTitle;
        this.titleBarLayout = titleBarLayout;
        this.titleTvLeftText = titleTvLeftText;
        this.titleTvRightText = titleTvRightText;
        this.titleTvTitle = titleTvTitle;
        this.ivMessage = ivMessage;
        this.relativeLayoutWhiteBg = relativeLayoutWhiteBg;
        this.tvReview = tvReview;
    }


    /**
     * Returns the exact view bind received, as a RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static UicompTitleBarWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static UicompTitleBarWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters that
        // suit that parent, while the adding is left to the step below.
        View root = inflater.inflate(R.layout.uicomp_title_bar_white_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the add, so if an ID is missing the exception is thrown after the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout that contains each required ID among its descendants. A
     * root of another type that still has every ID fails with ClassCastException at the casts; a
     * missing ID fails with NullPointerException.
     */
    @NonNull
    public static UicompTitleBarWhiteBgBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code that follows
        // it, while id still holds the ID that failed.
        missingId:
        {
            // id is set before each lookup so that, after a break, it names the failed lookup. For
            // example, if bottom_line exists but iv_title_left_red_point does not, the second
            // check breaks with id equal to R.id.iv_title_left_red_point.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.iv_title_left_red_point;
            ImageView ivTitleLeftRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleLeftRedPoint == null) {
                break missingId;
            }

            id = R.id.title_iv_left_image;
            ImageView titleIvLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (titleIvLeftImage == null) {
                break missingId;
            }

            id = R.id.title_iv_right_image;
            ImageView titleIvRightImage = ViewBindings.findChildViewById(rootView, id);
            if (titleIvRightImage == null) {
                break missingId;
            }

            id = R.id.title_iv_title;
            ImageView titleIvTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleIvTitle == null) {
                break missingId;
            }

            // findChildViewById searches below rootView, not rootView itself, so the root's own
            // entry comes from a cast instead of a lookup.
            RelativeLayout titleBarLayout = (RelativeLayout) rootView;

            id = R.id.title_tv_left_text;
            TextView titleTvLeftText = ViewBindings.findChildViewById(rootView, id);
            if (titleTvLeftText == null) {
                break missingId;
            }

            id = R.id.title_tv_right_text;
            TextView titleTvRightText = ViewBindings.findChildViewById(rootView, id);
            if (titleTvRightText == null) {
                break missingId;
            }

            id = R.id.title_tv_title;
            TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleTvTitle == null) {
                break missingId;
            }

            id = R.id.uiComp_title_bar_white_bg_iv_message;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.uiComp_title_bar_white_bg_Relative_Layout;
            LinearLayout relativeLayoutWhiteBg = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutWhiteBg == null) {
                break missingId;
            }

            id = R.id.uiComp_title_bar_white_bg_tv_review;
            TextView tvReview = ViewBindings.findChildViewById(rootView, id);
            if (tvReview == null) {
                break missingId;
            }

            // This is reached only when every lookup returned non-null; the first argument is the
            // same object as titleBarLayout.
            return new UicompTitleBarWhiteBgBinding((RelativeLayout) rootView, bottomLine,
                    ivTitleLeftRedPoint, titleIvLeftImage, titleIvRightImage, titleIvTitle,
                    titleBarLayout, titleTvLeftText, titleTvRightText, titleTvTitle, ivMessage,
                    relativeLayoutWhiteBg, tvReview);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is reported, because the lookups after it
        // never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views in the home variant of the white title bar, which adds a
 * countdown area and a red-point text to the usual left, right and title slots. inflate loads
 * R.layout.uicomp_title_bar_white_bg_home, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each required child beneath that root in a fixed order and builds the
 * binding only when all of them are found. The fields point at the live views, so text or
 * visibility set through them changes the displayed bar directly.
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
 * Instances come only from the constructor, which stores references and checks nothing; the
 * not-null guarantee relies on bind having found each view first.
 */
public final class UicompTitleBarWhiteBgHomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View bottomLine;

    /**
     * This is the root itself, cast in bind, so it and rootView are one object.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView titleIvLeftImage;

    @NonNull
    public final ImageView titleIvRightImage;

    /**
     * Typed RelativeLayout; bind requires the view under title_ll_right_countdown to be of a
     * compatible class, or the assignment there throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout titleLlRightCountdown;

    @NonNull
    public final TextView titleTvLeftText;

    @NonNull
    public final TextView titleTvRightText;

    @NonNull
    public final TextView titleTvRightTextCountDown;

    @NonNull
    public final TextView titleTvTitle;

    @NonNull
    public final LinearLayout titltLlRight;

    @NonNull
    public final TextView tvRedpoint;

    /**
     * The arguments follow this parameter order, not the field order above; rootLayout comes
     * sixth, after titleLlRightCountdown.
     */
    public UicompTitleBarWhiteBgHomeBinding(@NonNull RelativeLayout rootView,
                                            @NonNull View bottomLine, @NonNull ImageView titleIvLeftImage,
                                            @NonNull ImageView titleIvRightImage,
                                            @NonNull RelativeLayout titleLlRightCountdown,
                                            @NonNull RelativeLayout rootLayout,
                                            @NonNull TextView titleTvLeftText,
                                            @NonNull TextView titleTvRightText,
                                            @NonNull TextView titleTvRightTextCountDown,
                                            @NonNull TextView titleTvTitle,
                                            @NonNull LinearLayout titltLlRight,
                                            @NonNull TextView tvRedpoint) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.titleIvLeftImage = titleIvLeftImage;
        this.titleIvRightImage = titleIvRightImage;
        this.titleLlRightCountdown = titleLlRightCountdown;
        this.rootLayout = rootLayout;
        this.titleTvLeftText = titleTvLeftText;
        this.titleTvRightText = titleTvRightText;
        this.titleTvRightTextCountDown = titleTvRightTextCountDown;
        this.titleTvTitle = titleTvTitle;
        this.titltLlRight = titltLlRight;
        this.tvRedpoint = tvRedpoint;
    }


    /**
     * Part of the ViewBinding contract: returns the root passed to bind, so a caller can place it
     * on screen.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the bar without a parent; the returned root has no container layout parameters
        // until someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to size the layout parameters; attaching
        // happens just below, and only on request.
        View root = inflater.inflate(R.layout.uicomp_title_bar_white_bg_home, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it without a check.
            parent.addView(root);
        }
        // Because the add comes first, a failed bind leaves the new root already attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The checks run top to bottom. For example, if bottom_line and title_iv_left_image
            // are present but title_iv_right_image is absent, the third check breaks with id set
            // to R.id.title_iv_right_image.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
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

            id = R.id.title_ll_right_countdown;
            // The generic lookup adapts to the declared RelativeLayout type; a view of another
            // class under this ID fails at this assignment, not at the null check.
            RelativeLayout titleLlRightCountdown = ViewBindings
                    .findChildViewById(rootView, id);
            if (titleLlRightCountdown == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which looks only beneath it, so it is
            // cast directly; a root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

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

            id = R.id.title_tv_right_text_count_down;
            TextView titleTvRightTextCountDown = ViewBindings.findChildViewById(rootView, id);
            if (titleTvRightTextCountDown == null) {
                break missingId;
            }

            id = R.id.title_tv_title;
            TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleTvTitle == null) {
                break missingId;
            }

            id = R.id.titlt_ll_right;
            LinearLayout titltLlRight = ViewBindings.findChildViewById(rootView, id);
            if (titltLlRight == null) {
                break missingId;
            }

            id = R.id.tv_redpoint;
            TextView tvRedpoint = ViewBindings.findChildViewById(rootView, id);
            if (tvRedpoint == null) {
                break missingId;
            }

            // All ten lookups have succeeded when control arrives here, so every non-null
            // parameter receives a real view.
            return new UicompTitleBarWhiteBgHomeBinding((RelativeLayout) rootView, bottomLine,
                    titleIvLeftImage, titleIvRightImage, titleLlRightCountdown, rootLayout,
                    titleTvLeftText, titleTvRightText, titleTvRightTextCountDown, titleTvTitle,
                    titltLlRight, tvRedpoint);
        }
        // The name looked up belongs to the ID of the failed check, not to any later one.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name, e.g. "Missing required view with ID: " followed
        // by the package:type/entry form of the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Provides typed references to the views of the home-work title bar, which has an image title slot
 * and a countdown area but no bottom line. inflate loads
 * R.layout.uicomp_title_bar_white_bg_home_work and forwards the root to bind, adding it to a
 * parent first if asked. bind walks a fixed list of IDs beneath the root, stops at the first one
 * it cannot find, and otherwise passes all the views to the constructor. Every field is final, so
 * a new binding is needed if the layout is inflated again.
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
 * Holds references only; the constructor stores what it is given, and the check that the views are
 * present lives in bind.
 */
public final class UicompTitleBarWhiteBgHomeWorkBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView titleIvLeftImage;

    @NonNull
    public final ImageView titleIvRightImage;

    @NonNull
    public final ImageView titleIvTitle;

    /**
     * Typed LinearLayout, so the view under title_ll_right_countdown in this layout must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout titleLlRightCountdown;

    /**
     * This is the same object as rootView, because bind assigns it from the root rather than from
     * a lookup.
     */
    @NonNull
    public final RelativeLayout rootLayout;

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
     * The arguments are positional and ordered as listed here; rootLayout is sixth, between
     * titleLlRightCountdown and titleTvLeftText.
     */
    public UicompTitleBarWhiteBgHomeWorkBinding(@NonNull RelativeLayout rootView,
                                                @NonNull ImageView titleIvLeftImage, @NonNull ImageView titleIvRightImage,
                                                @NonNull ImageView titleIvTitle, @NonNull LinearLayout titleLlRightCountdown,
                                                @NonNull RelativeLayout rootLayout, @NonNull TextView titleTvLeftText,
                                                @NonNull TextView titleTvRightText,
                                                @NonNull TextView titleTvRightTextCountDown,
                                                @NonNull TextView titleTvTitle,
                                                @NonNull LinearLayout titltLlRight,
                                                @NonNull TextView tvRedpoint) {
        this.rootView = rootView;
        this.titleIvLeftImage = titleIvLeftImage;
        this.titleIvRightImage = titleIvRightImage;
        this.titleIvTitle = titleIvTitle;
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
     * Returns the view bind was called with, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeWorkBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so no layout parameters are derived from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeWorkBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to derive layout parameters; attach is false here so that
        // the add below is the only one.
        View root = inflater.inflate(R.layout.uicomp_title_bar_white_bg_home_work, parent, false);
        // A true attachToParent requires a non-null parent, since addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // A bind failure here still leaves root attached to parent, because the add has already
        // happened.
        return bind(root);
    }

    @NonNull
    public static UicompTitleBarWhiteBgHomeWorkBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // For example, if title_iv_left_image, title_iv_right_image and title_iv_title are
            // found but title_ll_right_countdown is not, the fourth check breaks with id equal to
            // R.id.title_ll_right_countdown.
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

            id = R.id.title_ll_right_countdown;
            LinearLayout titleLlRightCountdown = ViewBindings.findChildViewById(rootView, id);
            if (titleLlRightCountdown == null) {
                break missingId;
            }

            // The root is taken by cast because findChildViewById looks only beneath rootView and
            // would never return the root itself.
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

            // Runs only after every lookup has passed; the first argument and rootLayout are the
            // same object.
            return new UicompTitleBarWhiteBgHomeWorkBinding((RelativeLayout) rootView,
                    titleIvLeftImage, titleIvRightImage, titleIvTitle, titleLlRightCountdown,
                    rootLayout, titleTvLeftText, titleTvRightText, titleTvRightTextCountDown,
                    titleTvTitle, titltLlRight, tvRedpoint);
        }
        // Converts the stored ID of the failed check into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing ID; later IDs on the list are not examined.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

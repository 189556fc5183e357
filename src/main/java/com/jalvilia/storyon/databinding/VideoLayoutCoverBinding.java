/*
 * Gives typed access to the controls and layers of the video cover layout: back and close icons,
 * time labels, a seek bar and a bottom progress bar, top and bottom bars, a subtitle view, a
 * surface container, a thumbnail layer, and PlayLoadingView and PLayErrorView widgets. inflate
 * loads R.layout.video_layout_cover and passes the root to bind. bind resolves nineteen child IDs
 * beneath the root and constructs the binding only if all of them are present. The fields are
 * final references to the live views, so changes made through them show up in the displayed
 * layout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.PLayErrorView;
import com.jalvilia.widget.PlayLoadingView;

/**
 * Unlike the title bar bindings, no field other than rootView refers to the root; each of the
 * other nineteen fields is a distinct child found by bind.
 */
public final class VideoLayoutCoverBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    /**
     * Declared with the custom PlayLoadingView class, so the view under R.id.loading must be that
     * class or a subclass.
     */
    @NonNull
    public final PlayLoadingView loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ImageView smallClose;

    /**
     * Typed PLayErrorView although its field and ID are named start; bind reads it from R.id.start
     * with that type.
     */
    @NonNull
    public final PLayErrorView start;

    @NonNull
    public final View startView;

    /**
     * This is the media3 SubtitleView, so the layout must use that class under sub_title_view.
     */
    @NonNull
    public final SubtitleView subTitleView;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    /**
     * The arguments are matched by position in this order, which follows the field order; bind is
     * the caller shown.
     */
    public VideoLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
                                   @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
                                   @NonNull TextView current, @NonNull ImageView fullscreen,
                                   @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
                                   @NonNull PlayLoadingView loading, @NonNull ImageView lockScreen,
                                   @NonNull SeekBar progress, @NonNull ImageView smallClose,
                                   @NonNull PLayErrorView start, @NonNull View startView,
                                   @NonNull SubtitleView subTitleView,
                                   @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
                                   @NonNull ImageView thumbImage, @NonNull TextView title,
                                   @NonNull TextView total) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.startView = startView;
        this.subTitleView = subTitleView;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
    }


    /**
     * Returns the root that bind received, cast to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout parameters; attaching is
        // left to the branch below.
        View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
        // If this is true, parent must not be null, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Since the add comes first, a failing bind leaves the new root already inside parent.
        return bind(root);
    }

    @NonNull
    public static VideoLayoutCoverBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookups run in the order listed. For example, if sub_title_view is absent, the
            // first thirteen checks pass, the fourteenth breaks, and id is left as
            // R.id.sub_title_view.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            PlayLoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            PLayErrorView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.start_View;
            View startView = ViewBindings.findChildViewById(rootView, id);
            if (startView == null) {
                break missingId;
            }

            id = R.id.sub_title_view;
            SubtitleView subTitleView = ViewBindings.findChildViewById(rootView, id);
            if (subTitleView == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumbImage;
            ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // This is reached only when all nineteen lookups have succeeded. The cast requires
            // rootView to be a RelativeLayout, or it throws ClassCastException even though every
            // child was found.
            return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny,
                    bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading,
                    lockScreen, progress, smallClose, start, startView, subTitleView,
                    surfaceContainer, thumb, thumbImage, title, total);
        }
        // getResourceName gives the package:type/entry form of the failed ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the lookups after the failed check
        // never ran.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds view_video_banner, a RelativeLayout root with one Banner child exposed as bannerView. Both
 * inflate overloads pass the new view to bind, which looks up the child with id R.id.banner and
 * builds the instance, or throws naming that id when it is missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.youth.banner.Banner;

public final class ViewVideoBannerBinding implements ViewBinding {
    public final Banner bannerView;
    public final RelativeLayout rootView;

    /**
     * The Banner argument is stored as bannerView, while the layout id it is found by is
     * R.id.banner.
     */
    public ViewVideoBannerBinding(RelativeLayout relativeLayout, Banner banner) {
        this.rootView = relativeLayout;
        this.bannerView = banner;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewVideoBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewVideoBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets it supply the root's layout params;
        // attaching happens only through the addView call when z is true.
        View viewInflate = layoutInflater.inflate(R.layout.view_video_banner, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static ViewVideoBannerBinding bind(@NonNull View view) {
        // On failure i still holds R.id.banner, so the exception names it; a root that is not a
        // RelativeLayout fails at the cast instead.
        int i = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, i);
        if (banner != null) {
            return new ViewVideoBannerBinding((RelativeLayout) view, banner);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

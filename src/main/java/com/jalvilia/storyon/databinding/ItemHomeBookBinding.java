/*
 * Declares the data binding for the home book item layout, holding fourteen typed view references.
 * These include custom like, collect, music and exposure widgets. It has no binding logic of its
 * own: the static bind and inflate overloads go through ViewDataBinding and DataBindingUtil, which
 * create the subclass registered for item_home_book. The shorter overloads fill in the default
 * binding component and, where no parent is given, no attachment.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.page.recommend.widget.CustomRelativeLayout;
import com.jalvilia.page.recommend.widget.VerticalScrollView;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.CollectView;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.LikeView;
import com.jalvilia.widget.MusicView;

public abstract class ItemHomeBookBinding extends ViewDataBinding {

    @NonNull
    public final LikeView likeView;

    @NonNull
    public final CustomRelativeLayout customLayout;

    @NonNull
    public final ExposureLayout exposureLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final CollectView collectView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final RelativeLayout rlCover;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final VerticalScrollView svTags;

    @NonNull
    public final MusicView musicView;

    /**
     * Parameters map one to one onto the fields in declaration order. The three ImageViews become
     * badge, icon and logo, and the two TextViews become subtitle then title. i is the observable
     * field count handed to ViewDataBinding.
     */
    public ItemHomeBookBinding(Object obj, View view, int i, LikeView likeView, CustomRelativeLayout customRelativeLayout, ExposureLayout exposureLayout, CircleImageView circleImageView, ImageView imageView, CollectView collectView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, VerticalScrollView verticalScrollView, MusicView musicView) {
        super(obj, view, i);
        this.likeView = likeView;
        this.customLayout = customRelativeLayout;
        this.exposureLayout = exposureLayout;
        this.avatar = circleImageView;
        this.badge = imageView;
        this.collectView = collectView;
        this.icon = imageView2;
        this.logo = imageView3;
        this.cl = constraintLayout;
        this.rlCover = relativeLayout;
        this.subtitle = textView;
        this.title = textView2;
        this.svTags = verticalScrollView;
        this.musicView = musicView;
    }

    public static ItemHomeBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookBinding bind(@NonNull View view, Object obj) {
        // The layout id tells the binding mapper which class to build, and the result is cast to
        // this type.
        return (ItemHomeBookBinding) ViewDataBinding.bind(obj, view, R.layout.item_home_book);
    }

    @NonNull
    public static ItemHomeBookBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component, with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, Object obj) {
        // Every other inflate overload except the two-argument one ends here, with the default
        // component filled in.
        return (ItemHomeBookBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_book, viewGroup, z, obj);
    }

    public static ItemHomeBookBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Equivalent to the four-argument form with no parent and attachToRoot false, so the view
        // comes back unattached.
        return (ItemHomeBookBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_book, null, false, obj);
    }
}

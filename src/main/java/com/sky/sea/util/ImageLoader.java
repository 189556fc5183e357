package com.sky.sea.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

/**
 * The other version's image loader over Glide: the placeholder, error and fallback images are set
 * first, then an address is loaded into a view. Its callers name both steps several ways.
 */
public final class ImageLoader {

    private static int placeholder;
    private static int error;
    private static int fallback;

    private ImageLoader() {
    }

    public static void setDefaultImages(int placeholderRes, int errorRes, int fallbackRes) {
        placeholder = placeholderRes;
        error = errorRes;
        fallback = fallbackRes;
    }

    public static void loadImage(Context context, String url, ImageView view) {
        if (context == null || view == null) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(error).fallback(fallback).into(view);
    }

    /** Loads an address as a bitmap and hands it (or the failure) to the callback, with the view it is for. */
    public static void load(Context context, String url, ImageView view, BitmapLoadCallBack<View> callBack) {
        if (context == null) {
            return;
        }
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                callBack.onLoadCompleted(view, url, bitmap, new BitmapDisplayConfig(), BitmapLoadFrom.URI);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callBack.onLoadFailed(view, url, errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}

package com.sky.sea.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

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
}

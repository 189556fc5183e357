/*
 * Binds the item_native_ad_big_image layout to typed fields so callers can fill a large-image ad
 * item without repeated lookups. Either inflate method builds the tree and passes its root to
 * bind. bind finds each required child by ID and hands them all to the constructor. Because bind
 * throws rather than return a partial result, every field of a built instance is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.ResizableImageView;

public final class ItemNativeAdBigImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView adCallBig;
    @NonNull
    public final ConstraintLayout itemContainerBig;
    @NonNull
    public final ImageView ivAdCloseBig;
    @NonNull
    public final ResizableImageView ivAdIconBig;
    @NonNull
    public final LinearLayout llRead;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final RelativeLayout rlAdTitleBig;
    @NonNull
    public final TextView tvAdContentBig;
    @NonNull
    public final TextView tvAdTitleBig;
    @NonNull
    public final TextView tvCommentTimeBig;
    @NonNull
    public final View vLineLastBig;
    /**
     * When attachToParent is true, parent must be non-null, since addView is then called on it
     * directly.
     */
    @NonNull
    public static ItemNativeAdBigImageBinding inflate( @NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent,
         boolean attachToParent){
        // Passing false makes inflate return the layout's own root rather than parent, so bind
        // gets the LinearLayout; a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_native_ad_big_image, parent, false);
        if(attachToParent) {
              parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ten children in a fixed order among rootView's descendants and stops at the first
     * null; the order only decides which ID is reported when several are absent.
     */
    @NonNull
    public static ItemNativeAdBigImageBinding bind( @NonNull View rootView){
        // Kept outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        missingId: {
            id = R.id.ad_call_big;
            TextView adCallBig = ViewBindings.findChildViewById(rootView, id);
            if (adCallBig == null) {
                break missingId;
            }

            id = R.id.item_container_big;
            ConstraintLayout itemContainerBig = ViewBindings.findChildViewById(rootView, id);
            if (itemContainerBig == null) {
                break missingId;
            }

            id = R.id.iv_ad_close_big;
            ImageView ivAdCloseBig = ViewBindings.findChildViewById(rootView, id);
            if (ivAdCloseBig == null) {
                break missingId;
            }

            id = R.id.iv_ad_icon_big;
            ResizableImageView ivAdIconBig = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIconBig == null) {
                break missingId;
            }

            // main is the root itself, so rootView and main always name one object; a root that is
            // not a LinearLayout fails here with a ClassCastException.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.ll_read;
            LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
            if (llRead == null) {
                break missingId;
            }

            id = R.id.rl_ad_title_big;
            RelativeLayout rlAdTitleBig = ViewBindings.findChildViewById(rootView, id);
            if (rlAdTitleBig == null) {
                break missingId;
            }

            id = R.id.tv_ad_content_big;
            TextView tvAdContentBig = ViewBindings.findChildViewById(rootView, id);
            if (tvAdContentBig == null) {
                break missingId;
            }

            id = R.id.tv_ad_title_big;
            TextView tvAdTitleBig = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTitleBig == null) {
                break missingId;
            }

            id = R.id.tv_comment_time_big;
            TextView tvCommentTimeBig = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTimeBig == null) {
                break missingId;
            }

            id = R.id.v_line_last_big;
            View vLineLastBig = ViewBindings.findChildViewById(rootView, id);
            if (vLineLastBig == null) {
                break missingId;
            }

            // Argument order must match the constructor, which takes main before llRead.
            return new ItemNativeAdBigImageBinding((LinearLayout) rootView, adCallBig, itemContainerBig,
                    ivAdCloseBig, ivAdIconBig, main, llRead, rlAdTitleBig, tvAdContentBig,
                    tvAdTitleBig, tvCommentTimeBig, vLineLastBig);
        }
        // Reached only through a break. For example, if only tv_ad_title_big were absent, the
        // first seven lookups pass and id holds R.id.tv_ad_title_big. The message then names that
        // entry in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ItemNativeAdBigImageBinding(@NonNull LinearLayout rootView, @NonNull TextView adCallBig,
      @NonNull ConstraintLayout itemContainerBig, @NonNull ImageView ivAdCloseBig,
      @NonNull ResizableImageView ivAdIconBig, @NonNull LinearLayout main,
      @NonNull LinearLayout llRead, @NonNull RelativeLayout rlAdTitleBig,
      @NonNull TextView tvAdContentBig, @NonNull TextView tvAdTitleBig,
      @NonNull TextView tvCommentTimeBig, @NonNull View vLineLastBig){
        this.rootView = rootView;
        this.adCallBig = adCallBig;
        this.itemContainerBig = itemContainerBig;
        this.ivAdCloseBig = ivAdCloseBig;
        this.ivAdIconBig = ivAdIconBig;
        this.main = main;
        this.llRead = llRead;
        this.rlAdTitleBig = rlAdTitleBig;
        this.tvAdContentBig = tvAdContentBig;
        this.tvAdTitleBig = tvAdTitleBig;
        this.tvCommentTimeBig = tvCommentTimeBig;
        this.vLineLastBig = vLineLastBig;
    }

    @Override
    @NonNull
    public LinearLayout getRoot(){
        return rootView;
    }

    /**
     * The root is not attached and gets no layout params from a container.
     */
    @NonNull
    public static ItemNativeAdBigImageBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }
}

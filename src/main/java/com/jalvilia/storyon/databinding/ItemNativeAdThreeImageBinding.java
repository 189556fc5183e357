/*
 * Binds the item_native_ad_three_image layout to typed fields, including three separate
 * ImageViews, ivAdIcon1 to ivAdIcon3, rather than a collection. inflate creates the tree and hands
 * its root to bind. bind resolves thirteen required children by ID in a fixed order and passes
 * them with the root to the constructor. The root must be a LinearLayout and is kept as both
 * rootView and main. A missing child stops binding with a NullPointerException naming it, so a
 * returned instance has every field set.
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

public final class ItemNativeAdThreeImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView adCallThree;
    @NonNull
    public final ConstraintLayout itemContainerThree;
    @NonNull
    public final ImageView ivAdCloseThree;
    /**
     * The three icon fields are separate views, each required by bind; there is no array over
     * them.
     */
    @NonNull
    public final ImageView ivAdIcon1;
    @NonNull
    public final ImageView ivAdIcon2;
    @NonNull
    public final ImageView ivAdIcon3;
    @NonNull
    public final LinearLayout llImgs;
    @NonNull
    public final LinearLayout llReadThree;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final RelativeLayout rlAdTitleThree;
    @NonNull
    public final TextView tvAdContentThree;
    @NonNull
    public final TextView tvAdTitleThree;
    @NonNull
    public final TextView tvCommentTimeThree;
    /**
     * Typed as plain View, so using it as anything more specific needs a cast.
     */
    @NonNull
    public final View vLineLast;
    /**
     * Inflating against parent without attaching lets the root take parent's layout params while
     * the returned view stays the LinearLayout root. attachToParent true requires a non-null
     * parent.
     */
    @NonNull
    public static ItemNativeAdThreeImageBinding inflate( @NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent,
         boolean attachToParent){
        View root = inflater.inflate(R.layout.item_native_ad_three_image, parent, false);
        if(attachToParent) {
              parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds thirteen children among rootView's descendants. The first null lookup ends the search,
     * so at most one missing ID is ever reported even if several are absent.
     */
    @NonNull
    public static ItemNativeAdThreeImageBinding bind( @NonNull View rootView){
        int id;
        // The block's only normal exit is the return at its end; every break leads to the throw
        // below.
        missingId: {
            id = R.id.ad_call_three;
            TextView adCallThree = ViewBindings.findChildViewById(rootView, id);
            if (adCallThree == null) {
                break missingId;
            }

            id = R.id.item_container_three;
            ConstraintLayout itemContainerThree = ViewBindings.findChildViewById(rootView, id);
            if (itemContainerThree == null) {
                break missingId;
            }

            id = R.id.iv_ad_close_three;
            ImageView ivAdCloseThree = ViewBindings.findChildViewById(rootView, id);
            if (ivAdCloseThree == null) {
                break missingId;
            }

            id = R.id.iv_ad_icon1;
            ImageView ivAdIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_ad_icon2;
            ImageView ivAdIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_ad_icon3;
            ImageView ivAdIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIcon3 == null) {
                break missingId;
            }

            id = R.id.ll_imgs;
            LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
            if (llImgs == null) {
                break missingId;
            }

            // main is the root, cast after the llImgs lookup. If the root is not a LinearLayout
            // and the first seven children exist, this throws ClassCastException rather than the
            // missing-view error.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.ll_read_three;
            LinearLayout llReadThree = ViewBindings.findChildViewById(rootView, id);
            if (llReadThree == null) {
                break missingId;
            }

            id = R.id.rl_ad_title_three;
            RelativeLayout rlAdTitleThree = ViewBindings.findChildViewById(rootView, id);
            if (rlAdTitleThree == null) {
                break missingId;
            }

            id = R.id.tv_ad_content_three;
            TextView tvAdContentThree = ViewBindings.findChildViewById(rootView, id);
            if (tvAdContentThree == null) {
                break missingId;
            }

            id = R.id.tv_ad_title_three;
            TextView tvAdTitleThree = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTitleThree == null) {
                break missingId;
            }

            id = R.id.tv_comment_time_three;
            TextView tvCommentTimeThree = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTimeThree == null) {
                break missingId;
            }

            id = R.id.v_line_last;
            View vLineLast = ViewBindings.findChildViewById(rootView, id);
            if (vLineLast == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, in which llImgs, main and llReadThree are
            // three LinearLayout parameters in a row; the compiler would not catch them being
            // swapped.
            return new ItemNativeAdThreeImageBinding((LinearLayout) rootView, adCallThree,
                    itemContainerThree, ivAdCloseThree, ivAdIcon1, ivAdIcon2, ivAdIcon3, llImgs,
                    main, llReadThree, rlAdTitleThree, tvAdContentThree, tvAdTitleThree,
                    tvCommentTimeThree, vLineLast);
        }
        // For example, with only iv_ad_icon2 absent, lookups for the first four views pass and the
        // fifth returns null. id then holds R.id.iv_ad_icon2, and the exception message ends with
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Takes fifteen views and assigns each to the field of the same name; bind passes the root
     * twice, as rootView and main.
     */
    public ItemNativeAdThreeImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adCallThree, @NonNull ConstraintLayout itemContainerThree,
      @NonNull ImageView ivAdCloseThree, @NonNull ImageView ivAdIcon1, @NonNull ImageView ivAdIcon2,
      @NonNull ImageView ivAdIcon3, @NonNull LinearLayout llImgs, @NonNull LinearLayout main,
      @NonNull LinearLayout llReadThree, @NonNull RelativeLayout rlAdTitleThree,
      @NonNull TextView tvAdContentThree, @NonNull TextView tvAdTitleThree,
      @NonNull TextView tvCommentTimeThree, @NonNull View vLineLast){
        this.rootView = rootView;
        this.adCallThree = adCallThree;
        this.itemContainerThree = itemContainerThree;
        this.ivAdCloseThree = ivAdCloseThree;
        this.ivAdIcon1 = ivAdIcon1;
        this.ivAdIcon2 = ivAdIcon2;
        this.ivAdIcon3 = ivAdIcon3;
        this.llImgs = llImgs;
        this.main = main;
        this.llReadThree = llReadThree;
        this.rlAdTitleThree = rlAdTitleThree;
        this.tvAdContentThree = tvAdContentThree;
        this.tvAdTitleThree = tvAdTitleThree;
        this.tvCommentTimeThree = tvCommentTimeThree;
        this.vLineLast = vLineLast;
    }

    /**
     * Returns rootView, the object also held in main.
     */
    @Override
    @NonNull
    public LinearLayout getRoot(){
        return rootView;
    }

    /**
     * Delegates with a null parent, so the root is unattached and has no parent-derived layout
     * params.
     */
    @NonNull
    public static ItemNativeAdThreeImageBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }
}

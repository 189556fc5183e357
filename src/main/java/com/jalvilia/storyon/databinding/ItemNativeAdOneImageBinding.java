/*
 * Binds the item_native_ad_one_image layout to typed view fields. inflate builds the tree and
 * hands its root to bind, which resolves eleven required children by ID, casts the root itself to
 * a LinearLayout, and passes everything to the constructor. A missing child ends binding with a
 * NullPointerException that names the absent ID, so a returned instance never holds a null field.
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

public final class ItemNativeAdOneImageBinding implements ViewBinding {
    /**
     * Same object as main, both set from the root that bind received; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView adCallOne;
    @NonNull
    public final ConstraintLayout itemOneContainer;
    @NonNull
    public final ImageView ivAdCloseOne;
    @NonNull
    public final ImageView ivAdIcon;
    @NonNull
    public final LinearLayout llAu;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final RelativeLayout rlAdRight;
    @NonNull
    public final RelativeLayout rlAdTitle;
    @NonNull
    public final TextView tvAdContentOne;
    @NonNull
    public final TextView tvAdTitleOne;
    @NonNull
    public final TextView tvCommentTime;
    @NonNull
    public final View vLineLastOne;
    /**
     * Whichever parent is given, the view is inflated unattached and is added by hand only when
     * attachToParent is true. A true flag with a null parent fails at addView.
     */
    @NonNull
    public static ItemNativeAdOneImageBinding inflate( @NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent,
         boolean attachToParent){
        View root = inflater.inflate(R.layout.item_native_ad_one_image, parent, false);
        if(attachToParent) {
              parent.addView(root);
        }
        return bind(root);
    }

    /**
     * May also be called on a view inflated elsewhere, as long as its root is a LinearLayout
     * holding all eleven IDs as descendants.
     */
    @NonNull
    public static ItemNativeAdOneImageBinding bind( @NonNull View rootView){
        int id;
        // A labeled block lets each failed lookup jump past the return to the shared error path
        // with id still set.
        missingId: {
            id = R.id.ad_call_one;
            TextView adCallOne = ViewBindings.findChildViewById(rootView, id);
            if (adCallOne == null) {
                break missingId;
            }

            id = R.id.item_one_container;
            ConstraintLayout itemOneContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemOneContainer == null) {
                break missingId;
            }

            id = R.id.iv_ad_close_one;
            ImageView ivAdCloseOne = ViewBindings.findChildViewById(rootView, id);
            if (ivAdCloseOne == null) {
                break missingId;
            }

            id = R.id.iv_ad_icon;
            ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIcon == null) {
                break missingId;
            }

            id = R.id.ll_au;
            LinearLayout llAu = ViewBindings.findChildViewById(rootView, id);
            if (llAu == null) {
                break missingId;
            }

            // No lookup is needed for main, since it is the root. This cast happens between the
            // llAu and rlAdRight lookups, so a wrong root type is only reported if the first five
            // children were found.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.rl_ad_right;
            RelativeLayout rlAdRight = ViewBindings.findChildViewById(rootView, id);
            if (rlAdRight == null) {
                break missingId;
            }

            id = R.id.rl_ad_title;
            RelativeLayout rlAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlAdTitle == null) {
                break missingId;
            }

            id = R.id.tv_ad_content_one;
            TextView tvAdContentOne = ViewBindings.findChildViewById(rootView, id);
            if (tvAdContentOne == null) {
                break missingId;
            }

            id = R.id.tv_ad_title_one;
            TextView tvAdTitleOne = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTitleOne == null) {
                break missingId;
            }

            id = R.id.tv_comment_time;
            TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTime == null) {
                break missingId;
            }

            id = R.id.v_line_last_one;
            View vLineLastOne = ViewBindings.findChildViewById(rootView, id);
            if (vLineLastOne == null) {
                break missingId;
            }

            // The constructor takes llAu before main; swapping them would still compile, since
            // both are LinearLayout, but would bind the wrong views.
            return new ItemNativeAdOneImageBinding((LinearLayout) rootView, adCallOne,
                    itemOneContainer, ivAdCloseOne, ivAdIcon, llAu, main, rlAdRight, rlAdTitle,
                    tvAdContentOne, tvAdTitleOne, tvCommentTime, vLineLastOne);
        }
        // For example, with every view present except tv_comment_time, ten lookups succeed, the
        // eleventh returns null, and the message names R.id.tv_comment_time by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores the views as given without checks; callers other than bind must supply non-null views
     * themselves.
     */
    public ItemNativeAdOneImageBinding(@NonNull LinearLayout rootView, @NonNull TextView adCallOne,
      @NonNull ConstraintLayout itemOneContainer, @NonNull ImageView ivAdCloseOne,
      @NonNull ImageView ivAdIcon, @NonNull LinearLayout llAu, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlAdRight, @NonNull RelativeLayout rlAdTitle,
      @NonNull TextView tvAdContentOne, @NonNull TextView tvAdTitleOne,
      @NonNull TextView tvCommentTime, @NonNull View vLineLastOne){
        this.rootView = rootView;
        this.adCallOne = adCallOne;
        this.itemOneContainer = itemOneContainer;
        this.ivAdCloseOne = ivAdCloseOne;
        this.ivAdIcon = ivAdIcon;
        this.llAu = llAu;
        this.main = main;
        this.rlAdRight = rlAdRight;
        this.rlAdTitle = rlAdTitle;
        this.tvAdContentOne = tvAdContentOne;
        this.tvAdTitleOne = tvAdTitleOne;
        this.tvCommentTime = tvCommentTime;
        this.vLineLastOne = vLineLastOne;
    }

    @Override
    @NonNull
    public LinearLayout getRoot(){
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent; the caller must attach the returned root.
     */
    @NonNull
    public static ItemNativeAdOneImageBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }
}

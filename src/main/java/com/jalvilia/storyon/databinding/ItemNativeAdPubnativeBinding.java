/*
 * Binds the item_native_ad_pubnative layout to typed fields, among them a Button, a RatingBar and
 * a FrameLayout besides image and text views. inflate builds the tree and passes its root to bind,
 * which resolves eight required children and then takes the root as main. Any absent child makes
 * bind throw with that ID's resource name, so no instance exists with a null view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemNativeAdPubnativeBinding implements ViewBinding {
    /**
     * Held twice, here and as main, both being the root passed to bind.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView adBanner;
    @NonNull
    public final Button adCallToActionHybig;
    @NonNull
    public final FrameLayout adChoices;
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final TextView adDescription;
    @NonNull
    public final ImageView adIcon;
    @NonNull
    public final RatingBar adRating;
    @NonNull
    public final TextView adTitle;
    @NonNull
    public final LinearLayout main;
    /**
     * Inflates unattached, then adds the root to parent only if asked; parent must be non-null in
     * that case.
     */
    @NonNull
    public static ItemNativeAdPubnativeBinding inflate( @NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent,
         boolean attachToParent){
        // With attachToRoot false, inflate returns the LinearLayout itself, which is what bind and
        // getRoot expect.
        View root = inflater.inflate(R.layout.item_native_ad_pubnative, parent, false);
        if(attachToParent) {
              parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All eight lookups run before the root cast, so a missing child is reported even when the
     * root is of the wrong type.
     */
    @NonNull
    public static ItemNativeAdPubnativeBinding bind( @NonNull View rootView){
        // Still holds the last ID tried when a break leaves the block below.
        int id;
        missingId: {
            id = R.id.ad_banner;
            ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action_hybig;
            Button adCallToActionHybig = ViewBindings.findChildViewById(rootView, id);
            if (adCallToActionHybig == null) {
                break missingId;
            }

            id = R.id.ad_choices;
            FrameLayout adChoices = ViewBindings.findChildViewById(rootView, id);
            if (adChoices == null) {
                break missingId;
            }

            id = R.id.ad_container;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_description;
            TextView adDescription = ViewBindings.findChildViewById(rootView, id);
            if (adDescription == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.ad_rating;
            RatingBar adRating = ViewBindings.findChildViewById(rootView, id);
            if (adRating == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            // Here, unlike the other ad bindings, the cast follows every lookup; a
            // non-LinearLayout root fails with a ClassCastException.
            LinearLayout main = (LinearLayout) rootView;

            return new ItemNativeAdPubnativeBinding((LinearLayout) rootView, adBanner,
                    adCallToActionHybig, adChoices, adContainer, adDescription, adIcon, adRating,
                    adTitle, main);
        }
        // For example, if ad_rating alone were absent, six lookups pass, the seventh returns null,
        // and the message ends with the name of R.id.ad_rating.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Assigns each argument to its field in order; rootView and main receive the same view from
     * bind.
     */
    public ItemNativeAdPubnativeBinding(@NonNull LinearLayout rootView, @NonNull ImageView adBanner,
      @NonNull Button adCallToActionHybig, @NonNull FrameLayout adChoices,
      @NonNull RelativeLayout adContainer, @NonNull TextView adDescription,
      @NonNull ImageView adIcon, @NonNull RatingBar adRating, @NonNull TextView adTitle,
      @NonNull LinearLayout main){
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.adCallToActionHybig = adCallToActionHybig;
        this.adChoices = adChoices;
        this.adContainer = adContainer;
        this.adDescription = adDescription;
        this.adIcon = adIcon;
        this.adRating = adRating;
        this.adTitle = adTitle;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot(){
        return rootView;
    }

    /**
     * Same as inflate with a null parent and attachToParent false.
     */
    @NonNull
    public static ItemNativeAdPubnativeBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }
}

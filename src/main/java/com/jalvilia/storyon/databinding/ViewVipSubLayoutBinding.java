/*
 * Binds view_vip_sub_layout, a RelativeLayout root holding a LinearLayout, a nested RelativeLayout
 * and three TextViews, each exposed as a typed field. Both inflate overloads end in bind, which
 * looks the five children up in order and builds the instance only if each one is found. If a
 * child is missing, bind throws naming its id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ViewVipSubLayoutBinding implements ViewBinding {
    public final LinearLayout adFreeLayout;
    public final TextView freeTextView;
    public final TextView nextTextView;
    public final RelativeLayout subscribeLayout;
    public final RelativeLayout rootView;
    public final TextView vipInfoTextView;

    /**
     * Arguments map in order to rootView, adFreeLayout, subscribeLayout, freeTextView,
     * nextTextView and vipInfoTextView.
     */
    public ViewVipSubLayoutBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.adFreeLayout = linearLayout;
        this.subscribeLayout = relativeLayout2;
        this.freeTextView = textView;
        this.nextTextView = textView2;
        this.vipInfoTextView = textView3;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewVipSubLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewVipSubLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params because attachToRoot is false; when z is true
        // the view is added to it explicitly.
        View viewInflate = layoutInflater.inflate(R.layout.view_vip_sub_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static ViewVipSubLayoutBinding bind(@NonNull View view) {
        // i is replaced before each lookup, so the first missing child decides the message; for
        // example, if tv_next is absent the exception names R.id.tv_next and tv_vip_info is never
        // searched.
        int i = R.id.ll_ad_free;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.rl_subscri;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.tv_free;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_next;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tv_vip_info;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // The root is cast only here, after all five children are found, so a
                            // root of the wrong type fails only at this point.
                            return new ViewVipSubLayoutBinding((RelativeLayout) view, linearLayout, relativeLayout, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Reached from any failed null check; the message uses the full resource name of the id
        // left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

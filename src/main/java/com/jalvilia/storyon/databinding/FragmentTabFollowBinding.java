/*
 * Declares the typed view handles for the fragment_tab_follow layout and the static factories that
 * build them through the Android data binding library. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in the library's
 * bind call for a view that is already inflated. Both return the concrete subclass, whose
 * constructor fills the final view fields once. mTabTitle holds the layout's single String
 * variable.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.storyon.R;
import com.belsavan.ad.views.MaxHeightLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so an instance comes only from a subclass that supplies the mapped views; every view
 * field below is final and set once in the constructor.
 */
public abstract class FragmentTabFollowBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivAppname;
    @NonNull
    public final ImageView ivBookrackAdd;
    @NonNull
    public final ImageView ivBookrackHistory;
    @NonNull
    public final ImageView ivFollowType;
    @NonNull
    public final LinearLayout llAdView;
    @NonNull
    public final LinearLayout llReadMinute;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final MaxHeightLinearLayout rlAdParent;
    @NonNull
    public final TextView tvReadMinute;
    @NonNull
    public final ViewPager2 vpFollow;
    /**
     * Holds the layout variable; it is public and not final, is written by the subclass setter and
     * stays null until then.
     */
    public String mTabTitle;

    /**
     * Views arrive in field order, not in the slot order of the subclass's id map (flContent is
     * slot 7, ivAppname slot 1), so each view must go in its own parameter; the first three
     * arguments go straight to ViewDataBinding.
     */
    public FragmentTabFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContent, ImageView ivAppname, ImageView ivBookrackAdd,
        ImageView ivBookrackHistory, ImageView ivFollowType, LinearLayout llAdView,
        LinearLayout llReadMinute, MagicIndicator magicIndicator, RelativeLayout rlContainer,
        MaxHeightLinearLayout rlAdParent, TextView tvReadMinute, ViewPager2 vpFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivAppname = ivAppname;
        this.ivBookrackAdd = ivBookrackAdd;
        this.ivBookrackHistory = ivBookrackHistory;
        this.ivFollowType = ivFollowType;
        this.llAdView = llAdView;
        this.llReadMinute = llReadMinute;
        this.magicIndicator = magicIndicator;
        this.rlContainer = rlContainer;
        this.rlAdParent = rlAdParent;
        this.tvReadMinute = tvReadMinute;
        this.vpFollow = vpFollow;
    }

    /**
     * Delegates with the library's default binding component; with attachToRoot true the inflated
     * tree is added to root, as LayoutInflater does.
     */
    @NonNull
    public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout params are applied and the caller must attach
     * the returned root view itself.
     */
    @NonNull
    public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabFollowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The explicit type argument tells inflateInternal which binding type to hand back for
        // this layout id.
        return ViewDataBinding.<FragmentTabFollowBinding>inflateInternal(inflater, R.layout.fragment_tab_follow, root, attachToRoot, component);
    }

    public static FragmentTabFollowBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FragmentTabFollowBinding>inflateInternal(inflater, R.layout.fragment_tab_follow, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_tab_follow, using the default component; the
     * cast in the next overload assumes the view came from that layout.
     */
    public static FragmentTabFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabFollowBinding bind(View view,
            Object component) {
        return (FragmentTabFollowBinding)bind(component, view, R.layout.fragment_tab_follow);
    }
}

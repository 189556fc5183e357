/*
 * Declares typed references for a layout that holds read-only texts, one EditText, several
 * containers and an included title bar, whose own binding object is nested here. All inflate and
 * bind overloads delegate to ViewDataBinding with the activity_error_rewarded_layout id and a
 * binding component. That component is the default one unless the caller supplies its own, and the
 * result is cast back to this type. The fields are assigned once in the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public abstract class ActivityErrorRewardedLayoutBinding extends ViewDataBinding {
    public final TextView tvSubmitContent;
    public final LinearLayout llRoot;
    public final TextView tvCopyOriginal;
    public final TextView tvOriginalContentTip;
    public final TextView tvOriginalContent;
    /**
     * Set through setData in the subclass; no code shown here reads it.
     */
    public String mData;
    public final EditText etYouContent;
    public final TextView tvTipImproveQualityContentNext;
    public final TextView tvCorrectTip;
    public final TextView tvTipImproveQualityContent;
    /**
     * Holds a binding object rather than a view, and it is null when the included layout is absent
     * from the view tree.
     */
    public final UicompTitleBarWhiteBgHomeBinding topTitleView;
    public final View vOriginalSplit;
    public final LinearLayout llCopyOriginal;
    public final RelativeLayout flArticleList;

    /**
     * Subclasses must pass the views in this exact parameter order, which differs from the field
     * order. The int is the number of observable local fields.
     */
    public ActivityErrorRewardedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etYouContent, RelativeLayout flArticleList, LinearLayout llCopyOriginal, LinearLayout llRoot, UicompTitleBarWhiteBgHomeBinding topTitleView, TextView tvCopyOriginal, TextView tvCorrectTip, TextView tvOriginalContent, TextView tvOriginalContentTip, TextView tvSubmitContent, TextView tvTipImproveQualityContent, TextView tvTipImproveQualityContentNext, View vOriginalSplit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etYouContent = etYouContent;
        this.flArticleList = flArticleList;
        this.llCopyOriginal = llCopyOriginal;
        this.llRoot = llRoot;
        this.topTitleView = topTitleView;
        this.tvCopyOriginal = tvCopyOriginal;
        this.tvCorrectTip = tvCorrectTip;
        this.tvOriginalContent = tvOriginalContent;
        this.tvOriginalContentTip = tvOriginalContentTip;
        this.tvSubmitContent = tvSubmitContent;
        this.tvTipImproveQualityContent = tvTipImproveQualityContent;
        this.tvTipImproveQualityContentNext = tvTipImproveQualityContentNext;
        this.vOriginalSplit = vOriginalSplit;
    }

    @NonNull
    public static ActivityErrorRewardedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityErrorRewardedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityErrorRewardedLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityErrorRewardedLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_rewarded_layout, root, attachToRoot, component);
    }

    public static ActivityErrorRewardedLayoutBinding inflateWithComponentDefault(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment.
        return (ActivityErrorRewardedLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_rewarded_layout, null, false, component);
    }

    public static ActivityErrorRewardedLayoutBinding bindWithComponent(View view, Object component) {
        return (ActivityErrorRewardedLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_error_rewarded_layout);
    }

    /**
     * Binds a view tree already inflated from activity_error_rewarded_layout, using the default
     * component.
     */
    public static ActivityErrorRewardedLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}

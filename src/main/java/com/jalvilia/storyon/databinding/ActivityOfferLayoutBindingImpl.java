/*
 * Connects the offer layout's views to the fields of its abstract parent through a three-entry id
 * table. It tracks pending rebinds in a dirty-flag word. The title text set through setTitleText
 * is stored, but executeBindings only clears the flags, so no view shows it.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.storyon.R;

public class ActivityOfferLayoutBindingImpl extends ActivityOfferLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so these three ids take slots 1 to 3 and mapBindings is asked for 4
        // slots. For example, R.id.sl_root maps to slot 3, which the constructor casts to
        // StateLayout.
        sViewsWithIds.put(R.id.title_iv_left_image, 1);
        sViewsWithIds.put(R.id.title_tv_title, 2);
        sViewsWithIds.put(R.id.sl_root, 3);
    }
    /**
     * Starts fully set (-1L). invalidateAll sets 0x2L and executeBindings clears it to 0, each
     * under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityOfferLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityOfferLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.drake.statelayout.StateLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag once mapping is done, and setRootTag lets this binding be found
        // from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is cast to String, so another type throws ClassCastException. Any other id
        // returns false.
        if (1 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable java.lang.String TitleText) {
        // Stores the text only. No flag is raised and no rebind is requested.
        this.mTitleText = TitleText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views; the flags are simply reset.
            mDirtyFlags = 0;
        }
    }
}

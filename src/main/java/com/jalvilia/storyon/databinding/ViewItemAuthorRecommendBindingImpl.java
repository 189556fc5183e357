/*
 * Implements the recommended-author row binding by turning one AuthorBean into view state.
 * setAuthorBean stores the bean, raises dirty flag 0x1 and requests a rebind. executeBindings then
 * takes the flags under a lock, derives the text, colors, drawable and visibilities, and applies
 * them all in one pass. The constructor maps the views into an 11-slot array, clears their tags
 * and calls invalidateAll, so a first pass runs even before any bean is set. mDirtyFlags is the
 * state that setters and executeBindings share.
 */
package com.jalvilia.storyon.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvilia.net.response.GetFindRecommendAuthorListResp;
import com.jalvilia.storyon.R;
import com.jalvilia.util.databinding.BindingHelper;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public class ViewItemAuthorRecommendBindingImpl extends ViewItemAuthorRecommendBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl is found by its id and goes into slot 10; slots 0 to 9 hold the views that the
        // constructor clears tags on.
        sViewsWithIds.put(R.id.rl, 10);
    }

    public ViewItemAuthorRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 11 slots, one for each view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewItemAuthorRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in these casts must match mapBindings: slot 0 is the root ExposureLayout
        // and slot 10 is rl. The local field count of 0 means no observable fields are watched,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ExposureLayout) bindings[0]
            , (ImageView) bindings[5]
            , (RoundImageView) bindings[1]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        // Clears the tags on the views that carry bindings; rl is not among them, since it is
        // located by id.
        this.rootLayout.setTag(null);
        this.ivFollowIcon.setTag(null);
        this.ivAvatar.setTag(null);
        this.rlFollow.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvPenName.setTag(null);
        this.tvIntro.setTag(null);
        this.tvUpdated.setTag(null);
        this.viewLast.setTag(null);
        setRootTag(root);
        // Queues a first pass with flag 0x2. A bean that is still null binds as pen name null, 0
        // fans and the follow state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone suffices, because executeBindings tests the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those left by a setter during a pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the authorBean variable
        if (2 == variableId) {
            setAuthorBean((GetFindRecommendAuthorListResp.AuthorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthorBean(@Nullable GetFindRecommendAuthorListResp.AuthorBean AuthorBean) {
        // The field is written before the flag is raised, so a pass triggered by the flag reads
        // the new bean.
        this.mAuthorBean = AuthorBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setAuthorBean during this pass
            // sets fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetFindRecommendAuthorListResp.AuthorBean authorBean = mAuthorBean;
        // Non-zero when the bean changed (0x1) or after invalidateAll (0x2).
        long authorBeanDirty = dirtyFlags & 0x3L;
        boolean updatedVisible = true;
        Drawable followBackground = null;
        int followTextColor = 0;
        String authorBeanPenName;
        String authorBeanPhoto;
        int authorBeanUpdateState;
        String authorBeanHomePageIntro;
        boolean authorBeanIsLast;
        String authorBeanFansNumString;
        boolean updateStateIsOne;
        boolean notFans;
        String followText;

        if (authorBeanDirty != 0) {
            int authorBeanFansNum;
            int authorBeanIsFans;
            if (authorBean != null) {
                authorBeanPenName = authorBean.penName;
                authorBeanFansNum = authorBean.fansNum;
                authorBeanPhoto = authorBean.photo;
                authorBeanUpdateState = authorBean.updateState;
                authorBeanHomePageIntro = authorBean.homePageIntro;
                authorBeanIsLast = authorBean.isLast;
                authorBeanIsFans = authorBean.isFans;
            } else {
                authorBeanPhoto = null;
                authorBeanHomePageIntro = null;
                authorBeanPenName = null;
                authorBeanIsFans = 0;
                authorBeanUpdateState = 0;
                authorBeanIsLast = false;
                authorBeanFansNum = 0;
            }

            authorBeanFansNumString = String.valueOf(authorBeanFansNum);
            // Only updateState 1 sets 0x20; every other value sets 0x10 and is tested again for 0
            // below.
            updateStateIsOne = authorBeanUpdateState == 1;
            notFans = authorBeanIsFans == 0;

            if (authorBeanDirty != 0) {
                if (updateStateIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Selects the background and text color flags for the follow button
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: 648 is 0x288, which sets 0x200 (white text), 0x80 (bg_follow) and 0x8;
                // 324 is 0x144, which sets 0x100 (color_777777), 0x40 (bg_follow2) and 0x4.
                dirtyFlags |= notFans ? 648L : 324L;
            }

            Resources resources = tvFollow.getResources();
            followText = resources.getString(notFans ? R.string.follow : R.string.followed);
        } else {
            authorBeanPhoto = null;
            authorBeanHomePageIntro = null;
            followText = null;
            authorBeanPenName = null;
            authorBeanFansNumString = null;
            notFans = false;
            authorBeanUpdateState = 0;
            authorBeanIsLast = false;
            updateStateIsOne = false;
        }

        // Only the pair of resources chosen above becomes non-zero; the other pair stays 0 and is
        // never picked at the selection below.
        int followedBackgroundRes = (dirtyFlags & 0x40L) != 0 ? R.drawable.bg_follow2 : 0;
        int followBackgroundRes = (dirtyFlags & 0x80L) != 0 ? R.drawable.bg_follow : 0;
        int followedTextColorRes = (dirtyFlags & 0x100L) != 0 ? R.color.color_777777 : 0;
        // Example: updateState 0 gives true here, while updateState 2 gives false.
        boolean updateStateIsZero = (dirtyFlags & 0x10L) != 0 && authorBeanUpdateState == 0;
        int followTextColorRes = (dirtyFlags & 0x200L) != 0 ? R.color.white : 0;

        long authorBeanChanged = dirtyFlags & 0x3L;
        if (authorBeanChanged != 0) {
            if (!updateStateIsOne) {
                // Trace: updateState 1 keeps true, 0 gives true, and any other value hides
                // tvUpdated.
                updatedVisible = updateStateIsZero;
            }
            // notFans picks bg_follow with white text; an existing follow picks bg_follow2 with
            // color_777777.
            int backgroundRes = notFans ? followBackgroundRes : followedBackgroundRes;
            int textColorRes = notFans ? followTextColorRes : followedTextColorRes;
            followBackground = ContextCompat.getDrawable(getRoot().getContext(), backgroundRes);
            followTextColor = ContextCompat.getColor(getRoot().getContext(), textColorRes);
        } else {
            // Nothing is applied on this path, so this value is never used.
            updatedVisible = false;
        }

        if (authorBeanChanged != 0) {
            // The follow icon shows only when isFans is 0.
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(ivFollowIcon, notFans);
            BindingHelper.loadImage(ivAvatar, authorBeanPhoto);
            ViewBindingAdapter.setBackground(rlFollow, followBackground);
            TextViewBindingAdapter.setText(tvFollow, followText);
            tvFollow.setTextColor(followTextColor);
            TextViewBindingAdapter.setText(tvFansNum, authorBeanFansNumString);
            TextViewBindingAdapter.setText(tvPenName, authorBeanPenName);
            TextViewBindingAdapter.setText(tvIntro, authorBeanHomePageIntro);
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(tvUpdated, updatedVisible);
            // viewLast shows only for the bean whose isLast is true.
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(viewLast, authorBeanIsLast);
        }
    }

    // Dirty flags: 0x1 = authorBean changed, 0x2 = invalidate all; higher bits are set during binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}

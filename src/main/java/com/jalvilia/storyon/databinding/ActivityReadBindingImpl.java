/*
 * Binds the reader screen's layout to a fixed set of view references and keeps only a dirty flag,
 * because it has no variables or observed fields to push into views. The two-argument constructor
 * asks mapBindings to fill a 43-slot array, with sViewsWithIds placing views found by ID in slots
 * 3 to 42; slots 0 to 2 have no entry in that map. The three-argument constructor casts those
 * slots to their view types and hands them to the superclass. It then clears helper tags, records
 * the root and calls invalidateAll, which raises mDirtyFlags and requests a rebind;
 * executeBindings later only resets the flags.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class ActivityReadBindingImpl extends ActivityReadBinding  {

    /**
     * No included layouts are declared here, so mapBindings gets null; the two bars in slots 3 and
     * 4 are instead wrapped by hand in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; every slot number must stay below
        // 43, the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reader_menu_top_layout, 3);
        sViewsWithIds.put(R.id.ll_bottom_menu, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.cursor_left, 6);
        sViewsWithIds.put(R.id.cursor_right, 7);
        sViewsWithIds.put(R.id.ll_read_pv_content, 8);
        sViewsWithIds.put(R.id.rl_container, 9);
        sViewsWithIds.put(R.id.v_top, 10);
        sViewsWithIds.put(R.id.v_bottom, 11);
        sViewsWithIds.put(R.id.bgd_view, 12);
        sViewsWithIds.put(R.id.bookViewPager, 13);
        sViewsWithIds.put(R.id.bookViewPagerHorizontal, 14);
        sViewsWithIds.put(R.id.ll_ad_view, 15);
        sViewsWithIds.put(R.id.rl_read_reward, 16);
        sViewsWithIds.put(R.id.layout_right, 17);
        sViewsWithIds.put(R.id.progress_bar_task, 18);
        sViewsWithIds.put(R.id.tv_point_total, 19);
        sViewsWithIds.put(R.id.iv_coins2, 20);
        sViewsWithIds.put(R.id.circularProgressBar, 21);
        sViewsWithIds.put(R.id.tv_animation_point, 22);
        sViewsWithIds.put(R.id.iv_box, 23);
        sViewsWithIds.put(R.id.ll_indic_tips, 24);
        sViewsWithIds.put(R.id.iv_indic, 25);
        sViewsWithIds.put(R.id.tv_read_minute_tips, 26);
        sViewsWithIds.put(R.id.fr_guide, 27);
        sViewsWithIds.put(R.id.rl_guide, 28);
        sViewsWithIds.put(R.id.rl_guide2, 29);
        sViewsWithIds.put(R.id.bottomVwNavigationBar, 30);
        sViewsWithIds.put(R.id.read_FontSettingMenu, 31);
        sViewsWithIds.put(R.id.view_support_creation, 32);
        sViewsWithIds.put(R.id.shadowView, 33);
        sViewsWithIds.put(R.id.fl_content, 34);
        sViewsWithIds.put(R.id.ll_leftmenu, 35);
        sViewsWithIds.put(R.id.tvmenu, 36);
        sViewsWithIds.put(R.id.ivmenupx, 37);
        sViewsWithIds.put(R.id.rl_read, 38);
        sViewsWithIds.put(R.id.iv_img, 39);
        sViewsWithIds.put(R.id.view, 40);
        sViewsWithIds.put(R.id.tv_book_name, 41);
        sViewsWithIds.put(R.id.rc_menu, 42);
    }

    public ActivityReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one more than the highest slot, 42 for rc_menu, so the array covers slots 0
        // through 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public ActivityReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange ignoring every
        // change. Arguments are positional, so each cast must line up with the superclass
        // constructor's parameter order; slots 3 and 4 are wrapped with their own bind() only when
        // a view was found there, and the field is null otherwise.
        super(bindingComponent, root, 0
            , (com.jalvilia.page.read.BackGroundView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.jalvilia.page.read.view.HorizonViewPager) bindings[14]
            , (android.view.View) bindings[30]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (com.jalvilia.widget.RoundImageView) bindings[39]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , bindings[4] != null ? com.jalvilia.storyon.databinding.ReaderMenuBottomLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.jalvilia.page.read.FontSettingMenu) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , bindings[3] != null ? com.jalvilia.storyon.databinding.ReaderTopBarLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[40]
            , (com.jalvilia.widget.AdSupportCreationView) bindings[32]
            );
        // These three views carry lookup tags from the layout; clearing them leaves their tags
        // free for other use.
        this.subdrawerlayout.setTag(null);
        this.subcontentAd.setTag(null);
        this.trMenuBottomFunction.setTag(null);
        // Stores this binding on the root so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so a flag change made on one thread is seen by hasPendingBindings and
        // executeBindings, which take the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings amounts to clearing the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills FragmentMeBinding from the inflated fragment_me tree and runs a bind cycle that sets no
 * view values. The public constructor has mapBindings walk the tree once, putting each view whose
 * id is in sViewsWithIds into the slot given there and the root into slot 0. The private
 * constructor then passes slots 1 to 40 to the parent constructor, wrapping slot 1 through
 * UicompTitleBarWhiteBgHomeBinding.bind and casting the rest. Afterwards it clears the root's
 * layout tag, records this binding on the root and calls invalidateAll, which sets mDirtyFlags and
 * requests a rebind that executeBindings answers by clearing the flag.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

/**
 * Binds fragment_me and wraps its title bar in its own view binding. The layout declares no
 * variables.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * Static and set once in the block below, so every instance shares it.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indices from 1 to 40; it must stay in step with the
     * casts in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts here are plain view bindings: each is found by id like any other
        // view and wrapped in the constructor, so sIncludes stays null.
        sIncludes = null;
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the one slot the constructor wraps in a binding instead of casting to a view
        // type.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.linear, 3);
        sViewsWithIds.put(R.id.layout_user_info, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.layout_account_info, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.iv_last_login_type, 8);
        sViewsWithIds.put(R.id.layout_logged_in, 9);
        sViewsWithIds.put(R.id.layout_logged_out, 10);
        sViewsWithIds.put(R.id.layout_login_check, 11);
        sViewsWithIds.put(R.id.layout_login_reward, 12);
        sViewsWithIds.put(R.id.layout_assets, 13);
        sViewsWithIds.put(R.id.layout_wallet, 14);
        sViewsWithIds.put(R.id.tv_balance, 15);
        sViewsWithIds.put(R.id.layout_wallet_text, 16);
        sViewsWithIds.put(R.id.tv_ggc, 17);
        sViewsWithIds.put(R.id.tv_total_gold, 18);
        sViewsWithIds.put(R.id.tv_today_gold, 19);
        // Slot 20 is cast to TextView and becomes btnWallet, the twentieth view parameter of
        // FragmentMeBinding's constructor.
        sViewsWithIds.put(R.id.btn_wallet, 20);
        sViewsWithIds.put(R.id.layout_vip, 21);
        sViewsWithIds.put(R.id.iv_vip, 22);
        sViewsWithIds.put(R.id.layout_subscribe, 23);
        sViewsWithIds.put(R.id.tv_vip_title, 24);
        sViewsWithIds.put(R.id.tv_vip_desc, 25);
        sViewsWithIds.put(R.id.tv_vip_get, 26);
        sViewsWithIds.put(R.id.iv_vip_active, 27);
        sViewsWithIds.put(R.id.iv_vip_inactive, 28);
        sViewsWithIds.put(R.id.layout_notice, 29);
        sViewsWithIds.put(R.id.tv_notice, 30);
        // banner (31) and the two ad containers, layout_banner_ad (32) and layout_mrec_ad (37),
        // each have their own slot; an id missing from the tree leaves its slot null.
        sViewsWithIds.put(R.id.banner, 31);
        sViewsWithIds.put(R.id.layout_banner_ad, 32);
        sViewsWithIds.put(R.id.layout_history, 33);
        sViewsWithIds.put(R.id.rv_history, 34);
        sViewsWithIds.put(R.id.layout_history_empty, 35);
        sViewsWithIds.put(R.id.rv_menu, 36);
        sViewsWithIds.put(R.id.layout_mrec_ad, 37);
        sViewsWithIds.put(R.id.layout_task_tip, 38);
        sViewsWithIds.put(R.id.iv_task_icon, 39);
        // The highest index is 40, which is why mapBindings is given an array size of 41 with the
        // root in slot 0.
        sViewsWithIds.put(R.id.iv_task_icon_close, 40);
    }
    /**
     * The root has no id, so only this class keeps a reference to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The mapBindings call is an argument to this(...), so the array is fully filled before either
     * constructor body runs.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root plus the 40 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Entry i of bindings goes to the i-th view parameter of FragmentMeBinding's constructor, so
     * these casts must match both sViewsWithIds and that parameter list.
     */
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bind is called only when slot 1 holds a view; otherwise titleBar is passed as null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgHomeBinding.bind((android.view.View) bindings[1]) : null
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.paradoxie.autoscrolltextview.VerticalTextview) bindings[30]
            , (com.youth.banner.Banner) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            );
        // Slot 0 is the root of fragment_me, cast to FrameLayout; the cast fails if the layout's
        // root becomes another type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag the library used to recognise the root, before setRootTag records
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once; setting the flag
        // first makes hasPendingBindings true until that run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see the value last written by invalidateAll or executeBindings
        // from any thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning false for every id tells the caller that no variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    /**
     * The observed-field count passed up is 0, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no values bound, clearing the flag is the whole pass; hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the user-info screen layout to typed view fields. A static table maps each view id to a
 * slot in a 38-entry array, and the library's mapBindings fills that array from the inflated tree.
 * The second constructor then passes the slots to the base class in its parameter order. The dirty
 * flag follows the data-binding contract: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.storyon.R;

public class ActivityUserInfoLayoutBindingImpl extends ActivityUserInfoLayoutBinding  {

    /**
     * Null, so mapBindings inflates no nested bindings itself; the title bar is reached by its id
     * (slot 2) and wrapped in the constructor instead, yielding null if that slot is empty.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots, which the constructor reads back by
        // number: R.id.civ_userphoto goes to slot 8 and becomes the CircleImageView argument.
        // Slots 0 and 1 are not listed, so mapBindings must fill them some other way than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.ll_nickname, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.iv_nickname, 6);
        sViewsWithIds.put(R.id.ll_connectData, 7);
        sViewsWithIds.put(R.id.civ_userphoto, 8);
        sViewsWithIds.put(R.id.ll_gender, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
        sViewsWithIds.put(R.id.tv_gender, 11);
        sViewsWithIds.put(R.id.ll_birthday, 12);
        sViewsWithIds.put(R.id.tv_birthday, 13);
        sViewsWithIds.put(R.id.ll_modifycountryurl, 14);
        sViewsWithIds.put(R.id.tv_country, 15);
        sViewsWithIds.put(R.id.tv_country_note_userinfo, 16);
        sViewsWithIds.put(R.id.ll_bingphone, 17);
        sViewsWithIds.put(R.id.iv_mobile_lock, 18);
        sViewsWithIds.put(R.id.tv_mobile, 19);
        sViewsWithIds.put(R.id.iv_mobile_right, 20);
        sViewsWithIds.put(R.id.v_line_bind_phone, 21);
        sViewsWithIds.put(R.id.ll_bindemail, 22);
        sViewsWithIds.put(R.id.iv_email_lock, 23);
        sViewsWithIds.put(R.id.tv_email, 24);
        sViewsWithIds.put(R.id.iv_email_right, 25);
        sViewsWithIds.put(R.id.v_line_bind_email, 26);
        sViewsWithIds.put(R.id.ll_google_bind, 27);
        sViewsWithIds.put(R.id.iv_google_lock, 28);
        sViewsWithIds.put(R.id.tv_google, 29);
        sViewsWithIds.put(R.id.iv_google_right, 30);
        sViewsWithIds.put(R.id.ll_facebook_bind, 31);
        sViewsWithIds.put(R.id.iv_facebook_lock, 32);
        sViewsWithIds.put(R.id.tv_faceboobk, 33);
        sViewsWithIds.put(R.id.iv_facebook_right, 34);
        sViewsWithIds.put(R.id.ll_un_register, 35);
        sViewsWithIds.put(R.id.ll_login_show, 36);
        sViewsWithIds.put(R.id.tv_logout, 37);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * 38 is the array length, one more than the highest slot (37) in the table above.
     */
    public ActivityUserInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, or construction throws ClassCastException;
     * the 0 declares no observed objects.
     */
    public ActivityUserInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.CircleImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[2] != null ? UicompTitleBarWhiteBgBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (View) bindings[26]
            , (View) bindings[21]
            );
        // Slot 1 is kept in this class rather than handed to the base class; its tag and the
        // root's tag are cleared next.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.constraintLayout.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super returned, so
        // this leaves it at 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since executeBindings ignores which bits are set; any
                // nonzero value marks the binding dirty.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the library later runs executeBindings, which resets the flags
        // to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes; true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the layout's string variable
        if (1 == variableId) {
            setStringVariable((java.lang.String) variable);
        }
        else {
            // False tells the caller the id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringVariable(@Nullable java.lang.String StringVariable) {
        // Only stores the value: mDirtyFlags is not changed and no rebind is requested.
        this.mStringVariable = StringVariable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view property here depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

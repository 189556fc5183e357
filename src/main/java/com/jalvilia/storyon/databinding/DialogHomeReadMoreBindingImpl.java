/*
 * Implements the read-more dialog binding by turning two integer speeds into the look of ten
 * option labels. The current speed styles options 1 to 5, and the selected speed styles options 6
 * to 10. Each setter stores its value, sets a dirty bit (2 for selected, 4 for current, 8 from
 * invalidateAll) and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, works out which resource ids are needed, loads drawables and colors from the root's
 * context, and applies bold, background and text color. Within a group, value 1 matches the
 * leftmost option, 5 the rightmost and 2 to 4 the middle ones.
 */
package com.jalvilia.storyon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;
import com.jalvilia.util.databinding.BindingHelper;

public class DialogHomeReadMoreBindingImpl extends DialogHomeReadMoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of the remaining views to slots 11 to 19 of the bound-views array. Slots 0 to 10,
     * used below, hold the container and the ten speed labels.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: 2 for selected speed, 4 for current speed, 8 for everything.
     * During a pass, executeBindings also ORs in higher bits to record which resources it needs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.v_guide, 11);
        sparseIntArray.put(R.id.tv_1, 12);
        sparseIntArray.put(R.id.rv, 13);
        sparseIntArray.put(R.id.v_line, 14);
        sparseIntArray.put(R.id.tv_2, 15);
        sparseIntArray.put(R.id.v_line2, 16);
        sparseIntArray.put(R.id.tv_3, 17);
        sparseIntArray.put(R.id.v_line3, 18);
        sparseIntArray.put(R.id.tv_cancel, 19);
    }

    public DialogHomeReadMoreBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        // 20 is the size of the bound-views array, one slot for each index from 0 to 19 used by
        // the next constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    public DialogHomeReadMoreBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Index 0 is the container and 1 to 10 are speed labels 1 to 10. Index 13 is the list, 12,
        // 15, 17 and 19 are the text labels, and 11, 14, 16 and 18 are the guide and line views,
        // matching the static table. The 0 passed as the local field count means no observable
        // fields are tracked.
        super(dataBindingComponent, view, 0, (ConstraintLayout) boundViews[0], (RecyclerView) boundViews[13], (TextView) boundViews[8], (TextView) boundViews[7],
                (TextView) boundViews[6], (TextView) boundViews[9], (TextView) boundViews[10], (TextView) boundViews[1], (TextView) boundViews[2], (TextView) boundViews[3],
                (TextView) boundViews[4], (TextView) boundViews[5], (TextView) boundViews[12], (TextView) boundViews[15], (TextView) boundViews[17], (TextView) boundViews[19],
                (View) boundViews[11], (View) boundViews[14], (View) boundViews[16], (View) boundViews[18]);
        this.mDirtyFlags = -1L;
        // Tags on the container and the ten speed labels are cleared after mapping. setRootTag
        // then associates this binding with the root view.
        this.clMain.setTag(null);
        this.tvSpeed8.setTag(null);
        this.tvSpeed7.setTag(null);
        this.tvSpeed6.setTag(null);
        this.tvSpeed9.setTag(null);
        this.tvSpeed10.setTag(null);
        this.tvSpeed1.setTag(null);
        this.tvSpeed2.setTag(null);
        this.tvSpeed3.setTag(null);
        this.tvSpeed4.setTag(null);
        this.tvSpeed5.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the initial -1 with 8, which passes both the 0xa and 0xc masks.
        // So the first executeBindings styles all ten options.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock. A setter that runs meanwhile
        // re-marks its bit for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer selectedSpeed = this.mSelectedSpeed;
        Integer currentSpeed = this.mCurrentSpeed;
        // 0xa is bit 2 or bit 8: the selected speed changed or a full rebind is pending.
        long selectedChanged = dirtyFlags & 0xaL;
        boolean selectedIs1;
        boolean selectedIs2;
        boolean selectedIs3;
        boolean selectedIs4;
        boolean selectedIs5;
        if (selectedChanged != 0L) {
            // safeUnbox turns null into 0. So a null or out-of-range speed matches none of 1 to 5,
            // and every option in the group is drawn unselected.
            int selected = ViewDataBinding.safeUnbox(selectedSpeed);
            selectedIs2 = selected == 2;
            selectedIs5 = selected == 5;
            selectedIs4 = selected == 4;
            selectedIs1 = selected == 1;
            selectedIs3 = selected == 3;
            // Mark which resources the chosen state needs below
            if (selectedChanged != 0L) {
                // Each ternary ORs in bits for either the selected or unselected resources of one
                // option. The resource masks below then test those bits.
                dirtyFlags |= selectedIs2 ? 134219776L : 67109888L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= selectedIs5 ? 2181038080L : 1090519040L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= selectedIs4 ? 2748779069440L : 1374389534720L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                // Example for selected speed 1. True adds 33280 (0x8200): its 0x200 bit passes the
                // left-select mask 0x220 and its 0x8000 bit passes the color_019118 mask. False
                // adds 16640 (0x4100), whose 0x100 and 0x4000 bits pass the left-unselect and
                // color444444 masks.
                dirtyFlags |= selectedIs1 ? 33280L : 16640L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= selectedIs3 ? 34359869440L : 17179934720L;
            }
        } else {
            selectedIs3 = false;
            selectedIs5 = false;
            selectedIs4 = false;
            selectedIs1 = false;
            selectedIs2 = false;
        }
        // 0xc is bit 4 or bit 8: the current speed changed or a full rebind is pending.
        long currentChanged = dirtyFlags & 0xcL;
        boolean currentIs1;
        boolean currentIs2;
        boolean currentIs3;
        boolean currentIs4;
        boolean currentIs5;
        if (currentChanged != 0L) {
            int current = ViewDataBinding.safeUnbox(currentSpeed);
            currentIs3 = current == 3;
            currentIs2 = current == 2;
            currentIs1 = current == 1;
            currentIs4 = current == 4;
            currentIs5 = current == 5;
            // Mark which resources the chosen state needs below
            if (currentChanged != 0L) {
                dirtyFlags |= currentIs3 ? 8796629893120L : 4398314946560L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= currentIs2 ? 8396800L : 4198400L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                // Example for current speed 1. True adds 524320 (0x80020), setting 0x20 for the
                // left-select drawable and 0x80000 for color_019118. False adds 262160 (0x40010),
                // setting 0x10 and 0x40000 for the unselected drawable and color444444.
                dirtyFlags |= currentIs1 ? 524320L : 262160L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= currentIs4 ? 137441050624L : 68720525312L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= currentIs5 ? 8589934720L : 4294967360L;
            }
        } else {
            currentIs1 = false;
            currentIs3 = false;
            currentIs4 = false;
            currentIs2 = false;
            currentIs5 = false;
        }
        // Each id is resolved only when a bit in its mask was set above; otherwise it stays 0.
        int color019118 = (dirtyFlags & 0xaaa008a800L) != 0L ? R.color.color_019118 : 0;
        int bgSpeedLeftUnselect = (dirtyFlags & 0x110L) != 0L ? R.drawable.bg_speed_left_unselect : 0;
        int color444444 = (dirtyFlags & 0x5550045400L) != 0L ? R.color.color444444 : 0;
        int bgSpeedRightUnselect = (dirtyFlags & 0x1000040L) != 0L ? R.drawable.bg_speed_right_unselect : 0;
        int bgSpeedMidUnselect = (dirtyFlags & 0x50004510000L) != 0L ? R.drawable.bg_speed_mid_unselect : 0;
        int bgSpeedLeftSelect = (dirtyFlags & 0x220L) != 0L ? R.drawable.bg_speed_left_select : 0;
        int bgSpeedRightSelect = (dirtyFlags & 0x2000080L) != 0L ? R.drawable.bg_speed_right_select : 0;
        int bgSpeedMidSelect = (dirtyFlags & 0xa0008a20000L) != 0L ? R.drawable.bg_speed_mid_select : 0;

        long currentBindingsDirty = dirtyFlags & 0xcL;
        Drawable speed1Background = null;
        Drawable speed2Background = null;
        Drawable speed3Background = null;
        Drawable speed4Background = null;
        Drawable speed5Background = null;
        int speed1TextColor = 0;
        int speed2TextColor = 0;
        int speed3TextColor = 0;
        int speed4TextColor = 0;
        int speed5TextColor = 0;
        if (currentBindingsDirty != 0L) {
            // Position decides the drawable family: option 1 uses the left pair, 5 the right pair,
            // and 2 to 4 the middle pair. Text is color_019118 when the option is chosen and
            // color444444 otherwise.
            speed1Background = ContextCompat.getDrawable(getRoot().getContext(), currentIs1 ? bgSpeedLeftSelect : bgSpeedLeftUnselect);
            speed5Background = ContextCompat.getDrawable(getRoot().getContext(), currentIs5 ? bgSpeedRightSelect : bgSpeedRightUnselect);
            speed2TextColor = ContextCompat.getColor(getRoot().getContext(), currentIs2 ? color019118 : color444444);
            speed1TextColor = ContextCompat.getColor(getRoot().getContext(), currentIs1 ? color019118 : color444444);
            speed4Background = ContextCompat.getDrawable(getRoot().getContext(), currentIs4 ? bgSpeedMidSelect : bgSpeedMidUnselect);
            speed2Background = ContextCompat.getDrawable(getRoot().getContext(), currentIs2 ? bgSpeedMidSelect : bgSpeedMidUnselect);
            speed3TextColor = ContextCompat.getColor(getRoot().getContext(), currentIs3 ? color019118 : color444444);
            speed5TextColor = ContextCompat.getColor(getRoot().getContext(), currentIs5 ? color019118 : color444444);
            speed4TextColor = ContextCompat.getColor(getRoot().getContext(), currentIs4 ? color019118 : color444444);
            speed3Background = ContextCompat.getDrawable(getRoot().getContext(), currentIs3 ? bgSpeedMidSelect : bgSpeedMidUnselect);
        }

        long selectedBindingsDirty = dirtyFlags & 0xaL;
        Drawable speed6Background = null;
        Drawable speed7Background = null;
        Drawable speed8Background = null;
        Drawable speed9Background = null;
        Drawable speed10Background = null;
        int speed6TextColor = 0;
        int speed7TextColor = 0;
        int speed8TextColor = 0;
        int speed9TextColor = 0;
        int speed10TextColor = 0;
        if (selectedBindingsDirty != 0L) {
            // The selected group uses the same rules, with tvSpeed6 to tvSpeed10 standing for
            // values 1 to 5. For example, selected speed 3 highlights tvSpeed8.
            speed6Background = ContextCompat.getDrawable(getRoot().getContext(), selectedIs1 ? bgSpeedLeftSelect : bgSpeedLeftUnselect);
            speed7TextColor = ContextCompat.getColor(getRoot().getContext(), selectedIs2 ? color019118 : color444444);
            speed6TextColor = ContextCompat.getColor(getRoot().getContext(), selectedIs1 ? color019118 : color444444);
            speed8Background = ContextCompat.getDrawable(getRoot().getContext(), selectedIs3 ? bgSpeedMidSelect : bgSpeedMidUnselect);
            speed10Background = ContextCompat.getDrawable(getRoot().getContext(), selectedIs5 ? bgSpeedRightSelect : bgSpeedRightUnselect);
            speed7Background = ContextCompat.getDrawable(getRoot().getContext(), selectedIs2 ? bgSpeedMidSelect : bgSpeedMidUnselect);
            speed10TextColor = ContextCompat.getColor(getRoot().getContext(), selectedIs5 ? color019118 : color444444);
            speed8TextColor = ContextCompat.getColor(getRoot().getContext(), selectedIs3 ? color019118 : color444444);
            speed9TextColor = ContextCompat.getColor(getRoot().getContext(), selectedIs4 ? color019118 : color444444);
            speed9Background = ContextCompat.getDrawable(getRoot().getContext(), selectedIs4 ? bgSpeedMidSelect : bgSpeedMidUnselect);
        }

        // Each label gets its bold state, background and color from the same boolean. So at most
        // one option per group shows as chosen, and the other four show the unselected look.
        if (selectedBindingsDirty != 0L) {
            BindingHelper.setBold(this.tvSpeed8, selectedIs3);
            ViewBindingAdapter.setBackground(this.tvSpeed8, speed8Background);
            this.tvSpeed8.setTextColor(speed8TextColor);
            BindingHelper.setBold(this.tvSpeed7, selectedIs2);
            ViewBindingAdapter.setBackground(this.tvSpeed7, speed7Background);
            this.tvSpeed7.setTextColor(speed7TextColor);
            BindingHelper.setBold(this.tvSpeed6, selectedIs1);
            ViewBindingAdapter.setBackground(this.tvSpeed6, speed6Background);
            this.tvSpeed6.setTextColor(speed6TextColor);
            BindingHelper.setBold(this.tvSpeed9, selectedIs4);
            ViewBindingAdapter.setBackground(this.tvSpeed9, speed9Background);
            this.tvSpeed9.setTextColor(speed9TextColor);
            BindingHelper.setBold(this.tvSpeed10, selectedIs5);
            ViewBindingAdapter.setBackground(this.tvSpeed10, speed10Background);
            this.tvSpeed10.setTextColor(speed10TextColor);
        }
        if (currentBindingsDirty != 0L) {
            BindingHelper.setBold(this.tvSpeed1, currentIs1);
            ViewBindingAdapter.setBackground(this.tvSpeed1, speed1Background);
            this.tvSpeed1.setTextColor(speed1TextColor);
            BindingHelper.setBold(this.tvSpeed2, currentIs2);
            ViewBindingAdapter.setBackground(this.tvSpeed2, speed2Background);
            this.tvSpeed2.setTextColor(speed2TextColor);
            BindingHelper.setBold(this.tvSpeed3, currentIs3);
            ViewBindingAdapter.setBackground(this.tvSpeed3, speed3Background);
            this.tvSpeed3.setTextColor(speed3TextColor);
            BindingHelper.setBold(this.tvSpeed4, currentIs4);
            ViewBindingAdapter.setBackground(this.tvSpeed4, speed4Background);
            this.tvSpeed4.setTextColor(speed4TextColor);
            BindingHelper.setBold(this.tvSpeed5, currentIs5);
            ViewBindingAdapter.setBackground(this.tvSpeed5, speed5Background);
            this.tvSpeed5.setTextColor(speed5TextColor);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 8 alone passes both group masks and
            // forces every binding to be recomputed.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change is handled and false is
        // returned.
        return false;
    }

    @Override
    // com.jalvilia.storyon.databinding.DialogHomeReadMoreBinding
    public void setCurrentSpeed(@Nullable Integer speed) {
        this.mCurrentSpeed = speed;
        synchronized (this) {
            // Bit 4 is in the 0xc mask, so only options 1 to 5 are recomputed unless a full rebind
            // is also pending.
            this.mDirtyFlags |= 4;
        }
        // 5 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    // com.jalvilia.storyon.databinding.DialogHomeReadMoreBinding
    public void setSelectedSpeed(@Nullable Integer speed) {
        this.mSelectedSpeed = speed;
        synchronized (this) {
            // Bit 2 is in the 0xa mask, which limits the work to options 6 to 10.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3, 4 and 5 are handled and return true; any other id returns false. The casts throw
        // ClassCastException if the value has the wrong type.
        if (3 == variableId) {
            setBoldState((Boolean) variable);
        } else if (4 == variableId) {
            setSelectedSpeed((Integer) variable);
        } else if (5 != variableId) {
            return false;
        } else {
            setCurrentSpeed((Integer) variable);
        }
        return true;
    }

    public void setBoldState(@Nullable Boolean bool) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mBoldState = bool;
    }
}

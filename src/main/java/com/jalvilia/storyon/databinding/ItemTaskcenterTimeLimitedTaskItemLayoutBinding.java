/*
 * Gives typed access to the views of the item_taskcenter_time_limited_task_item_layout layout.
 * Either inflate overload creates the view tree and passes its root to bind. bind finds fifteen
 * required descendants by id, one after another, and builds the binding only when all are present,
 * with the root cast to RelativeLayout. The first absent view ends the search with a
 * NullPointerException naming its resource. The resulting object is a set of final references, and
 * getRoot returns the root view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemTaskcenterTimeLimitedTaskItemLayoutBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, narrowed to RelativeLayout; the remaining fields
     * all sit beneath it.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * This and the fields that follow each come from a single lookup in bind by the corresponding
     * id and are never null after bind succeeds.
     */
    @NonNull
    public final ImageView ivTaskItemDown;
    /**
     * Unlike the layout2 binding above, this layout has no ll field, so bind goes straight from
     * iv_task_item_down to ll_down.
     */
    @NonNull
    public final LinearLayout llDown;
    @NonNull
    public final RelativeLayout rlTaskGold;
    @NonNull
    public final RelativeLayout rlTaskItemName;
    @NonNull
    public final RelativeLayout rlTaskItemNum;
    @NonNull
    public final TextView tvCountdownHour;
    @NonNull
    public final TextView tvCountdownMin;
    @NonNull
    public final TextView tvCountdownSec;
    @NonNull
    public final TextView tvTaskItemDo;
    @NonNull
    public final TextView tvTaskItemGold;
    @NonNull
    public final TextView tvTaskItemInfo;
    @NonNull
    public final TextView tvTaskItemName;
    @NonNull
    public final TextView tvTaskItemTag;
    @NonNull
    public final TextView tvTaskTime;
    /**
     * Declared as View rather than a subclass, since bind only checks that a view with this id
     * exists.
     */
    @NonNull
    public final View vItemBottomLine;

    /**
     * Uses no parent, so the root's layout params are not built from any container and the root is
     * returned unattached.
     */
    @NonNull
    public static ItemTaskcenterTimeLimitedTaskItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it;
     * with false, null is accepted.
     */
    @NonNull
    public static ItemTaskcenterTimeLimitedTaskItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given only so the inflater can create the root's layout params from it;
        // attachment is left to the explicit addView below, and bind runs on the same root in both
        // cases.
        View root = layoutInflater.inflate(R.layout.item_taskcenter_time_limited_task_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind any view tree inflated from this layout, such as one being reused; a root that is
     * not a RelativeLayout fails the cast in the success path.
     */
    @NonNull
    public static ItemTaskcenterTimeLimitedTaskItemLayoutBinding bind(@NonNull View view) {
        String resourceName;
        // Each step stores the id about to be searched first, so after any failed step id
        // identifies the view that could not be found.
        int id = R.id.iv_task_item_down;
        // findChildViewById looks through the root's children and their descendants and gives null
        // on no match; each cast relies on the layout declaring the expected type.
        ImageView ivTaskItemDown = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivTaskItemDown != null) {
            id = R.id.ll_down;
            LinearLayout llDown = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llDown != null) {
                id = R.id.rl_task_gold;
                RelativeLayout rlTaskGold = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (rlTaskGold != null) {
                    id = R.id.rl_task_item_name;
                    RelativeLayout rlTaskItemName = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (rlTaskItemName != null) {
                        id = R.id.rl_task_item_num;
                        RelativeLayout rlTaskItemNum = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (rlTaskItemNum != null) {
                            id = R.id.tv_countdown_hour;
                            TextView tvCountdownHour = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvCountdownHour != null) {
                                id = R.id.tv_countdown_min;
                                TextView tvCountdownMin = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvCountdownMin != null) {
                                    id = R.id.tv_countdown_sec;
                                    TextView tvCountdownSec = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvCountdownSec != null) {
                                        id = R.id.tv_task_item_do;
                                        TextView tvTaskItemDo = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTaskItemDo != null) {
                                            id = R.id.tv_task_item_gold;
                                            TextView tvTaskItemGold = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTaskItemGold != null) {
                                                id = R.id.tv_task_item_info;
                                                TextView tvTaskItemInfo = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvTaskItemInfo != null) {
                                                    id = R.id.tv_task_item_name;
                                                    TextView tvTaskItemName = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvTaskItemName != null) {
                                                        id = R.id.tv_task_item_tag;
                                                        TextView tvTaskItemTag = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvTaskItemTag != null) {
                                                            id = R.id.tv_task_time;
                                                            TextView tvTaskTime = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvTaskTime != null) {
                                                                // Here the last lookup is its own step, so id
                                                                // becomes v_item_bottom_line only after tvTaskTime
                                                                // was found, following the same ordering as the
                                                                // earlier steps.
                                                                id = R.id.v_item_bottom_line;
                                                                View vItemBottomLine = ViewBindings.findChildViewById(view, id);
                                                                if (vItemBottomLine != null) {
                                                                    // Only reached when all fifteen lookups returned a
                                                                    // view; the root is cast to RelativeLayout at this
                                                                    // point.
                                                                    return new ItemTaskcenterTimeLimitedTaskItemLayoutBinding((RelativeLayout) view, ivTaskItemDown, llDown, rlTaskGold, rlTaskItemName, rlTaskItemNum, tvCountdownHour, tvCountdownMin, tvCountdownSec, tvTaskItemDo, tvTaskItemGold, tvTaskItemInfo, tvTaskItemName, tvTaskItemTag, tvTaskTime, vItemBottomLine);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to tv_task_item_info is found but tv_task_item_name is
        // missing, id equals R.id.tv_task_item_name and its full resource name completes the
        // message.
        resourceName = view.getResources().getResourceName(id);
        // Since checks stop at the first failure, any later missing views go unreported until this
        // one is present.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Assigns each argument to its field without lookup or validation; callers that skip bind must
     * supply non-null views themselves.
     */
    public ItemTaskcenterTimeLimitedTaskItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTaskItemDown, @NonNull LinearLayout llDown, @NonNull RelativeLayout rlTaskGold, @NonNull RelativeLayout rlTaskItemName, @NonNull RelativeLayout rlTaskItemNum, @NonNull TextView tvCountdownHour, @NonNull TextView tvCountdownMin, @NonNull TextView tvCountdownSec, @NonNull TextView tvTaskItemDo, @NonNull TextView tvTaskItemGold, @NonNull TextView tvTaskItemInfo, @NonNull TextView tvTaskItemName, @NonNull TextView tvTaskItemTag, @NonNull TextView tvTaskTime, @NonNull View vItemBottomLine) {
        this.rootView = rootView;
        this.ivTaskItemDown = ivTaskItemDown;
        this.llDown = llDown;
        this.rlTaskGold = rlTaskGold;
        this.rlTaskItemName = rlTaskItemName;
        this.rlTaskItemNum = rlTaskItemNum;
        this.tvCountdownHour = tvCountdownHour;
        this.tvCountdownMin = tvCountdownMin;
        this.tvCountdownSec = tvCountdownSec;
        this.tvTaskItemDo = tvTaskItemDo;
        this.tvTaskItemGold = tvTaskItemGold;
        this.tvTaskItemInfo = tvTaskItemInfo;
        this.tvTaskItemName = tvTaskItemName;
        this.tvTaskItemTag = tvTaskItemTag;
        this.tvTaskTime = tvTaskTime;
        this.vItemBottomLine = vItemBottomLine;
    }

    /**
     * Returns the root as a RelativeLayout, a narrower type than the ViewBinding interface
     * declares, so no cast is needed.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

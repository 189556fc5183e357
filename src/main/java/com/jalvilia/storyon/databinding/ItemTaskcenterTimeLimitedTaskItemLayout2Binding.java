/*
 * Gives typed access to the views of the item_taskcenter_time_limited_task_item_layout2 layout so
 * callers can reach them without repeated id lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up sixteen required descendants by id in a fixed order
 * and passes them, with the root cast to RelativeLayout, to the constructor. A missing descendant
 * stops the lookups and raises a NullPointerException that names that view's resource. After
 * construction the object only holds final references, and getRoot returns the root.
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

public final class ItemTaskcenterTimeLimitedTaskItemLayout2Binding implements ViewBinding {
    /**
     * The view handed to bind, cast to RelativeLayout; every other field is a view found beneath
     * it.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * This and each field below are set from one lookup in bind by the matching id, so all are
     * non-null once bind returns.
     */
    @NonNull
    public final ImageView ivTaskItemDown;
    /**
     * bind requires this view in this layout, unlike the otherwise matching
     * item_taskcenter_time_limited_task_item_layout binding below, which has no ll field.
     */
    @NonNull
    public final LinearLayout ll;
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
     * Typed as a plain View because bind accepts any view with this id, not a particular subclass.
     */
    @NonNull
    public final View vItemBottomLine;

    /**
     * Inflates with no parent, so the inflater has no parent to build layout params for the root
     * from, and the root is left unattached.
     */
    @NonNull
    public static ItemTaskcenterTimeLimitedTaskItemLayout2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false; when it is true, addView is called
     * on it directly.
     */
    @NonNull
    public static ItemTaskcenterTimeLimitedTaskItemLayout2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for the root from
        // that parent without attaching it; attaching, if requested, is done by hand below, and
        // bind then works on the same root either way.
        View root = layoutInflater.inflate(R.layout.item_taskcenter_time_limited_task_item_layout2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree of this layout, such as a reused item view; the root must
     * be a RelativeLayout or the cast on success throws ClassCastException.
     */
    @NonNull
    public static ItemTaskcenterTimeLimitedTaskItemLayout2Binding bind(@NonNull View view) {
        String resourceName;
        View vItemBottomLine;
        // id is updated before each lookup so that, when a lookup fails and control falls out of
        // the nested checks, it still holds the id of the view that was missing.
        int id = R.id.iv_task_item_down;
        // findChildViewById searches the root's children and their subtrees and returns null when
        // nothing matches; the cast assumes the match has the layout's declared type.
        ImageView ivTaskItemDown = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivTaskItemDown != null) {
            id = R.id.ll;
            LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (ll != null) {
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
                                                                // Short-circuit evaluation sets id to
                                                                // v_item_bottom_line only after tvTaskTime was
                                                                // found; if tvTaskTime is null, id still holds
                                                                // tv_task_time and the error names that view.
                                                                if (tvTaskTime != null && (vItemBottomLine = ViewBindings.findChildViewById(view, (id = R.id.v_item_bottom_line))) != null) {
                                                                    // Reached only when all sixteen lookups succeeded;
                                                                    // the root is cast only here, after every descendant
                                                                    // check.
                                                                    return new ItemTaskcenterTimeLimitedTaskItemLayout2Binding((RelativeLayout) view, ivTaskItemDown, ll, llDown, rlTaskGold, rlTaskItemName, rlTaskItemNum, tvCountdownHour, tvCountdownMin, tvCountdownSec, tvTaskItemDo, tvTaskItemGold, tvTaskItemInfo, tvTaskItemName, tvTaskItemTag, tvTaskTime, vItemBottomLine);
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
        // Example: if iv_task_item_down and ll are found but ll_down is not, id equals
        // R.id.ll_down here, and the message ends with that resource's full package:type/entry
        // name.
        resourceName = view.getResources().getResourceName(id);
        // Descendants are checked in a fixed order, so only the first missing one is reported even
        // when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores each reference as given, with no lookup or check; bind is the path that ensures every
     * argument is non-null.
     */
    public ItemTaskcenterTimeLimitedTaskItemLayout2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTaskItemDown, @NonNull LinearLayout ll, @NonNull LinearLayout llDown, @NonNull RelativeLayout rlTaskGold, @NonNull RelativeLayout rlTaskItemName, @NonNull RelativeLayout rlTaskItemNum, @NonNull TextView tvCountdownHour, @NonNull TextView tvCountdownMin, @NonNull TextView tvCountdownSec, @NonNull TextView tvTaskItemDo, @NonNull TextView tvTaskItemGold, @NonNull TextView tvTaskItemInfo, @NonNull TextView tvTaskItemName, @NonNull TextView tvTaskItemTag, @NonNull TextView tvTaskTime, @NonNull View vItemBottomLine) {
        this.rootView = rootView;
        this.ivTaskItemDown = ivTaskItemDown;
        this.ll = ll;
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
     * Meets the ViewBinding contract with the narrower RelativeLayout type, so callers get the
     * root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Gives typed access to the views of the item_taskcenter_time_limited_task_layout layout,
 * including two RecyclerViews. An inflate overload creates the tree and passes its root to bind.
 * bind requires thirteen descendants, searched by id in a fixed order, and constructs the binding
 * only when all exist, with the root cast to RelativeLayout. The first missing descendant causes a
 * NullPointerException naming its resource. bind sets no adapter or layout manager on either
 * RecyclerView, so callers must configure them before those lists show anything.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemTaskcenterTimeLimitedTaskLayoutBinding implements ViewBinding {
    /**
     * The root view given to bind, cast to RelativeLayout; every other field is a descendant of
     * it.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Each field from here on is filled by one id lookup in bind and is non-null after bind
     * returns.
     */
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final RelativeLayout rlNewUserTask;
    @NonNull
    public final RelativeLayout rlNewUserTaskOne;
    @NonNull
    public final RelativeLayout rlTaskItemNum;
    @NonNull
    public final RelativeLayout rlTaskItemTop;
    @NonNull
    public final RelativeLayout rlTimeTask;
    /**
     * Bound only by reference; bind sets no layout manager or adapter, which a RecyclerView needs
     * before it displays items.
     */
    @NonNull
    public final RecyclerView rvLimitedTask;
    /**
     * Like rvLimitedTask, this list is found but not configured by bind.
     */
    @NonNull
    public final RecyclerView rvNewUserTask;
    @NonNull
    public final TextView tvTaskItemDoNewTask;
    @NonNull
    public final TextView tvTaskItemNameNewTask;
    @NonNull
    public final TextView tvTaskItemNum;
    @NonNull
    public final TextView tvTaskTimeNewTask;
    /**
     * Kept as a plain View because bind only needs a view with this id.
     */
    @NonNull
    public final View viewLine;

    /**
     * Inflates without a parent, so no layout params come from a container and the root is not
     * attached.
     */
    @NonNull
    public static ItemTaskcenterTimeLimitedTaskLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true, viewGroup must not be null, since addView is called on it.
     */
    @NonNull
    public static ItemTaskcenterTimeLimitedTaskLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Supplying the parent with false gives the root layout params built from that parent
        // while leaving attachment to the addView call that follows.
        View root = layoutInflater.inflate(R.layout.item_taskcenter_time_limited_task_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree inflated from this layout; the cast to RelativeLayout in the success
     * path throws if the root is some other type.
     */
    @NonNull
    public static ItemTaskcenterTimeLimitedTaskLayoutBinding bind(@NonNull View view) {
        String resourceName;
        View viewLine;
        // id is reassigned before each search so that a failed search leaves it pointing at the
        // missing view for the error message.
        int id = R.id.ll;
        // findChildViewById searches beneath the root and returns null when no view has the id;
        // the cast assumes the declared type.
        LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (ll != null) {
            id = R.id.rl_new_user_task;
            RelativeLayout rlNewUserTask = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlNewUserTask != null) {
                id = R.id.rl_new_user_task_one;
                RelativeLayout rlNewUserTaskOne = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (rlNewUserTaskOne != null) {
                    id = R.id.rl_task_item_num;
                    RelativeLayout rlTaskItemNum = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (rlTaskItemNum != null) {
                        id = R.id.rl_task_item_top;
                        RelativeLayout rlTaskItemTop = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (rlTaskItemTop != null) {
                            id = R.id.rl_time_task;
                            RelativeLayout rlTimeTask = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (rlTimeTask != null) {
                                id = R.id.rv_limited_task;
                                RecyclerView rvLimitedTask = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (rvLimitedTask != null) {
                                    id = R.id.rv_new_user_task;
                                    RecyclerView rvNewUserTask = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (rvNewUserTask != null) {
                                        id = R.id.tv_task_item_do_new_task;
                                        TextView tvTaskItemDoNewTask = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTaskItemDoNewTask != null) {
                                            id = R.id.tv_task_item_name_new_task;
                                            TextView tvTaskItemNameNewTask = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTaskItemNameNewTask != null) {
                                                id = R.id.tv_task_item_num;
                                                TextView tvTaskItemNum = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvTaskItemNum != null) {
                                                    id = R.id.tv_task_time_new_task;
                                                    TextView tvTaskTimeNewTask = (TextView) ViewBindings.findChildViewById(view, id);
                                                    // With short-circuit evaluation, id switches to
                                                    // view_line only once tvTaskTimeNewTask was found;
                                                    // if that view is null, the error names
                                                    // tv_task_time_new_task instead.
                                                    if (tvTaskTimeNewTask != null && (viewLine = ViewBindings.findChildViewById(view, (id = R.id.view_line))) != null) {
                                                        // Reached only after all thirteen lookups succeed;
                                                        // the root is cast here.
                                                        return new ItemTaskcenterTimeLimitedTaskLayoutBinding((RelativeLayout) view, ll, rlNewUserTask, rlNewUserTaskOne, rlTaskItemNum, rlTaskItemTop, rlTimeTask, rvLimitedTask, rvNewUserTask, tvTaskItemDoNewTask, tvTaskItemNameNewTask, tvTaskItemNum, tvTaskTimeNewTask, viewLine);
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
        // Example: if ll and rl_new_user_task exist but rl_new_user_task_one does not, id holds
        // R.id.rl_new_user_task_one and the message names that resource.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores references unchanged; non-null values are guaranteed only when construction goes
     * through bind.
     */
    public ItemTaskcenterTimeLimitedTaskLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll, @NonNull RelativeLayout rlNewUserTask, @NonNull RelativeLayout rlNewUserTaskOne, @NonNull RelativeLayout rlTaskItemNum, @NonNull RelativeLayout rlTaskItemTop, @NonNull RelativeLayout rlTimeTask, @NonNull RecyclerView rvLimitedTask, @NonNull RecyclerView rvNewUserTask, @NonNull TextView tvTaskItemDoNewTask, @NonNull TextView tvTaskItemNameNewTask, @NonNull TextView tvTaskItemNum, @NonNull TextView tvTaskTimeNewTask, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ll = ll;
        this.rlNewUserTask = rlNewUserTask;
        this.rlNewUserTaskOne = rlNewUserTaskOne;
        this.rlTaskItemNum = rlTaskItemNum;
        this.rlTaskItemTop = rlTaskItemTop;
        this.rlTimeTask = rlTimeTask;
        this.rvLimitedTask = rvLimitedTask;
        this.rvNewUserTask = rvNewUserTask;
        this.tvTaskItemDoNewTask = tvTaskItemDoNewTask;
        this.tvTaskItemNameNewTask = tvTaskItemNameNewTask;
        this.tvTaskItemNum = tvTaskItemNum;
        this.tvTaskTimeNewTask = tvTaskTimeNewTask;
        this.viewLine = viewLine;
    }

    /**
     * Returns the root typed as RelativeLayout so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

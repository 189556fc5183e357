/*
 * Holds the views of a layout that combines two TaskReadBookOrVideoEarnPoinsView widgets, a
 * ReadEarnPointView, two inner RelativeLayouts and a RecyclerView under a RelativeLayout root.
 * Creation goes through inflate, which inflates and optionally attaches the view, then bind, which
 * looks up six children in a fixed order. The resulting holder is immutable, and its fields are
 * the way callers reach those widgets.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.task.widget.ReadEarnPointView;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.TaskReadBookOrVideoEarnPoinsView;

@SuppressWarnings("unused")
public final class ItemTaskcenterDailyTaskLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * readBookView and readVideoView share a type and differ only by the id they are found under.
     * Swapping those ids in the layout would swap the fields without any error.
     */
    @NonNull
    public final TaskReadBookOrVideoEarnPoinsView readBookView;

    @NonNull
    public final ReadEarnPointView readEarnPointView;

    @NonNull
    public final TaskReadBookOrVideoEarnPoinsView readVideoView;

    @NonNull
    public final RelativeLayout dailyTaskLayout;

    @NonNull
    public final RelativeLayout taskItemTopLayout;

    /**
     * Only located here; this class sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView dailyTaskList;

    /**
     * No checks happen here. readBookView and readVideoView share a type, so swapped arguments
     * would still compile; bind passes them in this order.
     */
    public ItemTaskcenterDailyTaskLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull TaskReadBookOrVideoEarnPoinsView readBookView,
            @NonNull ReadEarnPointView readEarnPointView,
            @NonNull TaskReadBookOrVideoEarnPoinsView readVideoView,
            @NonNull RelativeLayout dailyTaskLayout, @NonNull RelativeLayout taskItemTopLayout,
            @NonNull RecyclerView dailyTaskList) {
        this.rootLayout = rootLayout;
        this.readBookView = readBookView;
        this.readEarnPointView = readEarnPointView;
        this.readVideoView = readVideoView;
        this.dailyTaskLayout = dailyTaskLayout;
        this.taskItemTopLayout = taskItemTopLayout;
        this.dailyTaskList = dailyTaskList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTaskcenterDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskcenterDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params, and addView does the attaching. attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_taskcenter_daily_task_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskcenterDailyTaskLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Lookup order is readBookView, readEarnPointView, readVideoView, rl_daily_task,
        // rl_task_item_top, rv_daily_task. For example, if readEarnPointView and rv_daily_task are
        // both missing, the exception names only readEarnPointView.
        missingId: {
            id = R.id.readBookView;
            // The view's type is taken from the assignment. A view with this id but another class
            // throws ClassCastException instead of the missing-view error.
            TaskReadBookOrVideoEarnPoinsView readBookView = ViewBindings.findChildViewById(rootView, id);
            if (readBookView == null) {
                break missingId;
            }

            id = R.id.readEarnPointView;
            ReadEarnPointView readEarnPointView = ViewBindings.findChildViewById(rootView, id);
            if (readEarnPointView == null) {
                break missingId;
            }

            id = R.id.readVideoView;
            TaskReadBookOrVideoEarnPoinsView readVideoView = ViewBindings.findChildViewById(rootView, id);
            if (readVideoView == null) {
                break missingId;
            }

            id = R.id.rl_daily_task;
            RelativeLayout dailyTaskLayout = ViewBindings.findChildViewById(rootView, id);
            if (dailyTaskLayout == null) {
                break missingId;
            }

            id = R.id.rl_task_item_top;
            RelativeLayout taskItemTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (taskItemTopLayout == null) {
                break missingId;
            }

            id = R.id.rv_daily_task;
            RecyclerView dailyTaskList = ViewBindings.findChildViewById(rootView, id);
            if (dailyTaskList == null) {
                break missingId;
            }

            // The root is cast last, after all six children are found, and becomes rootLayout.
            return new ItemTaskcenterDailyTaskLayoutBinding((RelativeLayout) rootView, readBookView,
                    readEarnPointView, readVideoView, dailyTaskLayout, taskItemTopLayout,
                    dailyTaskList);
        }
        // A missing required view throws NullPointerException naming its id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

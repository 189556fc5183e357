/*
 * Holds the views of an item layout with a state image, two text views and three plain views under
 * a RelativeLayout root. inflate creates the view and passes it to bind. bind resolves six
 * children by id in a fixed order and builds an immutable holder, or throws on the first missing
 * id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

@SuppressWarnings("unused")
public final class ItemTaskcenterNewTaskItemLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView newTaskStateImage;

    @NonNull
    public final TextView newTaskGoldText;

    @NonNull
    public final TextView newTaskNameText;

    /**
     * The three View fields are typed as plain View, so any widget class with the matching id is
     * accepted.
     */
    @NonNull
    public final View leftNewTaskView;

    @NonNull
    public final View rightNewTaskView;

    @NonNull
    public final View newTaskTriangleView;

    /**
     * Parameters list the triangle view before the right view, unlike the field order. bind
     * follows this signature, so new callers must also follow the parameters, not the field list.
     */
    public ItemTaskcenterNewTaskItemLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView newTaskStateImage, @NonNull TextView newTaskGoldText,
            @NonNull TextView newTaskNameText, @NonNull View leftNewTaskView,
            @NonNull View newTaskTriangleView, @NonNull View rightNewTaskView) {
        this.rootLayout = rootLayout;
        this.newTaskStateImage = newTaskStateImage;
        this.newTaskGoldText = newTaskGoldText;
        this.newTaskNameText = newTaskNameText;
        this.leftNewTaskView = leftNewTaskView;
        this.rightNewTaskView = rightNewTaskView;
        this.newTaskTriangleView = newTaskTriangleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTaskcenterNewTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskcenterNewTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, and addView attaches afterwards.
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.item_taskcenter_new_task_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskcenterNewTaskItemLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Lookups run state image, gold text, name text, left, triangle, right. The first null
        // jumps to the throw with id unchanged. For example, if triangle and right are both
        // missing, only v_new_task_triangle is reported.
        missingId: {
            id = R.id.iv_new_task_state;
            ImageView newTaskStateImage = ViewBindings.findChildViewById(rootView, id);
            if (newTaskStateImage == null) {
                break missingId;
            }

            id = R.id.tv_new_task_gold;
            TextView newTaskGoldText = ViewBindings.findChildViewById(rootView, id);
            if (newTaskGoldText == null) {
                break missingId;
            }

            id = R.id.tv_new_task_name;
            TextView newTaskNameText = ViewBindings.findChildViewById(rootView, id);
            if (newTaskNameText == null) {
                break missingId;
            }

            id = R.id.v_left_new_task;
            // The target is View, so no type mismatch can occur for this id; only absence causes
            // the exception.
            View leftNewTaskView = ViewBindings.findChildViewById(rootView, id);
            if (leftNewTaskView == null) {
                break missingId;
            }

            id = R.id.v_new_task_triangle;
            View newTaskTriangleView = ViewBindings.findChildViewById(rootView, id);
            if (newTaskTriangleView == null) {
                break missingId;
            }

            id = R.id.v_right_new_task;
            View rightNewTaskView = ViewBindings.findChildViewById(rootView, id);
            if (rightNewTaskView == null) {
                break missingId;
            }

            // The root is cast after every child is found. Arguments follow the constructor's
            // order, with triangle before right.
            return new ItemTaskcenterNewTaskItemLayoutBinding((RelativeLayout) rootView,
                    newTaskStateImage, newTaskGoldText, newTaskNameText, leftNewTaskView,
                    newTaskTriangleView, rightNewTaskView);
        }
        // A missing required view throws NullPointerException naming its id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

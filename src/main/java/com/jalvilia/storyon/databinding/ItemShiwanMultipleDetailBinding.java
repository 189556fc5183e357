/*
 * Gives typed access to the six required child views of the item_shiwan_multiple_detail layout,
 * whose root is a RelativeLayout. Both inflate overloads build the tree unattached and pass it to
 * bind. bind looks each view up in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws with the resource name of the first one missing.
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

public final class ItemShiwanMultipleDetailBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final TextView goldText;

   @NonNull
   public final ImageView stateImage;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final View leftTaskView;

   @NonNull
   public final View triangleView;

   @NonNull
   public final View rightTaskView;

   /**
    * goldText and nameText share a type, and so do the three View parameters. Swapping any of them
    * in bind's call would still compile but would bind the wrong views, so the call must keep this
    * parameter order.
    */
   public ItemShiwanMultipleDetailBinding(@NonNull RelativeLayout rootView,
       @NonNull ImageView stateImage, @NonNull TextView goldText, @NonNull TextView nameText,
       @NonNull View leftTaskView, @NonNull View triangleView, @NonNull View rightTaskView) {
      this.rootView = rootView;
      this.stateImage = stateImage;
      this.goldText = goldText;
      this.nameText = nameText;
      this.leftTaskView = leftTaskView;
      this.triangleView = triangleView;
      this.rightTaskView = rightTaskView;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemShiwanMultipleDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemShiwanMultipleDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_shiwan_multiple_detail, parent, false);
      // attachToParent set to true needs a non-null parent, because the view is added by hand
      // after unattached inflation.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ItemShiwanMultipleDetailBinding bind(@NonNull View rootView) {
      int id;
      // id is set before each search, so after a break it still holds the ID that was not found.
      // getResourceName below turns that ID into a readable name for the exception.
      missingId: {
        id = R.id.iv_new_task_state;
        ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
        if (stateImage == null) {
          break missingId;
        }

        id = R.id.tv_new_task_gold;
        TextView goldText = ViewBindings.findChildViewById(rootView, id);
        if (goldText == null) {
          break missingId;
        }

        id = R.id.tv_new_task_name;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
          break missingId;
        }

        id = R.id.v_left_new_task;
        View leftTaskView = ViewBindings.findChildViewById(rootView, id);
        if (leftTaskView == null) {
          break missingId;
        }

        id = R.id.v_new_task_triangle;
        View triangleView = ViewBindings.findChildViewById(rootView, id);
        if (triangleView == null) {
          break missingId;
        }

        id = R.id.v_right_new_task;
        View rightTaskView = ViewBindings.findChildViewById(rootView, id);
        if (rightTaskView == null) {
          break missingId;
        }

        // The root is cast, not searched for, so a root other than a RelativeLayout throws
        // ClassCastException here, after all six lookups have succeeded.
        return new ItemShiwanMultipleDetailBinding((RelativeLayout) rootView, stateImage, goldText,
            nameText, leftTaskView, triangleView, rightTaskView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

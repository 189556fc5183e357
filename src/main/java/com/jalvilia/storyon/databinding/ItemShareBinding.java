/*
 * Gives typed access to the views of the item_share layout. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each required child, stops at the first one that is absent,
 * and hands the found views to the constructor. bind also works on a tree inflated elsewhere.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemShareBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final LinearLayout shareContainer;

   @NonNull
   public final ImageView typeImage;

   @NonNull
   public final TextView typeText;

   public ItemShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView typeImage,
         @NonNull LinearLayout shareContainer, @NonNull TextView typeText) {
      this.rootView = rootView;
      this.typeImage = typeImage;
      this.shareContainer = shareContainer;
      this.typeText = typeText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The view is inflated unattached and then added by hand, so setting attachToParent to true
      // needs a non-null parent.
      View root = inflater.inflate(R.layout.item_share, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemShareBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
      // view. For example, if iv_type is present but tv_type is absent, the message below names
      // tv_type.
      missingId: {
        id = R.id.iv_type;
        ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
        if (typeImage == null) {
          break missingId;
        }

        // This is the root itself, cast rather than searched for, so bind passes the same view as
        // both rootView and shareContainer.
        LinearLayout shareContainer = (LinearLayout) rootView;

        id = R.id.tv_type;
        TextView typeText = ViewBindings.findChildViewById(rootView, id);
        if (typeText == null) {
          break missingId;
        }

        return new ItemShareBinding((LinearLayout) rootView, typeImage, shareContainer, typeText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

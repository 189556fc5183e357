/*
 * Gives typed access to the item_short_video_his_layout views: an ExposureLayout root, a
 * RoundImageView, a LinearLayout and two TextViews. Both inflate overloads build the tree
 * unattached and pass it to bind. bind casts the root first, then looks up the four children in
 * order and throws naming the first one missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public final class ItemShortVideoHisLayoutBinding implements ViewBinding {
   @NonNull
   public final ExposureLayout rootView;

   @NonNull
   public final ExposureLayout container;

   @NonNull
   public final RoundImageView ivBook;

   @NonNull
   public final LinearLayout llBookItem;

   @NonNull
   public final TextView tvBookname;

   @NonNull
   public final TextView tvVideoCount;

   /**
    * bind passes the same object as container and rootView. tvBookname and tvVideoCount share a
    * type, so their order in the call must match this signature.
    */
   public ItemShortVideoHisLayoutBinding(@NonNull ExposureLayout rootView,
       @NonNull ExposureLayout container, @NonNull RoundImageView ivBook,
       @NonNull LinearLayout llBookItem, @NonNull TextView tvBookname,
       @NonNull TextView tvVideoCount) {
      this.rootView = rootView;
      this.container = container;
      this.ivBook = ivBook;
      this.llBookItem = llBookItem;
      this.tvBookname = tvBookname;
      this.tvVideoCount = tvVideoCount;
   }

   @Override
   @NonNull
   public ExposureLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemShortVideoHisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemShortVideoHisLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_short_video_his_layout, parent, false);
      // An attachToParent of true requires a non-null parent, because addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemShortVideoHisLayoutBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException before any missing child is reported.
        ExposureLayout container = (ExposureLayout) rootView;

        id = R.id.iv_book;
        RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
        if (ivBook == null) {
          break missingId;
        }

        id = R.id.ll_book_item;
        LinearLayout llBookItem = ViewBindings.findChildViewById(rootView, id);
        if (llBookItem == null) {
          break missingId;
        }

        id = R.id.tv_bookname;
        TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
        if (tvBookname == null) {
          break missingId;
        }

        // If this is the only missing child, id still holds tv_video_count at the break, and the
        // exception names it.
        id = R.id.tv_video_count;
        TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
        if (tvVideoCount == null) {
          break missingId;
        }

        return new ItemShortVideoHisLayoutBinding((ExposureLayout) rootView, container, ivBook, llBookItem, tvBookname, tvVideoCount);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

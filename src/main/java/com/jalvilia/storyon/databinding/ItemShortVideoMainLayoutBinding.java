/*
 * Gives typed access to the item_short_video_main_layout views: an ExposureLayout root with a
 * RoundImageView, two LinearLayouts, a TagRankView and three TextViews. Both inflate overloads
 * build the tree unattached and pass it to bind. bind casts the root, looks the six children up in
 * a fixed order, and builds the binding only when all of them are present. The first lookup that
 * returns null ends the search, and the exception names that view's resource.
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
import com.jalvilia.widget.TagRankView;

public final class ItemShortVideoMainLayoutBinding implements ViewBinding {
   @NonNull
   public final ExposureLayout rootView;

   @NonNull
   public final LinearLayout authorLayout;

   @NonNull
   public final TextView bookDescText;

   @NonNull
   public final LinearLayout bookItemLayout;

   @NonNull
   public final TextView bookNameText;

   @NonNull
   public final RoundImageView bookImage;

   @NonNull
   public final ExposureLayout containerLayout;

   @NonNull
   public final TagRankView tagRankView;

   @NonNull
   public final TextView videoCountText;

   /**
    * bind passes the same object as containerLayout and rootView. The two LinearLayouts share a
    * type, as do the three TextViews, so their positions in bind's call must follow this parameter
    * list or the wrong views are bound without a compile error.
    */
   public ItemShortVideoMainLayoutBinding(@NonNull ExposureLayout rootView,
       @NonNull ExposureLayout containerLayout, @NonNull RoundImageView bookImage,
       @NonNull LinearLayout authorLayout, @NonNull LinearLayout bookItemLayout,
       @NonNull TagRankView tagRankView, @NonNull TextView bookDescText,
       @NonNull TextView bookNameText, @NonNull TextView videoCountText) {
      this.rootView = rootView;
      this.authorLayout = authorLayout;
      this.bookDescText = bookDescText;
      this.bookItemLayout = bookItemLayout;
      this.bookNameText = bookNameText;
      this.bookImage = bookImage;
      this.containerLayout = containerLayout;
      this.tagRankView = tagRankView;
      this.videoCountText = videoCountText;
   }

   @Override
   @NonNull
   public ExposureLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemShortVideoMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemShortVideoMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_short_video_main_layout, parent, false);
      // With attachToParent true the parent must be non-null, since inflation itself never
      // attaches.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemShortVideoMainLayoutBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The root is cast first, so a root that is not an ExposureLayout fails with
        // ClassCastException before any child is checked.
        ExposureLayout containerLayout = (ExposureLayout) rootView;

        id = R.id.iv_book;
        RoundImageView bookImage = ViewBindings.findChildViewById(rootView, id);
        if (bookImage == null) {
          break missingId;
        }

        // The ID searched here is ll_auther, and the field that holds the result is authorLayout.
        id = R.id.ll_auther;
        LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
        if (authorLayout == null) {
          break missingId;
        }

        id = R.id.ll_book_item;
        LinearLayout bookItemLayout = ViewBindings.findChildViewById(rootView, id);
        if (bookItemLayout == null) {
          break missingId;
        }

        // The ID tagView is bound here to a TagRankView. If the view at this ID is another type,
        // the assignment fails with ClassCastException rather than with a missing-view error.
        id = R.id.tagView;
        TagRankView tagRankView = ViewBindings.findChildViewById(rootView, id);
        if (tagRankView == null) {
          break missingId;
        }

        id = R.id.tv_bookdesc;
        TextView bookDescText = ViewBindings.findChildViewById(rootView, id);
        if (bookDescText == null) {
          break missingId;
        }

        id = R.id.tv_bookname;
        TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
        if (bookNameText == null) {
          break missingId;
        }

        id = R.id.tv_video_count;
        TextView videoCountText = ViewBindings.findChildViewById(rootView, id);
        if (videoCountText == null) {
          break missingId;
        }

        return new ItemShortVideoMainLayoutBinding((ExposureLayout) rootView, containerLayout,
            bookImage, authorLayout, bookItemLayout, tagRankView, bookDescText, bookNameText,
            videoCountText);
      }
      // For example, if every lookup before tv_bookname succeeds but tv_bookname returns null, id
      // holds R.id.tv_bookname here and the message names that resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

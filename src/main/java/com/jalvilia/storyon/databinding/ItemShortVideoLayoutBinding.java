/*
 * Gives typed access to the item_short_video_layout views: a LinearLayout root, a RoundImageView,
 * a TagView and two TextViews. Both inflate overloads build the tree unattached and pass it to
 * bind. bind looks the children up in order, reuses the root as the container, and throws naming
 * the first ID it cannot find.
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
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagView;

public final class ItemShortVideoLayoutBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final RoundImageView bookpicIv;

   @NonNull
   public final LinearLayout container;

   @NonNull
   public final TagView tagView;

   @NonNull
   public final TextView tvBookname;

   @NonNull
   public final TextView tvVideoCount;

   /**
    * tvBookname and tvVideoCount share a type, so bind must pass them in this order. bind passes
    * the same object as container and rootView.
    */
   public ItemShortVideoLayoutBinding(@NonNull LinearLayout rootView,
       @NonNull RoundImageView bookpicIv, @NonNull LinearLayout container, @NonNull TagView tagView,
       @NonNull TextView tvBookname, @NonNull TextView tvVideoCount) {
      this.rootView = rootView;
      this.bookpicIv = bookpicIv;
      this.container = container;
      this.tagView = tagView;
      this.tvBookname = tvBookname;
      this.tvVideoCount = tvVideoCount;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_short_video_layout, parent, false);
      // A true attachToParent needs a non-null parent.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemShortVideoLayoutBinding bind(@NonNull View rootView) {
      int id;
      // The labelled block lets any failed lookup jump straight to the error path, with id already
      // set to the ID that was searched for.
      missingId: {
        id = R.id.bookpic_iv;
        RoundImageView bookpicIv = ViewBindings.findChildViewById(rootView, id);
        if (bookpicIv == null) {
          break missingId;
        }

        // The container is cast rather than looked up. The cast comes after bookpic_iv is checked,
        // so a missing bookpic_iv is reported before a root of the wrong type fails with
        // ClassCastException.
        LinearLayout container = (LinearLayout) rootView;

        id = R.id.tagView;
        TagView tagView = ViewBindings.findChildViewById(rootView, id);
        if (tagView == null) {
          break missingId;
        }

        id = R.id.tv_bookname;
        TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
        if (tvBookname == null) {
          break missingId;
        }

        id = R.id.tv_video_count;
        TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
        if (tvVideoCount == null) {
          break missingId;
        }

        return new ItemShortVideoLayoutBinding((LinearLayout) rootView, bookpicIv, container,
            tagView, tvBookname, tvVideoCount);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

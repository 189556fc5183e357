/*
 * Gives typed access to the lock icon, playing icon, lock layout and number text of the item_short
 * layout, plus its RelativeLayout root. Both inflate overloads produce an unattached tree and pass
 * it to bind. bind finds each child in turn and either builds the binding or throws naming the
 * first missing ID.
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

public final class ItemShortBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final RelativeLayout containerLayout;

   @NonNull
   public final ImageView lockVideoImage;

   @NonNull
   public final RelativeLayout lockLayout;

   @NonNull
   public final ImageView playingImage;

   @NonNull
   public final TextView shortNumberText;

   /**
    * lockVideoImage and playingImage share a type, and so do the two RelativeLayouts. bind must
    * keep this argument order to avoid binding the wrong view without any compile error.
    */
   public ItemShortBinding(@NonNull RelativeLayout rootView,
       @NonNull ImageView lockVideoImage, @NonNull ImageView playingImage,
       @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout lockLayout,
       @NonNull TextView shortNumberText) {
      this.rootView = rootView;
      this.lockVideoImage = lockVideoImage;
      this.playingImage = playingImage;
      this.containerLayout = containerLayout;
      this.lockLayout = lockLayout;
      this.shortNumberText = shortNumberText;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemShortBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemShortBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_short, parent, false);
      // A true attachToParent requires a non-null parent.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemShortBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.iv_lock_video;
        ImageView lockVideoImage = ViewBindings.findChildViewById(rootView, id);
        if (lockVideoImage == null) {
          break missingId;
        }

        id = R.id.iv_playing;
        ImageView playingImage = ViewBindings.findChildViewById(rootView, id);
        if (playingImage == null) {
          break missingId;
        }

        // containerLayout is the root itself, so bind passes the same view for it and for
        // rootView. A root that is not a RelativeLayout fails here with ClassCastException, after
        // the first two lookups.
        RelativeLayout containerLayout = (RelativeLayout) rootView;

        id = R.id.rl_lock;
        RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
        if (lockLayout == null) {
          break missingId;
        }

        id = R.id.tv_short_number;
        TextView shortNumberText = ViewBindings.findChildViewById(rootView, id);
        if (shortNumberText == null) {
          break missingId;
        }

        return new ItemShortBinding((RelativeLayout) rootView, lockVideoImage, playingImage,
            containerLayout, lockLayout, shortNumberText);
      }
      // This line is reached only through a break, when id holds the lookup that returned null.
      // For example, a missing rl_lock yields a message naming rl_lock.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

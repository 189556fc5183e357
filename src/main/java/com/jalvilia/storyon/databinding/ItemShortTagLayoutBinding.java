/*
 * Binds the item_short_tag_layout layout, whose root is a single TextView with no children to look
 * up. bind checks for null, then casts the root and uses it for both fields, so rootView and
 * tagName are the same view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilia.storyon.R;

public final class ItemShortTagLayoutBinding implements ViewBinding {
   @NonNull
   public final TextView rootView;

   @NonNull
   public final TextView tagName;

   public ItemShortTagLayoutBinding(@NonNull TextView rootView, @NonNull TextView tagName) {
      this.rootView = rootView;
      this.tagName = tagName;
   }

   @Override
   @NonNull
   public TextView getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemShortTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemShortTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_short_tag_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemShortTagLayoutBinding bind(@NonNull View rootView) {
      // A null root fails here with a plain NullPointerException. A non-null root that is not a
      // TextView fails at the cast below with ClassCastException.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      TextView tagName = (TextView) rootView;

      return new ItemShortTagLayoutBinding((TextView) rootView, tagName);
   }
}

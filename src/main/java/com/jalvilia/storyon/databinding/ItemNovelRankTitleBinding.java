/*
 * Gives typed access to the two TextViews of the item_novel_rank_title layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind looks up tv_title1 and then
 * tv_title2, and throws naming the first one that is missing.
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

public final class ItemNovelRankTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title2Text;

  public ItemNovelRankTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title1Text, @NonNull TextView title2Text) {
    this.rootView = rootView;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelRankTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelRankTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, which bind needs, and any
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_novel_rank_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelRankTitleBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_title1 breaks out before tv_title2 is searched, so only one missing ID is ever
    // reported.
    missingId: {
      id = R.id.tv_title1;
      TextView title1Text = ViewBindings.findChildViewById(rootView, id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView title2Text = ViewBindings.findChildViewById(rootView, id);
      if (title2Text == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemNovelRankTitleBinding((LinearLayout) rootView, title1Text, title2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of one sub-floor comment row: username, floor number, content, praise icon and
 * count, a content container and a bottom divider line. inflate creates the layout under a
 * FrameLayout root and passes it to bind. bind looks up all seven children in a fixed order and
 * throws with the first missing id's resource name.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemCommentFloorLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomFloorLine;

  @NonNull
  public final ImageView ivSubFloorPraise;

  @NonNull
  public final RelativeLayout showSubFloorContent;

  @NonNull
  public final TextView tvSubFloorContent;

  @NonNull
  public final TextView tvSubFloorNum;

  @NonNull
  public final TextView tvSubFloorPraiseCount;

  @NonNull
  public final TextView tvSubFloorUsername;

  /**
   * The divider is the last constructor parameter but the second field assigned, so callers must
   * pass the views in parameter order, not field order.
   */
  public ItemCommentFloorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSubFloorPraise, @NonNull RelativeLayout showSubFloorContent,
      @NonNull TextView tvSubFloorContent, @NonNull TextView tvSubFloorNum,
      @NonNull TextView tvSubFloorPraiseCount, @NonNull TextView tvSubFloorUsername,
      @NonNull View bottomFloorLine) {
    this.rootView = rootView;
    this.bottomFloorLine = bottomFloorLine;
    this.ivSubFloorPraise = ivSubFloorPraise;
    this.showSubFloorContent = showSubFloorContent;
    this.tvSubFloorContent = tvSubFloorContent;
    this.tvSubFloorNum = tvSubFloorNum;
    this.tvSubFloorPraiseCount = tvSubFloorPraiseCount;
    this.tvSubFloorUsername = tvSubFloorUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentFloorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentFloorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent only supplies layout params; attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_floor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentFloorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break leaves it naming the failed view; the checks run in
    // this order, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_sub_floor_praise;
      ImageView ivSubFloorPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivSubFloorPraise == null) {
        break missingId;
      }

      id = R.id.show_sub_floor_content;
      RelativeLayout showSubFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (showSubFloorContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_content;
      TextView tvSubFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_num;
      TextView tvSubFloorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_praise_count;
      TextView tvSubFloorPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_username;
      TextView tvSubFloorUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorUsername == null) {
        break missingId;
      }

      // The id is used exactly as the layout declares it.
      id = R.id.v_bottom_flooe_line;
      View bottomFloorLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomFloorLine == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws if the layout root is another type.
      return new ItemCommentFloorLayoutBinding((FrameLayout) rootView, ivSubFloorPraise,
          showSubFloorContent, tvSubFloorContent, tvSubFloorNum, tvSubFloorPraiseCount,
          tvSubFloorUsername, bottomFloorLine);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

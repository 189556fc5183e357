/*
 * Holds the views of one vote option row: a selection icon, a paragraph text and a vote count text
 * under a RelativeLayout root. inflate creates the row and calls bind, which looks up the three
 * children in turn and reuses the root as rootLayout. If a child is absent, bind throws with that
 * id's resource name.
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

public final class ItemErrorRewardedVoteContentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoteSelect;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvParagraphContent;

  @NonNull
  public final TextView tvVoteNum;

  public ItemErrorRewardedVoteContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoteSelect, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvParagraphContent, @NonNull TextView tvVoteNum) {
    this.rootView = rootView;
    this.ivVoteSelect = ivVoteSelect;
    this.rootLayout = rootLayout;
    this.tvParagraphContent = tvParagraphContent;
    this.tvVoteNum = tvVoteNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorRewardedVoteContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorRewardedVoteContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_error_rewarded_vote_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorRewardedVoteContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break carries the missing id to the exception code.
    missingId: {
      id = R.id.iv_vote_select;
      ImageView ivVoteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteSelect == null) {
        break missingId;
      }

      // rootLayout is the root view cast to RelativeLayout; the cast throws if the layout root has
      // another type.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_paragraph_content;
      TextView tvParagraphContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraphContent == null) {
        break missingId;
      }

      id = R.id.tv_vote_num;
      TextView tvVoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteNum == null) {
        break missingId;
      }

      // The same root object fills both rootView and rootLayout.
      return new ItemErrorRewardedVoteContentLayoutBinding((RelativeLayout) rootView, ivVoteSelect,
          rootLayout, tvParagraphContent, tvVoteNum);
    }
    // getResourceName makes the failed id readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

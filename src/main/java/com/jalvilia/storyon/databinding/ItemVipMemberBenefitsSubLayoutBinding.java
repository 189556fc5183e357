/*
 * Binds the VIP member benefits sub-item: it inflates the layout and resolves the novel row, the
 * short play row and their count text views into final fields. bind looks each child up by id in
 * order and fails on the first one absent. The root must be a RelativeLayout, since bind casts it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemVipMemberBenefitsSubLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNovel;

  @NonNull
  public final LinearLayout llShortPlay;

  @NonNull
  public final TextView tvReadBookNum;

  @NonNull
  public final TextView tvShortNum;

  /**
   * Keeps the given views as they are; only bind checks that they exist.
   */
  public ItemVipMemberBenefitsSubLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNovel, @NonNull LinearLayout llShortPlay,
      @NonNull TextView tvReadBookNum, @NonNull TextView tvShortNum) {
    this.rootView = rootView;
    this.llNovel = llNovel;
    this.llShortPlay = llShortPlay;
    this.tvReadBookNum = tvReadBookNum;
    this.tvShortNum = tvShortNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMemberBenefitsSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated standalone with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMemberBenefitsSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation through addView, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_vip_member_benefits_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMemberBenefitsSubLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing ID is reported.
    int id;
    // id always holds the view being searched for, so breaking out leaves the id of the first
    // missing child for the message below. For example, if ll_novel is present but ll_short_play
    // is not, the message names ll_short_play and tv_read_book_num is never checked.
    missingId: {
      id = R.id.ll_novel;
      LinearLayout llNovel = ViewBindings.findChildViewById(rootView, id);
      if (llNovel == null) {
        break missingId;
      }

      id = R.id.ll_short_play;
      LinearLayout llShortPlay = ViewBindings.findChildViewById(rootView, id);
      if (llShortPlay == null) {
        break missingId;
      }

      id = R.id.tv_read_book_num;
      TextView tvReadBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadBookNum == null) {
        break missingId;
      }

      id = R.id.tv_short_num;
      TextView tvShortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShortNum == null) {
        break missingId;
      }

      return new ItemVipMemberBenefitsSubLayoutBinding((RelativeLayout) rootView, llNovel,
          llShortPlay, tvReadBookNum, tvShortNum);
    }
    // Reached only when a lookup returned null; the id is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

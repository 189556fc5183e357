/*
 * Binds the views of the item_taskcenter_shiwan_task_layout layout to typed final fields, so
 * callers reach each child without their own findViewById calls and casts. Callers get an instance
 * from one of the two inflate methods, which build the view tree and pass its root to bind, or
 * they call bind directly on a view tree they already hold. bind looks up all 31 child ids in a
 * fixed order and casts each result to its field type. It builds the object only when every lookup
 * succeeds, and otherwise throws naming the first missing id. An instance keeps no state beyond
 * these references, and getRoot returns the RelativeLayout that the children were found under.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.task.widget.EarnPointView;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.RoundImageView;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the one view
 * tree it was built from; inflating the layout again yields a new binding rather than updating
 * this one.
 */
public final class ItemTaskcenterShiwanTaskLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which is the same object bind was handed, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EarnPointView earnPointView;

  @NonNull
  public final RoundImageView ivUserPhotoOne;

  @NonNull
  public final RoundImageView ivUserPhotoThere;

  @NonNull
  public final RoundImageView ivUserPhotoTwo;

  @NonNull
  public final RelativeLayout rlPhotoOne;

  @NonNull
  public final RelativeLayout rlPhotoThere;

  @NonNull
  public final RelativeLayout rlPhotoTwo;

  @NonNull
  public final RelativeLayout rlRankBottom;

  @NonNull
  public final RelativeLayout rlRankOne;

  @NonNull
  public final RelativeLayout rlRankThere;

  @NonNull
  public final RelativeLayout rlRankTop;

  @NonNull
  public final RelativeLayout rlRankTwo;

  @NonNull
  public final RelativeLayout rlShiwanContent;

  @NonNull
  public final RelativeLayout rlShiwanRank;

  @NonNull
  public final RelativeLayout rlTaskItemTop;

  @NonNull
  public final RecyclerView rvShiwanTask;

  /**
   * The four countdown fields are separate TextViews under separate ids, and nothing in this class
   * writes text to them, so filling in the day, hour, minute and second values is left to whoever
   * holds the binding.
   */
  @NonNull
  public final TextView tvCountdownDay;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMin;

  @NonNull
  public final TextView tvCountdownSec;

  @NonNull
  public final TextView tvEndTiemTip;

  @NonNull
  public final TextView tvGoldOne;

  @NonNull
  public final TextView tvGoldThere;

  @NonNull
  public final TextView tvGoldTwo;

  @NonNull
  public final AppCompatTextView tvNameOne;

  @NonNull
  public final AppCompatTextView tvNameThere;

  @NonNull
  public final AppCompatTextView tvNameTwo;

  @NonNull
  public final AppCompatTextView tvRankInfo;

  @NonNull
  public final AppCompatTextView tvRankName;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final TextView tvShiwanTitle;

  public ItemTaskcenterShiwanTaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EarnPointView earnPointView, @NonNull RoundImageView ivUserPhotoOne,
      @NonNull RoundImageView ivUserPhotoThere, @NonNull RoundImageView ivUserPhotoTwo,
      @NonNull RelativeLayout rlPhotoOne, @NonNull RelativeLayout rlPhotoThere,
      @NonNull RelativeLayout rlPhotoTwo, @NonNull RelativeLayout rlRankBottom,
      @NonNull RelativeLayout rlRankOne, @NonNull RelativeLayout rlRankThere,
      @NonNull RelativeLayout rlRankTop, @NonNull RelativeLayout rlRankTwo,
      @NonNull RelativeLayout rlShiwanContent, @NonNull RelativeLayout rlShiwanRank,
      @NonNull RelativeLayout rlTaskItemTop, @NonNull RecyclerView rvShiwanTask,
      @NonNull TextView tvCountdownDay, @NonNull TextView tvCountdownHour,
      @NonNull TextView tvCountdownMin, @NonNull TextView tvCountdownSec,
      @NonNull TextView tvEndTiemTip, @NonNull TextView tvGoldOne, @NonNull TextView tvGoldThere,
      @NonNull TextView tvGoldTwo, @NonNull AppCompatTextView tvNameOne,
      @NonNull AppCompatTextView tvNameThere, @NonNull AppCompatTextView tvNameTwo,
      @NonNull AppCompatTextView tvRankInfo, @NonNull AppCompatTextView tvRankName,
      @NonNull AppCompatTextView tvRule, @NonNull TextView tvShiwanTitle) {
    this.rootView = rootView;
    this.earnPointView = earnPointView;
    this.ivUserPhotoOne = ivUserPhotoOne;
    this.ivUserPhotoThere = ivUserPhotoThere;
    this.ivUserPhotoTwo = ivUserPhotoTwo;
    this.rlPhotoOne = rlPhotoOne;
    this.rlPhotoThere = rlPhotoThere;
    this.rlPhotoTwo = rlPhotoTwo;
    this.rlRankBottom = rlRankBottom;
    this.rlRankOne = rlRankOne;
    this.rlRankThere = rlRankThere;
    this.rlRankTop = rlRankTop;
    this.rlRankTwo = rlRankTwo;
    this.rlShiwanContent = rlShiwanContent;
    this.rlShiwanRank = rlShiwanRank;
    this.rlTaskItemTop = rlTaskItemTop;
    this.rvShiwanTask = rvShiwanTask;
    this.tvCountdownDay = tvCountdownDay;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMin = tvCountdownMin;
    this.tvCountdownSec = tvCountdownSec;
    this.tvEndTiemTip = tvEndTiemTip;
    this.tvGoldOne = tvGoldOne;
    this.tvGoldThere = tvGoldThere;
    this.tvGoldTwo = tvGoldTwo;
    this.tvNameOne = tvNameOne;
    this.tvNameThere = tvNameThere;
    this.tvNameTwo = tvNameTwo;
    this.tvRankInfo = tvRankInfo;
    this.tvRankName = tvRankName;
    this.tvRule = tvRule;
    this.tvShiwanTitle = tvShiwanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root-level layout_ attributes in the XML have nothing to resolve against,
   * so the caller must set layout params if it adds the root to a container.
   */
  @NonNull
  public static ItemTaskcenterShiwanTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterShiwanTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root from the XML.
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // parent, and the next step does any attaching.
    View root = inflater.inflate(R.layout.item_taskcenter_shiwan_task_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so the view is already inside parent even if bind then throws
    // for a missing id.
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterShiwanTaskLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id still holds the
    // id that was not found and the throw after the block can report it. A pass where every lookup
    // succeeds returns from inside the block and never reaches the throw.
    missingId: {
      // Lookups run in the same order as the constructor parameters, so when several ids are
      // missing only the first in this order is reported; for example, with both tv_gold_one and
      // tv_rule absent, the message names tv_gold_one.
      id = R.id.earnPointView;
      // findChildViewById returns a plain View, so this cast is where a mismatch between the
      // layout's view class and the field type surfaces, as a ClassCastException rather than the
      // missing-view NullPointerException.
      EarnPointView earnPointView = (EarnPointView) ViewBindings.findChildViewById(rootView, id);
      if (earnPointView == null) {
        break missingId;
      }

      // The id here is riv_user_photo_one while the field is ivUserPhotoOne, so field names do not
      // map directly to ids; renaming the id in the layout means changing this lookup, not the
      // field.
      id = R.id.riv_user_photo_one;
      RoundImageView ivUserPhotoOne = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhotoOne == null) {
        break missingId;
      }

      id = R.id.riv_user_photo_there;
      RoundImageView ivUserPhotoThere = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhotoThere == null) {
        break missingId;
      }

      id = R.id.riv_user_photo_two;
      RoundImageView ivUserPhotoTwo = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhotoTwo == null) {
        break missingId;
      }

      id = R.id.rl_photo_one;
      RelativeLayout rlPhotoOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoOne == null) {
        break missingId;
      }

      id = R.id.rl_photo_there;
      RelativeLayout rlPhotoThere = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoThere == null) {
        break missingId;
      }

      id = R.id.rl_photo_two;
      RelativeLayout rlPhotoTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTwo == null) {
        break missingId;
      }

      id = R.id.rl_rank_bottom;
      RelativeLayout rlRankBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRankBottom == null) {
        break missingId;
      }

      id = R.id.rl_rank_one;
      RelativeLayout rlRankOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRankOne == null) {
        break missingId;
      }

      id = R.id.rl_rank_there;
      RelativeLayout rlRankThere = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRankThere == null) {
        break missingId;
      }

      id = R.id.rl_rank_top;
      RelativeLayout rlRankTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRankTop == null) {
        break missingId;
      }

      id = R.id.rl_rank_two;
      RelativeLayout rlRankTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRankTwo == null) {
        break missingId;
      }

      id = R.id.rl_shiwan_content;
      RelativeLayout rlShiwanContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShiwanContent == null) {
        break missingId;
      }

      id = R.id.rl_shiwan_rank;
      RelativeLayout rlShiwanRank = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShiwanRank == null) {
        break missingId;
      }

      id = R.id.rl_task_item_top;
      RelativeLayout rlTaskItemTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTaskItemTop == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
      id = R.id.rv_shiwan_task;
      RecyclerView rvShiwanTask = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShiwanTask == null) {
        break missingId;
      }

      id = R.id.tv_countdown_day;
      TextView tvCountdownDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDay == null) {
        break missingId;
      }

      id = R.id.tv_countdown_hour;
      TextView tvCountdownHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHour == null) {
        break missingId;
      }

      id = R.id.tv_countdown_min;
      TextView tvCountdownMin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMin == null) {
        break missingId;
      }

      id = R.id.tv_countdown_sec;
      TextView tvCountdownSec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSec == null) {
        break missingId;
      }

      id = R.id.tv_end_tiem_tip;
      TextView tvEndTiemTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTiemTip == null) {
        break missingId;
      }

      id = R.id.tv_gold_one;
      TextView tvGoldOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoldOne == null) {
        break missingId;
      }

      id = R.id.tv_gold_there;
      TextView tvGoldThere = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoldThere == null) {
        break missingId;
      }

      id = R.id.tv_gold_two;
      TextView tvGoldTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTwo == null) {
        break missingId;
      }

      id = R.id.tv_name_one;
      AppCompatTextView tvNameOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tv_name_there;
      AppCompatTextView tvNameThere = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameThere == null) {
        break missingId;
      }

      id = R.id.tv_name_two;
      AppCompatTextView tvNameTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_rank_info;
      AppCompatTextView tvRankInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankInfo == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      AppCompatTextView tvRankName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AppCompatTextView tvRule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 31 child ids were found
      // and cast.
      id = R.id.tv_shiwan_title;
      TextView tvShiwanTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShiwanTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a layout whose root is
      // not a RelativeLayout fails with ClassCastException instead of a missing-view error.
      return new ItemTaskcenterShiwanTaskLayoutBinding((RelativeLayout) rootView, earnPointView,
          ivUserPhotoOne, ivUserPhotoThere, ivUserPhotoTwo, rlPhotoOne, rlPhotoThere, rlPhotoTwo,
          rlRankBottom, rlRankOne, rlRankThere, rlRankTop, rlRankTwo, rlShiwanContent, rlShiwanRank,
          rlTaskItemTop, rvShiwanTask, tvCountdownDay, tvCountdownHour, tvCountdownMin,
          tvCountdownSec, tvEndTiemTip, tvGoldOne, tvGoldThere, tvGoldTwo, tvNameOne, tvNameThere,
          tvNameTwo, tvRankInfo, tvRankName, tvRule, tvShiwanTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message names
    // the view, for example ending in id/tv_rule, instead of showing a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

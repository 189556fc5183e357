/*
 * Binds the dialog_invite_ask_card layout, whose root is a LinearLayout, into a holder of
 * twenty-two child references plus the root. bind looks up each child by id in a fixed order,
 * stopping at the first absent one and throwing with its resource name. The layout_one_word child
 * is wrapped in its own ItemAskCardWordBinding rather than kept as a raw view. inflate creates the
 * layout detached, optionally adds it to the given parent, and then runs bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.MaxHeightScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogInviteAskCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HorizontalScrollView hsMoreGet;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Unlike the other fields this is a binding, not a view; reach the included layout's own views
   * through it.
   */
  @NonNull
  public final ItemAskCardWordBinding layoutOneWord;

  @NonNull
  public final LinearLayout llAskCard;

  @NonNull
  public final LinearLayout llCopyValue;

  @NonNull
  public final LinearLayout llLuckyDraw;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The views with the mhsv_temp and magic_indicator ids must be instances of these classes, or
   * the generic lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightScrollView mhsvTemp;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvShareType;

  @NonNull
  public final TextView tvCopyValue;

  @NonNull
  public final TextView tvGetCards;

  @NonNull
  public final TextView tvMoreMethod;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareExplain;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTemp1;

  @NonNull
  public final View vTemp2;

  @NonNull
  public final View vTemp3;

  /**
   * All 23 arguments are positional and many share a type, such as the seven TextViews and three
   * plain Views, so reordering them compiles but mislabels views.
   */
  public DialogInviteAskCardBinding(@NonNull LinearLayout rootLayout,
      @NonNull HorizontalScrollView hsMoreGet, @NonNull ImageView ivCloseDialog,
      @NonNull ItemAskCardWordBinding layoutOneWord, @NonNull LinearLayout llAskCard,
      @NonNull LinearLayout llCopyValue, @NonNull LinearLayout llLuckyDraw,
      @NonNull LinearLayout llRead, @NonNull LinearLayout llSign,
      @NonNull MagicIndicator magicIndicator, @NonNull MaxHeightScrollView mhsvTemp,
      @NonNull RecyclerView rvCard, @NonNull RecyclerView rvShareType,
      @NonNull TextView tvCopyValue, @NonNull TextView tvGetCards,
      @NonNull TextView tvMoreMethod, @NonNull TextView tvShareContent,
      @NonNull TextView tvShareExplain, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View vTemp1, @NonNull View vTemp2, @NonNull View vTemp3) {
    this.rootLayout = rootLayout;
    this.hsMoreGet = hsMoreGet;
    this.ivCloseDialog = ivCloseDialog;
    this.layoutOneWord = layoutOneWord;
    this.llAskCard = llAskCard;
    this.llCopyValue = llCopyValue;
    this.llLuckyDraw = llLuckyDraw;
    this.llRead = llRead;
    this.llSign = llSign;
    this.magicIndicator = magicIndicator;
    this.mhsvTemp = mhsvTemp;
    this.rvCard = rvCard;
    this.rvShareType = rvShareType;
    this.tvCopyValue = tvCopyValue;
    this.tvGetCards = tvGetCards;
    this.tvMoreMethod = tvMoreMethod;
    this.tvShareContent = tvShareContent;
    this.tvShareExplain = tvShareExplain;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vTemp1 = vTemp1;
    this.vTemp2 = vTemp2;
    this.vTemp3 = vTemp3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogInviteAskCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteAskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root instead of the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_invite_ask_card, parent, false);
    if (attachToParent) {
      // This is a manual attach; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteAskCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: set id, search the tree under rootView, and break out
    // of this labelled block on null. The break lands on the throw below with id still naming the
    // failed view.
    missingId: {
      id = R.id.hs_more_get;
      HorizontalScrollView hsMoreGet = ViewBindings.findChildViewById(rootView, id);
      if (hsMoreGet == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // This is looked up as a plain View because only its binding is kept.
      id = R.id.layout_one_word;
      View layoutOneWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneWord == null) {
        break missingId;
      }
      // The nested bind runs right here, before ll_ask_card and the rest are searched, so anything
      // it throws surfaces ahead of later missing-view errors.
      ItemAskCardWordBinding binding_layoutOneWord = ItemAskCardWordBinding.bind(layoutOneWord);

      id = R.id.ll_ask_card;
      LinearLayout llAskCard = ViewBindings.findChildViewById(rootView, id);
      if (llAskCard == null) {
        break missingId;
      }

      id = R.id.ll_copy_value;
      LinearLayout llCopyValue = ViewBindings.findChildViewById(rootView, id);
      if (llCopyValue == null) {
        break missingId;
      }

      id = R.id.ll_lucky_draw;
      LinearLayout llLuckyDraw = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyDraw == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mhsv_temp;
      MaxHeightScrollView mhsvTemp = ViewBindings.findChildViewById(rootView, id);
      if (mhsvTemp == null) {
        break missingId;
      }

      id = R.id.rv_card;
      // rvCard and rvShareType are separate RecyclerViews; neither gets an adapter or layout
      // manager here, so the caller must set them.
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_share_type;
      RecyclerView rvShareType = ViewBindings.findChildViewById(rootView, id);
      if (rvShareType == null) {
        break missingId;
      }

      id = R.id.tv_copy_value;
      TextView tvCopyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyValue == null) {
        break missingId;
      }

      id = R.id.tv_get_cards;
      TextView tvGetCards = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCards == null) {
        break missingId;
      }

      id = R.id.tv_more_method;
      TextView tvMoreMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMethod == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_explain;
      TextView tvShareExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvShareExplain == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // tv_title is looked up after tv_tips; the order only decides which id is reported when
      // several are missing.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three v_temp views are plain Views, so any view type with these ids satisfies the
      // lookup.
      id = R.id.v_temp_1;
      View vTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (vTemp1 == null) {
        break missingId;
      }

      id = R.id.v_temp_2;
      View vTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (vTemp2 == null) {
        break missingId;
      }

      id = R.id.v_temp_3;
      View vTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (vTemp3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with binding_layoutOneWord passed in place of
      // the raw layoutOneWord view. The root is cast to LinearLayout unchecked, so a different
      // root type throws ClassCastException.
      return new DialogInviteAskCardBinding((LinearLayout) rootView, hsMoreGet, ivCloseDialog,
          binding_layoutOneWord, llAskCard, llCopyValue, llLuckyDraw, llRead, llSign, magicIndicator,
          mhsvTemp, rvCard, rvShareType, tvCopyValue, tvGetCards, tvMoreMethod, tvShareContent,
          tvShareExplain, tvTips, tvTitle, vTemp1, vTemp2, vTemp3);
    }
    // For example, a layout lacking tv_tips leaves id at R.id.tv_tips, so the exception reads the
    // fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a row laid out in a RelativeLayout root with twelve required children: one image, four
 * linear or relative containers and seven text views. bind looks them up one by one in a fixed
 * order and stops at the first that is missing. It reports that id through a NullPointerException,
 * and otherwise hands every view to the constructor. Both inflate overloads create the layout and
 * pass it straight to bind, so every binding comes through that one check.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemBatchLockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDia;

  @NonNull
  public final TextView ivHot2;

  @NonNull
  public final TextView ivHot3;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDis;

  @NonNull
  public final LinearLayout llJiesheng;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvDia;

  @NonNull
  public final TextView tvJiesheng;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvTips2;

  /**
   * Stores the root and the twelve children unchanged. Despite their iv prefix, ivHot2 and ivHot3
   * are typed TextView here and in bind.
   */
  public ItemBatchLockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDia,
      @NonNull TextView ivHot2, @NonNull TextView ivHot3, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llDis, @NonNull LinearLayout llJiesheng,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvChapter, @NonNull TextView tvDia,
      @NonNull TextView tvJiesheng, @NonNull TextView tvP, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.ivDia = ivDia;
    this.ivHot2 = ivHot2;
    this.ivHot3 = ivHot3;
    this.llContainer = llContainer;
    this.llDis = llDis;
    this.llJiesheng = llJiesheng;
    this.rlContainer = rlContainer;
    this.tvChapter = tvChapter;
    this.tvDia = tvDia;
    this.tvJiesheng = tvJiesheng;
    this.tvP = tvP;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated row detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps its layout params. The explicit
    // addView then attaches only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_batch_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchLockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters. For example, if tv_dia is
      // missing, the eight lookups from iv_dia through tv_chapter succeed, id becomes tv_dia, the
      // break fires, and tv_jiesheng, tv_p and tv_tips2 are never searched.
      id = R.id.iv_dia;
      ImageView ivDia = ViewBindings.findChildViewById(rootView, id);
      if (ivDia == null) {
        break missingId;
      }

      id = R.id.iv_hot2;
      // findChildViewById returns the requested type by an unchecked cast. A view with this id
      // that is not a TextView throws ClassCastException at this assignment rather than breaking.
      TextView ivHot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot2 == null) {
        break missingId;
      }

      id = R.id.iv_hot3;
      TextView ivHot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot3 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_dis;
      LinearLayout llDis = ViewBindings.findChildViewById(rootView, id);
      if (llDis == null) {
        break missingId;
      }

      id = R.id.ll_jiesheng;
      LinearLayout llJiesheng = ViewBindings.findChildViewById(rootView, id);
      if (llJiesheng == null) {
        break missingId;
      }

      // Unlike the root, rlContainer is a descendant found by id, so it is a different
      // RelativeLayout from rootView.
      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_dia;
      TextView tvDia = ViewBindings.findChildViewById(rootView, id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tv_jiesheng;
      TextView tvJiesheng = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesheng == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The root is cast only once all twelve children are found. A root of another type still
      // fails with ClassCastException.
      return new ItemBatchLockBinding((RelativeLayout) rootView, ivDia, ivHot2, ivHot3, llContainer,
          llDis, llJiesheng, rlContainer, tvChapter, tvDia, tvJiesheng, tvP, tvTips2);
    }
    // id holds the last id assigned before the break, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

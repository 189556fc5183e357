/*
 * Binds the empty-state layout. Its RelativeLayout root is exposed twice, through getRoot and
 * through the empty field, next to nine required children: an image, four containers, a progress
 * bar and three text views. Either inflate overload builds the root and hands it to bind, which
 * looks up each child by id in a fixed order. bind throws on the first missing child and names it.
 * The constructor is reached only after every lookup succeeds, so no field of a built binding is
 * null.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same RelativeLayout as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final LinearLayout llEmptyBg;

  @NonNull
  public final LinearLayout llNullDataInfo;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final LinearLayout llTopicNull;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvNullInfo;

  private EmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout empty,
      @NonNull ImageView ivNull, @NonNull LinearLayout llEmptyBg,
      @NonNull LinearLayout llNullDataInfo, @NonNull LinearLayout llPlaceholder,
      @NonNull LinearLayout llTopicNull, @NonNull ProgressBar pbLoading,
      @NonNull TextView textView1, @NonNull TextView tvNull, @NonNull TextView tvNullInfo) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivNull = ivNull;
    this.llEmptyBg = llEmptyBg;
    this.llNullDataInfo = llNullDataInfo;
    this.llPlaceholder = llPlaceholder;
    this.llTopicNull = llTopicNull;
    this.pbLoading = pbLoading;
    this.textView1 = textView1;
    this.tvNull = tvNull;
    this.tvNullInfo = tvNullInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView, and the parent argument only supplies layout
    // parameters. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout runs before any child lookup. A root of another type therefore
   * fails with ClassCastException before any missing-child check can report.
   */
  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // The root layout itself is the "empty" view.
    RelativeLayout empty = (RelativeLayout) rootView;

    // Declared outside the block so that after a break it still names the lookup that failed.
    int id;
    // The first null result ends the search. For example, if both ll_placeholder and tv_null are
    // absent, id stays R.id.ll_placeholder and only that name appears in the message.
    missingId: {
      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.ll_empty_bg;
      LinearLayout llEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBg == null) {
        break missingId;
      }

      id = R.id.ll_null_data_info;
      LinearLayout llNullDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNullDataInfo == null) {
        break missingId;
      }

      id = R.id.ll_placeholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
        break missingId;
      }

      id = R.id.ll_topic_null;
      LinearLayout llTopicNull = ViewBindings.findChildViewById(rootView, id);
      if (llTopicNull == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_null_info;
      TextView tvNullInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNullInfo == null) {
        break missingId;
      }

      // rootView is passed as both the root and the empty view, so getRoot() and empty return one
      // object.
      return new EmptyViewBinding((RelativeLayout) rootView, empty, ivNull, llEmptyBg,
          llNullDataInfo, llPlaceholder, llTopicNull, pbLoading, textView1, tvNull, tvNullInfo);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

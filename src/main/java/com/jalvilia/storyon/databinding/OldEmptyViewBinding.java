/*
 * Holds typed references to the views of the old_empty_view layout, a RelativeLayout root with a
 * progress bar, an image, three TextViews and four LinearLayouts. Either inflate overload builds
 * the layout and hands it to bind. Bind resolves every child by id and only then calls the
 * constructor, so a binding returned from bind has all eleven fields set. If any child is absent,
 * bind throws instead of returning a partial binding.
 */
package com.jalvilia.storyon.databinding;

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

import com.jalvilia.storyon.R;

public final class OldEmptyViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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

  /**
   * Refers to the same RelativeLayout object as rootView, because bind casts the root itself
   * instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvNullInfo;

  /**
   * The parameter order differs from the field order, with relativeLayout2 second, and the
   * constructor call in bind follows the parameter order, so a change here must be mirrored there.
   */
  public OldEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout2, @NonNull ImageView ivNull,
      @NonNull LinearLayout llEmptyBg, @NonNull LinearLayout llNullDataInfo,
      @NonNull LinearLayout llPlaceholder, @NonNull LinearLayout llTopicNull,
      @NonNull ProgressBar pbLoading,
      @NonNull TextView textView1, @NonNull TextView tvNull, @NonNull TextView tvNullInfo) {
    this.rootView = rootView;
    this.ivNull = ivNull;
    this.llEmptyBg = llEmptyBg;
    this.llNullDataInfo = llNullDataInfo;
    this.llPlaceholder = llPlaceholder;
    this.llTopicNull = llTopicNull;
    this.pbLoading = pbLoading;
    this.relativeLayout2 = relativeLayout2;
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
  public static OldEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent only so it can build layout parameters, and attachToRoot is
   * always false. The view is added to parent by addView only when attachToParent is true, and
   * parent must be non-null then.
   */
  @NonNull
  public static OldEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldEmptyViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException instead of the missing-view message.
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView;
      // Each id is stored before its lookup, so after a break id still names the view that was not
      // found. For example, if the first four lookups succeed and ll_topic_null is absent, id
      // holds R.id.ll_topic_null.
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

      return new OldEmptyViewBinding((RelativeLayout) rootView, relativeLayout2, ivNull, llEmptyBg,
          llNullDataInfo, llPlaceholder, llTopicNull, pbLoading, textView1, tvNull, tvNullInfo);
    }
    // getResourceName gives the "package:id/entry" form, so the message ends in text such as
    // "id/tv_null_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated video rack item view and keeps direct references to its child views, so
 * callers avoid repeated lookups. Both inflate overloads end in bind, which finds each required
 * child by id under the root and throws if one is absent. The root LinearLayout also serves as
 * llContainer.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.RoundImageView;

public final class ItemVideoRackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView bookpicIv;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llVideoCount;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Stores the views as given, with no lookup or null check, so callers that skip bind must pass
   * the matching views themselves.
   */
  public ItemVideoRackBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView bookpicIv, @NonNull FrameLayout flMask,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llVideoCount,
      @NonNull TextView tvBookname, @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.bookpicIv = bookpicIv;
    this.flMask = flMask;
    this.llContainer = llContainer;
    this.llVideoCount = llVideoCount;
    this.tvBookname = tvBookname;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_rack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRackBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing ID is reported.
    int id;
    // The id variable is set before each lookup, so when the block is left early it holds the id
    // of the first missing view, which the exception below reports.
    missingId: {
      id = R.id.bookpic_iv;
      RoundImageView bookpicIv = ViewBindings.findChildViewById(rootView, id);
      if (bookpicIv == null) {
        break missingId;
      }

      id = R.id.fl_mask;
      FrameLayout flMask = ViewBindings.findChildViewById(rootView, id);
      if (flMask == null) {
        break missingId;
      }

      // llContainer is not looked up: it is the root itself, so rootView and llContainer refer to
      // the same view, and a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_video_count;
      LinearLayout llVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCount == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      return new ItemVideoRackBinding((LinearLayout) rootView, bookpicIv, flMask, llContainer,
          llVideoCount, tvBookname, tvVideoCount);
    }
    // A missing required view throws NullPointerException naming its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

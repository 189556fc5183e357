/*
 * Binds the notify_update_layout resource to typed fields under a LinearLayout root. inflate
 * builds the view tree and passes its root to bind, which finds a Button, an ImageView, two
 * TextViews and a ProgressBar by id. It then stores them with the root through the private
 * constructor, so every instance comes from bind and every field holds a found view. Binding stops
 * at the first missing view with a NullPointerException naming its id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class NotifyUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvProgress;

  private NotifyUpdateLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancle,
      @NonNull ImageView image, @NonNull TextView name, @NonNull ProgressBar progressbar,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.image = image;
    this.name = name;
    this.progressbar = progressbar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is off so the call returns the
    // layout's root, not the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.notify_update_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyUpdateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups run in order and the first null breaks out. If cancle and image are found but
    // name is missing, id holds R.id.name and no later lookup runs.
    missingId: {
      id = R.id.cancle;
      Button cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      // Unlike the other lookups, this id constant comes from the com.lzy.ninegrid library's R
      // class, so the image view is matched by that library's id.
      id = com.lzy.ninegrid.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The assignment casts the found view. A view with this id that is not a ProgressBar throws
      // ClassCastException rather than breaking out.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NotifyUpdateLayoutBinding((LinearLayout) rootView, cancle, image, name,
          progressbar, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_topic_list_layout view tree. inflate creates it and passes the root to bind,
 * which requires three children found by id and throws, naming the first absent id, if any is
 * missing.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityTopicListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopicList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SwipeRecyclerView srvList;

  private ActivityTopicListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopicList, @NonNull SmartRefreshLayout srl,
      @NonNull SwipeRecyclerView srvList) {
    this.rootView = rootView;
    this.flTopicList = flTopicList;
    this.srl = srl;
    this.srvList = srvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, goes to bind. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_topic_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw, with id set to the lookup that failed.
    missingId: {
      id = R.id.fl_topic_list;
      FrameLayout flTopicList = ViewBindings.findChildViewById(rootView, id);
      if (flTopicList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srv_list;
      SwipeRecyclerView srvList = ViewBindings.findChildViewById(rootView, id);
      if (srvList == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityTopicListLayoutBinding((LinearLayout) rootView, flTopicList, srl,
          srvList);
    }
    // For example, if srv_list is absent, the message ends with its full resource name in the form
    // package:id/srv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

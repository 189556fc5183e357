/*
 * Keeps direct references to a list screen's three children under a LinearLayout root: a
 * FrameLayout, a SmartRefreshLayout and a SwipeRecyclerView. inflate creates the view tree and
 * passes it to bind. bind finds each child in order and builds the instance only when none is
 * missing. Otherwise it throws, naming the first absent id.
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

public final class FrgMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMessageList;

  @NonNull
  public final SmartRefreshLayout srlMessageList;

  @NonNull
  public final SwipeRecyclerView srvMessageList;

  private FrgMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMessageList, @NonNull SmartRefreshLayout srlMessageList,
      @NonNull SwipeRecyclerView srvMessageList) {
    this.rootView = rootView;
    this.flMessageList = flMessageList;
    this.srlMessageList = srlMessageList;
    this.srvMessageList = srvMessageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false, so the result is not attached to
   * anything.
   */
  @NonNull
  public static FrgMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters. The root is added to parent on the next
    // line when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMessageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves the missing view's id in the
    // variable. If fl_message_list is found but srl_message_list is not, the srv_message_list
    // lookup never runs and srl_message_list is reported.
    missingId: {
      id = R.id.fl_message_list;
      FrameLayout flMessageList = ViewBindings.findChildViewById(rootView, id);
      if (flMessageList == null) {
        break missingId;
      }

      id = R.id.srl_message_list;
      SmartRefreshLayout srlMessageList = ViewBindings.findChildViewById(rootView, id);
      if (srlMessageList == null) {
        break missingId;
      }

      id = R.id.srv_message_list;
      SwipeRecyclerView srvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (srvMessageList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found. A root of
      // another type throws ClassCastException here.
      return new FrgMessageLayoutBinding((LinearLayout) rootView, flMessageList, srlMessageList,
          srvMessageList);
    }
    // Runs only after a break. The message carries the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the task center layout. inflate builds the tree from its resource and passes the root to
 * bind, which resolves seven required children by id and builds the binding around the
 * RelativeLayout root. The views are exposed as final public fields, and getRoot returns the root.
 * Either all seven are found and a binding is returned, or bind throws and names the first absent
 * id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentTaskcenterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTaskcenter;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivPopupBg;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final RelativeLayout rlDialogBg;

  @NonNull
  public final SmartRefreshLayout srlTaskcenter;

  @NonNull
  public final SwipeRecyclerView srvTaskcenter;

  private FragmentTaskcenterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTaskcenter, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivPopupBg, @NonNull LinearLayout llAdView,
      @NonNull RelativeLayout rlDialogBg, @NonNull SmartRefreshLayout srlTaskcenter,
      @NonNull SwipeRecyclerView srvTaskcenter) {
    this.rootView = rootView;
    this.flTaskcenter = flTaskcenter;
    this.ivDialogClose = ivDialogClose;
    this.ivPopupBg = ivPopupBg;
    this.llAdView = llAdView;
    this.rlDialogBg = rlDialogBg;
    this.srlTaskcenter = srlTaskcenter;
    this.srvTaskcenter = srvTaskcenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only provides layout params. The root is added to parent
    // next when attachToParent is true, and then parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_taskcenter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskcenterLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception.
    int id;
    // Every failed lookup breaks here to the throw and skips construction. Lookups follow field
    // order, so a layout missing both iv_popup_bg and rl_dialog_bg reports only iv_popup_bg: the
    // break happens with id set to R.id.iv_popup_bg, and rl_dialog_bg is never checked.
    missingId: {
      id = R.id.fl_taskcenter;
      FrameLayout flTaskcenter = ViewBindings.findChildViewById(rootView, id);
      if (flTaskcenter == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_popup_bg;
      ImageView ivPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupBg == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.rl_dialog_bg;
      RelativeLayout rlDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogBg == null) {
        break missingId;
      }

      id = R.id.srl_taskcenter;
      SmartRefreshLayout srlTaskcenter = ViewBindings.findChildViewById(rootView, id);
      if (srlTaskcenter == null) {
        break missingId;
      }

      id = R.id.srv_taskcenter;
      SwipeRecyclerView srvTaskcenter = ViewBindings.findChildViewById(rootView, id);
      if (srvTaskcenter == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. Otherwise it throws
      // ClassCastException, even after all seven lookups have succeeded.
      return new FragmentTaskcenterLayoutBinding((RelativeLayout) rootView, flTaskcenter,
          ivDialogClose, ivPopupBg, llAdView, rlDialogBg, srlTaskcenter, srvTaskcenter);
    }
    // getResourceName maps the id back to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

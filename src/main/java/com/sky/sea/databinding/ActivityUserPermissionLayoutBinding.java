/*
 * Gives typed access to the six views of the user permission layout, one of them a height-limiting
 * scroll view. inflate builds the layout and passes its root to bind, which finds each view by id.
 * bind stops at the first view that is absent and throws with its resource name; otherwise it
 * stores all six views and the root in a new instance.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.jalvilia.widget.MaxHeightScrollView;

public final class ActivityUserPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxHeightScrollView nslPermission;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCanclePermission;

  @NonNull
  public final TextView tvOkPermission;

  @NonNull
  public final TextView tvProtocolContent;

  @NonNull
  public final TextView tvProtocolTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityUserPermissionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightScrollView nslPermission, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCanclePermission, @NonNull TextView tvOkPermission,
      @NonNull TextView tvProtocolContent, @NonNull TextView tvProtocolTitle) {
    this.rootView = rootView;
    this.nslPermission = nslPermission;
    this.rlTop = rlTop;
    this.tvCanclePermission = tvCanclePermission;
    this.tvOkPermission = tvOkPermission;
    this.tvProtocolContent = tvProtocolContent;
    this.tvProtocolTitle = tvProtocolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment forced off, so this method always gets the layout's own root; when
    // the caller asked for attachment, the root is added to parent afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_user_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPermissionLayoutBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.nsl_permission;
      // The assignment fixes the lookup's type, so a view with this id but of another class fails
      // with ClassCastException rather than the missing-view error.
      MaxHeightScrollView nslPermission = ViewBindings.findChildViewById(rootView, id);
      if (nslPermission == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_cancle_permission;
      TextView tvCanclePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCanclePermission == null) {
        break missingId;
      }

      id = R.id.tv_ok_permission;
      TextView tvOkPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvOkPermission == null) {
        break missingId;
      }

      id = R.id.tv_protocol_content;
      TextView tvProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolContent == null) {
        break missingId;
      }

      id = R.id.tv_protocol_title;
      TextView tvProtocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolTitle == null) {
        break missingId;
      }

      // Returns only after all six ids resolved; the root itself must be a RelativeLayout for the
      // cast.
      return new ActivityUserPermissionLayoutBinding((RelativeLayout) rootView, nslPermission,
          rlTop, tvCanclePermission, tvOkPermission, tvProtocolContent, tvProtocolTitle);
    }
    // id still holds the value set just before the failed lookup: if the first three views were
    // found and tv_ok_permission was not, the message names tv_ok_permission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

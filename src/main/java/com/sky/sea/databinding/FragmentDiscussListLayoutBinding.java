/*
 * Binds the discussion list layout. inflate builds the view tree from its resource and passes the
 * root to bind, which looks up four required children by id in a fixed order. It hands them, with
 * the RelativeLayout root, to the private constructor. A binding exists only when all four are
 * found; otherwise bind throws and names the first id that failed.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentDiscussListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flDiscussList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SwipeRecyclerView srvDiscussList;

  @NonNull
  public final TextView tvTip;

  private FragmentDiscussListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flDiscussList, @NonNull SmartRefreshLayout srl,
      @NonNull SwipeRecyclerView srvDiscussList, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flDiscussList = flDiscussList;
    this.srl = srl;
    this.srvDiscussList = srvDiscussList;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscussListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The root is added to it
    // afterwards only if attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_discuss_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussListLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception.
    int id;
    // Lookups run in declaration order. With srl missing, the search stops right after
    // fl_discuss_list succeeds, and id still equals R.id.srl when the break reaches the throw.
    missingId: {
      id = R.id.fl_discuss_list;
      FrameLayout flDiscussList = ViewBindings.findChildViewById(rootView, id);
      if (flDiscussList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srv_discuss_list;
      SwipeRecyclerView srvDiscussList = ViewBindings.findChildViewById(rootView, id);
      if (srvDiscussList == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the root passed in to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentDiscussListLayoutBinding((RelativeLayout) rootView, flDiscussList, srl,
          srvDiscussList, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

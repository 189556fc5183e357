/*
 * View binding for a single list-item layout. inflate builds the view tree from the item layout
 * resource and passes its root to bind. bind looks up three child views by id and uses the root
 * itself as the container field. If any lookup fails, bind throws a NullPointerException naming
 * the missing id's resource name, so a layout that lacks one of these ids fails as soon as it is
 * bound.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.RoundImageView;

public final class ItemTaskcenterShiwanItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView rivTaskPhoto;

  @NonNull
  public final RelativeLayout rvContainer;

  @NonNull
  public final AppCompatTextView tvTaskItemTag;

  @NonNull
  public final TextView tvTaskName;

  public ItemTaskcenterShiwanItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView rivTaskPhoto, @NonNull RelativeLayout rvContainer,
      @NonNull AppCompatTextView tvTaskItemTag, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.rivTaskPhoto = rivTaskPhoto;
    this.rvContainer = rvContainer;
    this.tvTaskItemTag = tvTaskItemTag;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterShiwanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root's layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterShiwanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so the returned root is the
    // item view, not the parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_taskcenter_shiwan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterShiwanItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, and the code after the block uses it in the error message.
    missingId: {
      id = R.id.riv_task_photo;
      RoundImageView rivTaskPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivTaskPhoto == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no lookup or null check. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout rvContainer = (RelativeLayout) rootView;

      id = R.id.tv_task_item_tag;
      AppCompatTextView tvTaskItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemTag == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemTaskcenterShiwanItemLayoutBinding((RelativeLayout) rootView, rivTaskPhoto,
          rvContainer, tvTaskItemTag, tvTaskName);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the empty-state layout, whose LinearLayout root holds an image and a text view. inflate
 * creates the view tree and bind looks up both children by id. A missing child raises a
 * NullPointerException naming its id, so a returned instance always carries both views.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class AdapterEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNetwork;

  @NonNull
  public final TextView textContent;

  private AdapterEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageNetwork,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.imageNetwork = imageNetwork;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when asked, so the binding's root is always the
    // inflated layout and not the container.
    View root = inflater.inflate(R.layout.adapter_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmptyViewBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // The image is checked first, so if both children are missing the error names image_network.
      id = R.id.image_network;
      ImageView imageNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imageNetwork == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type fails here
      // with ClassCastException.
      return new AdapterEmptyViewBinding((LinearLayout) rootView, imageNetwork, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

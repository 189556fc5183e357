/*
 * Wraps the dialog_offertask_layout view tree and keeps typed references to eight views found
 * inside it. Both inflate overloads build the tree from that layout and hand it to bind. bind
 * looks up each child by id in a fixed order, then either builds the binding or throws on the
 * first id it cannot find. All fields are final and set once in the constructor, so callers read
 * the views straight from the returned binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.MaxHeightScrollView;

public final class DialogOffertaskLayoutBinding implements ViewBinding {
  /**
   * The top view of the layout, which getRoot returns; bind casts the root to RelativeLayout to
   * fill it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.iv_dlg_offer_close; every other view field here likewise comes from the id
   * named by its lookup in bind.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView icon;

  /**
   * Bound from R.id.msl_offer_info as the app's MaxHeightScrollView type, so the view under that
   * id must be one.
   */
  @NonNull
  public final MaxHeightScrollView offerInfoScroll;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView offerCoin;

  @NonNull
  public final TextView offerInfo;

  @NonNull
  public final TextView offerTip;

  @NonNull
  public final TextView open;

  public DialogOffertaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView icon,
      @NonNull MaxHeightScrollView offerInfoScroll, @NonNull TextView download,
      @NonNull TextView offerCoin, @NonNull TextView offerInfo, @NonNull TextView offerTip,
      @NonNull TextView open) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icon = icon;
    this.offerInfoScroll = offerInfoScroll;
    this.download = download;
    this.offerCoin = offerCoin;
    this.offerInfo = offerInfo;
    this.offerTip = offerTip;
    this.open = open;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below. A given parent
    // still lets the inflater build the root's LayoutParams. attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_offertask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffertaskLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block whose breaks skip to the throw. For example, if iv_dlg_offer_close and
    // iv_offertask_icon are found but msl_offer_info is not, id is left at R.id.msl_offer_info and
    // the five later lookups never run.
    missingId: {
      id = R.id.iv_dlg_offer_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_offertask_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.msl_offer_info;
      MaxHeightScrollView offerInfoScroll = ViewBindings.findChildViewById(rootView, id);
      if (offerInfoScroll == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.tv_offer_coin;
      TextView offerCoin = ViewBindings.findChildViewById(rootView, id);
      if (offerCoin == null) {
        break missingId;
      }

      id = R.id.tv_offer_info;
      TextView offerInfo = ViewBindings.findChildViewById(rootView, id);
      if (offerInfo == null) {
        break missingId;
      }

      id = R.id.tv_offer_tip;
      TextView offerTip = ViewBindings.findChildViewById(rootView, id);
      if (offerTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new DialogOffertaskLayoutBinding((RelativeLayout) rootView, closeButton, icon,
          offerInfoScroll, download, offerCoin, offerInfo, offerTip, open);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

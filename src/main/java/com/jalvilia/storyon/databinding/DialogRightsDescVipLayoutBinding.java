/*
 * Binds the dialog_rights_desc_vip_layout resource to typed fields: a close icon, seven
 * RelativeLayout sections, a MaxHeightScrollView and three texts, plus the FrameLayout root.
 * inflate loads the layout without attaching unless told to, then passes the root to bind. bind
 * searches eleven ids in a fixed order under the root and builds the binding only when every one
 * is found. If any is absent it stops at that id and throws a NullPointerException whose message
 * carries the id's resource name, so bind never returns a partly filled binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.MaxHeightScrollView;

public final class DialogRightsDescVipLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout adFreeLayout;

  @NonNull
  public final RelativeLayout nobleLogLayout;

  @NonNull
  public final RelativeLayout novelLayout;

  @NonNull
  public final RelativeLayout offlineDownloadLayout;

  /**
   * Same object as rootView; bind assigns it by casting the root, with no id of its own.
   */
  @NonNull
  public final FrameLayout innerRootLayout;

  @NonNull
  public final RelativeLayout shortLayout;

  @NonNull
  public final RelativeLayout vipRightsLayout;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView readBookNumText;

  @NonNull
  public final TextView shortNumText;

  @NonNull
  public final TextView vipTitleText;

  public DialogRightsDescVipLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RelativeLayout adFreeLayout,
      @NonNull RelativeLayout nobleLogLayout, @NonNull RelativeLayout novelLayout,
      @NonNull RelativeLayout offlineDownloadLayout, @NonNull FrameLayout innerRootLayout,
      @NonNull RelativeLayout shortLayout, @NonNull RelativeLayout vipRightsLayout,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView readBookNumText,
      @NonNull TextView shortNumText, @NonNull TextView vipTitleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.adFreeLayout = adFreeLayout;
    this.nobleLogLayout = nobleLogLayout;
    this.novelLayout = novelLayout;
    this.offlineDownloadLayout = offlineDownloadLayout;
    this.innerRootLayout = innerRootLayout;
    this.shortLayout = shortLayout;
    this.vipRightsLayout = vipRightsLayout;
    this.scrollView = scrollView;
    this.readBookNumText = readBookNumText;
    this.shortNumText = shortNumText;
    this.vipTitleText = vipTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach; getRoot() carries no container layout params until the
   * caller adds it.
   */
  @NonNull
  public static DialogRightsDescVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRightsDescVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout's own root is returned; attaching is done by
    // hand below. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_rights_desc_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRightsDescVipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still set to the failing lookup's id. For example, if
    // iv_dlg_close and rl_ad_free are found but rl_noble_log0 is not, the exception names
    // rl_noble_log0 and the eight later ids are never searched.
    missingId: {
      id = R.id.iv_dlg_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rl_ad_free;
      RelativeLayout adFreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFreeLayout == null) {
        break missingId;
      }

      id = R.id.rl_noble_log0;
      RelativeLayout nobleLogLayout = ViewBindings.findChildViewById(rootView, id);
      if (nobleLogLayout == null) {
        break missingId;
      }

      id = R.id.rl_novel;
      RelativeLayout novelLayout = ViewBindings.findChildViewById(rootView, id);
      if (novelLayout == null) {
        break missingId;
      }

      id = R.id.rl_offline_download;
      RelativeLayout offlineDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDownloadLayout == null) {
        break missingId;
      }

      // No lookup, so id is untouched; a root that is not a FrameLayout throws ClassCastException
      // here, before rl_short and the views after it are searched.
      FrameLayout innerRootLayout = (FrameLayout) rootView;

      id = R.id.rl_short;
      RelativeLayout shortLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortLayout == null) {
        break missingId;
      }

      id = R.id.rl_vip_rights;
      RelativeLayout vipRightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipRightsLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment rather than taking the missing-id path.
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_read_book_num;
      TextView readBookNumText = ViewBindings.findChildViewById(rootView, id);
      if (readBookNumText == null) {
        break missingId;
      }

      id = R.id.tv_short_num;
      TextView shortNumText = ViewBindings.findChildViewById(rootView, id);
      if (shortNumText == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView vipTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleText == null) {
        break missingId;
      }

      // Reached only when all eleven looked-up views are non-null, matching the @NonNull fields.
      return new DialogRightsDescVipLayoutBinding((FrameLayout) rootView, closeIcon, adFreeLayout,
          nobleLogLayout, novelLayout, offlineDownloadLayout, innerRootLayout, shortLayout,
          vipRightsLayout, scrollView, readBookNumText, shortNumText, vipTitleText);
    }
    // The message uses the id's resource name, not its raw number, so the missing view can be
    // traced to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_home_article_share_layout resource to a RelativeLayout root and eight required
 * children: a TextView, two LinearLayouts, a RelativeLayout, a ShareView and three plain Views.
 * The inflate overloads build the tree and delegate to bind. bind finds each child by id in
 * declaration order and calls the private constructor only when all eight are found. Any missing
 * id aborts the lookups with a NullPointerException naming that resource, so every field of a
 * returned binding is set.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.sky.sea.weight.ShareView;

public final class DialogHomeArticleShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llNoLike;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Typed as ShareView, so the view with id share_view must be that class or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShareView shareView;

  /**
   * vCopyLink, vCopyLink2 and vCopyLink3 come from three separate ids, each held as plain View, so
   * any view type at those ids satisfies bind.
   */
  @NonNull
  public final View vCopyLink;

  @NonNull
  public final View vCopyLink2;

  @NonNull
  public final View vCopyLink3;

  private DialogHomeArticleShareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout llComplaint, @NonNull LinearLayout llNoLike,
      @NonNull RelativeLayout rlContent, @NonNull ShareView shareView, @NonNull View vCopyLink,
      @NonNull View vCopyLink2, @NonNull View vCopyLink3) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llComplaint = llComplaint;
    this.llNoLike = llNoLike;
    this.rlContent = rlContent;
    this.shareView = shareView;
    this.vCopyLink = vCopyLink;
    this.vCopyLink2 = vCopyLink2;
    this.vCopyLink3 = vCopyLink3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeArticleShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its XML
    // layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeArticleShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_article_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeArticleShareLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order decides which id is reported. With share_view and v_copy_link3 both missing,
    // the break happens at share_view, and v_copy_link3 is never checked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      LinearLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_no_like;
      LinearLayout llNoLike = ViewBindings.findChildViewById(rootView, id);
      if (llNoLike == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.share_view;
      ShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.v_copy_link;
      View vCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (vCopyLink == null) {
        break missingId;
      }

      id = R.id.v_copy_link2;
      View vCopyLink2 = ViewBindings.findChildViewById(rootView, id);
      if (vCopyLink2 == null) {
        break missingId;
      }

      id = R.id.v_copy_link3;
      View vCopyLink3 = ViewBindings.findChildViewById(rootView, id);
      if (vCopyLink3 == null) {
        break missingId;
      }

      return new DialogHomeArticleShareLayoutBinding((RelativeLayout) rootView, cancel, llComplaint,
          llNoLike, rlContent, shareView, vCopyLink, vCopyLink2, vCopyLink3);
    }
    // getResourceName resolves the failing id to its full resource name, so the message carries
    // the package, type and entry rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

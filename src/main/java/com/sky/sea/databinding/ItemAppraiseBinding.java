/*
 * Binds a layout whose LinearLayout root holds a CircleImageView and three TextViews. The inflate
 * overloads create the layout and delegate to bind. bind finds the four children by id in a fixed
 * order and throws NullPointerException naming the first one that is absent.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luckchoudog.supertextview.CircleImageView;
import com.pointsculture.funflip.R;

public final class ItemAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final TextView rbPraise;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both; it gives no
   * separate view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUsrename;

  private ItemAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull TextView rbPraise,
      @NonNull LinearLayout root, @NonNull TextView tvContent, @NonNull TextView tvUsrename) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.rbPraise = rbPraise;
    this.root = root;
    this.tvContent = tvContent;
    this.tvUsrename = tvUsrename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only provides layout parameters. Attaching
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppraiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_comment_pic;
      CircleImageView civCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.rb_praise;
      TextView rbPraise = ViewBindings.findChildViewById(rootView, id);
      if (rbPraise == null) {
        break missingId;
      }

      // This cast happens before tv_content and tv_usrename are checked. A root that is not a
      // LinearLayout therefore throws ClassCastException even when those children are missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_usrename;
      TextView tvUsrename = ViewBindings.findChildViewById(rootView, id);
      if (tvUsrename == null) {
        break missingId;
      }

      return new ItemAppraiseBinding((LinearLayout) rootView, civCommentPic, rbPraise, root,
          tvContent, tvUsrename);
    }
    // id holds the last value assigned before the break, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

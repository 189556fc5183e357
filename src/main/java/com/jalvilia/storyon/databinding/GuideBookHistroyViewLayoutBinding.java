/*
 * Binds the guide_book_histroy_view_layout layout, whose root is a RelativeLayout, to seven typed
 * child views. inflate always inflates detached, adds the root itself when asked, and then calls
 * bind. bind tries the child ids in a fixed order. It either returns a binding holding all of them
 * or throws a NullPointerException naming the first id not found. The binding object keeps only
 * final references and has no other state.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.RoundImageView;

public final class GuideBookHistroyViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RoundImageView ivBookphoto;

  @NonNull
  public final ImageView ivCloseGuide;

  @NonNull
  public final LinearLayout llGoTask;

  /**
   * Typed RelativeLayout; bind reads ll_guide_task into this type, so a different view class there
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llGuideTask;

  @NonNull
  public final TextView tvBookChapterNo;

  @NonNull
  public final TextView tvGoTask;

  @NonNull
  public final TextView tvTaskTitle;

  public GuideBookHistroyViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivBookphoto, @NonNull ImageView ivCloseGuide,
      @NonNull LinearLayout llGoTask, @NonNull RelativeLayout llGuideTask,
      @NonNull TextView tvBookChapterNo, @NonNull TextView tvGoTask,
      @NonNull TextView tvTaskTitle) {
    this.root = rootView;
    this.ivBookphoto = ivBookphoto;
    this.ivCloseGuide = ivCloseGuide;
    this.llGoTask = llGoTask;
    this.llGuideTask = llGuideTask;
    this.tvBookChapterNo = tvBookChapterNo;
    this.tvGoTask = tvGoTask;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideBookHistroyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBookHistroyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the view is attached exactly
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.guide_book_histroy_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBookHistroyViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_bookphoto is found but iv_close_guide is not, the break leaves id at
    // R.id.iv_close_guide and the message names that entry; later ids are never tried.
    missingId: {
      id = R.id.iv_bookphoto;
      RoundImageView ivBookphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBookphoto == null) {
        break missingId;
      }

      id = R.id.iv_close_guide;
      ImageView ivCloseGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGuide == null) {
        break missingId;
      }

      id = R.id.ll_go_task;
      LinearLayout llGoTask = ViewBindings.findChildViewById(rootView, id);
      if (llGoTask == null) {
        break missingId;
      }

      id = R.id.ll_guide_task;
      RelativeLayout llGuideTask = ViewBindings.findChildViewById(rootView, id);
      if (llGuideTask == null) {
        break missingId;
      }

      id = R.id.tv_book_chapter_no;
      TextView tvBookChapterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookChapterNo == null) {
        break missingId;
      }

      id = R.id.tv_go_task;
      TextView tvGoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTask == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root itself is only cast here, after all seven lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new GuideBookHistroyViewLayoutBinding((RelativeLayout) rootView, ivBookphoto,
          ivCloseGuide, llGoTask, llGuideTask, tvBookChapterNo, tvGoTask, tvTaskTitle);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

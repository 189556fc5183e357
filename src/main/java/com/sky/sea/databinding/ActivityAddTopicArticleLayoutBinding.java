/*
 * View binding for activity_add_topic_article_layout: a LinearLayout root holding a privacy
 * CheckBox, a scrollable title editor, a non-scrolling grid and three TextViews. The inflate
 * overloads produce the root and pass it to bind, which fetches the six children in a fixed order
 * and stops at the first one absent, throwing with that id's resource name.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.sky.sea.util.view.EditTextWithScrollView;
import com.sky.sea.util.view.NoScrollGridView;

public final class ActivityAddTopicArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boxUserPrivacy;

  @NonNull
  public final EditTextWithScrollView etTitle;

  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final TextView tvCommentPolicy;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView tvUserProtocol;

  private ActivityAddTopicArticleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxUserPrivacy, @NonNull EditTextWithScrollView etTitle,
      @NonNull NoScrollGridView gridView, @NonNull TextView tvCommentPolicy,
      @NonNull TextView tvTitleCount, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.boxUserPrivacy = boxUserPrivacy;
    this.etTitle = etTitle;
    this.gridView = gridView;
    this.tvCommentPolicy = tvCommentPolicy;
    this.tvTitleCount = tvTitleCount;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTopicArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTopicArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent; the explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_topic_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTopicArticleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a jump: each break skips the constructor call and lands on the
    // throw below, with id set to the lookup that failed.
    missingId: {
      id = R.id.box_user_privacy;
      CheckBox boxUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (boxUserPrivacy == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditTextWithScrollView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.gridView;
      NoScrollGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_comment_policy;
      TextView tvCommentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityAddTopicArticleLayoutBinding((LinearLayout) rootView, boxUserPrivacy,
          etTitle, gridView, tvCommentPolicy, tvTitleCount, tvUserProtocol);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, which
    // is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the recommended article row's views by id into final fields. inflate builds the row and
 * hands it to bind, which looks up each view in a fixed order and throws an exception naming the
 * first one it cannot find. The row's root must be a RelativeLayout, because bind casts it to one.
 */
package com.sky.sea.databinding;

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

import com.pointsculture.funflip.R;

/**
 * Views of view_article_recommend, the recommended article row that ArticleRecommendItemView
 * inflates into itself.
 */
public final class ViewArticleRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvRewardRead;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTitle;

  private ViewArticleRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView coin, @NonNull ImageView ivCover, @NonNull RelativeLayout rlShare,
      @NonNull TextView tvAuthor, @NonNull TextView tvRewardRead, @NonNull TextView tvShareCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.coin = coin;
    this.ivCover = ivCover;
    this.rlShare = rlShare;
    this.tvAuthor = tvAuthor;
    this.tvRewardRead = tvRewardRead;
    this.tvShareCount = tvShareCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so a parent only supplies layout params. It is added
    // afterwards, and only when asked, so bind always receives the row's own root.
    View root = inflater.inflate(R.layout.view_article_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block by break skips the constructor; id then holds the last id that
    // was set, which is the missing one.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }
      id = R.id.tv_reward_read;
      TextView tvRewardRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardRead == null) {
        break missingId;
      }
      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // This line is reached only when all eight lookups succeeded. The RelativeLayout cast fails
      // with a ClassCastException if the layout's root is of another type.
      return new ViewArticleRecommendBinding((RelativeLayout) rootView, close, coin, ivCover,
          rlShare, tvAuthor, tvRewardRead, tvShareCount, tvTitle);
    }
    // The resource name turns the numeric id into a readable one for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

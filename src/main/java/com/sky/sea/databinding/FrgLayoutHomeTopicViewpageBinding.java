/*
 * Keeps direct references to six views inside a layout rooted in a RelativeLayout: a content
 * frame, two images, an indicator, a title container and a ViewPager. inflate builds the views and
 * passes the root to bind, or bind can be called on a view that is already inflated. bind finds
 * each child in a fixed order and either returns a complete instance or throws, naming the first
 * id it could not find.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pointsculture.funflip.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrgLayoutHomeTopicViewpageBinding implements ViewBinding {
  /**
   * The view bind received. bind casts it to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivLuckdraw;

  @NonNull
  public final ImageView ivTaskEvaluation;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout titleRlContainer;

  @NonNull
  public final ViewPager vpArticle;

  private FrgLayoutHomeTopicViewpageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivLuckdraw,
      @NonNull ImageView ivTaskEvaluation, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout titleRlContainer, @NonNull ViewPager vpArticle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivLuckdraw = ivLuckdraw;
    this.ivTaskEvaluation = ivTaskEvaluation;
    this.magicIndicator = magicIndicator;
    this.titleRlContainer = titleRlContainer;
    this.vpArticle = vpArticle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no container and no
   * parent-derived layout parameters.
   */
  @NonNull
  public static FrgLayoutHomeTopicViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLayoutHomeTopicViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches in the inflater. Attaching happens on the next
    // line only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.frg_layout_home_topic_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLayoutHomeTopicViewpageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The id variable is set before each lookup, so a break leaves the missing view's id in it.
    // For example, if iv_luckdraw is absent, the lookups for iv_task_evaluation and the later ids
    // never run, and the message names iv_luckdraw.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_luckdraw;
      ImageView ivLuckdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckdraw == null) {
        break missingId;
      }

      id = R.id.iv_task_evaluation;
      ImageView ivTaskEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskEvaluation == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_rl_container;
      RelativeLayout titleRlContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleRlContainer == null) {
        break missingId;
      }

      id = R.id.vp_article;
      ViewPager vpArticle = ViewBindings.findChildViewById(rootView, id);
      if (vpArticle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. A root that is not a RelativeLayout
      // still fails here with ClassCastException.
      return new FrgLayoutHomeTopicViewpageBinding((RelativeLayout) rootView, flContent, ivLuckdraw,
          ivTaskEvaluation, magicIndicator, titleRlContainer, vpArticle);
    }
    // The labelled block ends in a return, so this line runs only after a break. The error names
    // the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

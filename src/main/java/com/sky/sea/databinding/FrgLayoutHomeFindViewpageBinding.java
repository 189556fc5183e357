/*
 * Keeps direct references to the views of a layout whose root is a RelativeLayout. Nine children
 * are held, including custom progress, drag and tip views. inflate creates the view tree and hands
 * it to bind. bind looks up the children in a fixed order and builds the instance only when all of
 * them exist. If any child is missing, bind reports the first absent id instead of returning an
 * object with a null field. After construction no field changes.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pointsculture.funflip.R;
import com.sky.sea.weight.DragView;
import com.sky.sea.weight.ReadGroupProgressView;
import com.sky.sea.weight.ReadTaskProgressView;
import com.sky.sea.weight.ShowTipTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrgLayoutHomeFindViewpageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ReadTaskProgressView readTaskProgress;

  @NonNull
  public final ReadGroupProgressView roundProgress;

  @NonNull
  public final RelativeLayout titleRlContainer;

  @NonNull
  public final ShowTipTextView tvWords;

  @NonNull
  public final View vPlaceholder;

  @NonNull
  public final ViewPager vpArticle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found.
   */
  private FrgLayoutHomeFindViewpageBinding(@NonNull RelativeLayout rootView,
      @NonNull DragView dragView, @NonNull FrameLayout flContent,
      @NonNull MagicIndicator magicIndicator, @NonNull ReadTaskProgressView readTaskProgress,
      @NonNull ReadGroupProgressView roundProgress, @NonNull RelativeLayout titleRlContainer,
      @NonNull ShowTipTextView tvWords, @NonNull View vPlaceholder,
      @NonNull ViewPager vpArticle) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.flContent = flContent;
    this.magicIndicator = magicIndicator;
    this.readTaskProgress = readTaskProgress;
    this.roundProgress = roundProgress;
    this.titleRlContainer = titleRlContainer;
    this.tvWords = tvWords;
    this.vPlaceholder = vPlaceholder;
    this.vpArticle = vpArticle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false. The root comes back
   * detached, with no parent-based layout parameters.
   */
  @NonNull
  public static FrgLayoutHomeFindViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLayoutHomeFindViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand below, so the root is built against
    // parent's layout parameters either way. A null parent with attachToParent set to true fails
    // at addView.
    View root = inflater.inflate(R.layout.frg_layout_home_find_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLayoutHomeFindViewpageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The nine lookups run in declaration order, and the first null one breaks out. For example,
    // if the view with id dragView exists but read_task_progress does not, id holds
    // R.id.read_task_progress when the block is left, and none of the later lookups run. A result
    // of the wrong class fails with ClassCastException when it is assigned, because
    // findChildViewById returns the requested type without checking it.
    missingId: {
      id = R.id.dragView;
      DragView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.read_task_progress;
      ReadTaskProgressView readTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (readTaskProgress == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      ReadGroupProgressView roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      id = R.id.title_rl_container;
      RelativeLayout titleRlContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleRlContainer == null) {
        break missingId;
      }

      id = R.id.tv_words;
      ShowTipTextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      id = R.id.vp_article;
      ViewPager vpArticle = ViewBindings.findChildViewById(rootView, id);
      if (vpArticle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new FrgLayoutHomeFindViewpageBinding((RelativeLayout) rootView, dragView, flContent,
          magicIndicator, readTaskProgress, roundProgress, titleRlContainer, tvWords, vPlaceholder,
          vpArticle);
    }
    // Only a break leads here. The resource name of the last id tried becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

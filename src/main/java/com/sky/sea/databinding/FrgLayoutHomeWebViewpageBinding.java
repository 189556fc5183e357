/*
 * Keeps direct references to fifteen child views of a layout whose root is a LinearLayout. Most of
 * these children make up a title bar with left and right images, texts and a countdown row. The
 * rest are a content frame, an indicator, a badge text and a pager. inflate produces the view tree
 * and passes it to bind. bind resolves all fifteen ids in order and builds the instance only when
 * every one is found. Otherwise it throws, naming the first missing id, so a finished instance has
 * no null field.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.sky.sea.util.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrgLayoutHomeWebViewpageBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts the incoming view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final ImageView titleIvRightImage;

  @NonNull
  public final ImageView titleIvTitle;

  @NonNull
  public final LinearLayout titleLlRightCountdown;

  @NonNull
  public final RelativeLayout titleRlContainer;

  @NonNull
  public final View titleTopView;

  @NonNull
  public final TextView titleTvLeftText;

  @NonNull
  public final TextView titleTvRightText;

  @NonNull
  public final TextView titleTvRightTextCountDown;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final LinearLayout titltLlRight;

  @NonNull
  public final TextView tvRedpoint;

  /**
   * Declared as NoScrollViewPager, not a plain ViewPager. The lookup in bind assigns the found
   * view to that type, so a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpArticle;

  /**
   * The parameter order matches the call in bind, and all sixteen references are stored unchanged.
   * Only bind calls this, so every argument has already been checked for null.
   */
  private FrgLayoutHomeWebViewpageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView titleIvLeftImage, @NonNull ImageView titleIvRightImage,
      @NonNull ImageView titleIvTitle, @NonNull LinearLayout titleLlRightCountdown,
      @NonNull RelativeLayout titleRlContainer, @NonNull View titleTopView,
      @NonNull TextView titleTvLeftText, @NonNull TextView titleTvRightText,
      @NonNull TextView titleTvRightTextCountDown, @NonNull TextView titleTvTitle,
      @NonNull LinearLayout titltLlRight, @NonNull TextView tvRedpoint,
      @NonNull NoScrollViewPager vpArticle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.magicIndicator = magicIndicator;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleIvRightImage = titleIvRightImage;
    this.titleIvTitle = titleIvTitle;
    this.titleLlRightCountdown = titleLlRightCountdown;
    this.titleRlContainer = titleRlContainer;
    this.titleTopView = titleTopView;
    this.titleTvLeftText = titleTvLeftText;
    this.titleTvRightText = titleTvRightText;
    this.titleTvRightTextCountDown = titleTvRightTextCountDown;
    this.titleTvTitle = titleTvTitle;
    this.titltLlRight = titltLlRight;
    this.tvRedpoint = tvRedpoint;
    this.vpArticle = vpArticle;
  }

  /**
   * Returns the LinearLayout root, narrowed from the View type that the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent. The root is returned detached, and parent-based layout parameters are not
   * applied.
   */
  @NonNull
  public static FrgLayoutHomeWebViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLayoutHomeWebViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root gets layout parameters from parent,
    // and adding it is left to the explicit addView below. That call requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_layout_home_web_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLayoutHomeWebViewpageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Fifteen lookups run one after another, and each one first writes its id into the variable
    // id. The first lookup that returns null breaks out, and the lookups after it are skipped. For
    // example, if everything up to title_tv_right_text is found but title_tv_right_text_count_down
    // is not, id holds R.id.title_tv_right_text_count_down when control reaches the exception.
    // findChildViewById searches beneath rootView, not rootView itself.
    missingId: {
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

      id = com.lzy.ninegrid.R.id.title_iv_left_image;
      ImageView titleIvLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvLeftImage == null) {
        break missingId;
      }

      id = R.id.title_iv_right_image;
      ImageView titleIvRightImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvRightImage == null) {
        break missingId;
      }

      id = R.id.title_iv_title;
      ImageView titleIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleIvTitle == null) {
        break missingId;
      }

      id = R.id.title_ll_right_countdown;
      LinearLayout titleLlRightCountdown = ViewBindings.findChildViewById(rootView, id);
      if (titleLlRightCountdown == null) {
        break missingId;
      }

      id = R.id.title_rl_container;
      RelativeLayout titleRlContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleRlContainer == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      id = R.id.title_tv_left_text;
      TextView titleTvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (titleTvLeftText == null) {
        break missingId;
      }

      id = R.id.title_tv_right_text;
      TextView titleTvRightText = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRightText == null) {
        break missingId;
      }

      id = R.id.title_tv_right_text_count_down;
      TextView titleTvRightTextCountDown = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRightTextCountDown == null) {
        break missingId;
      }

      id = R.id.title_tv_title;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.titlt_ll_right;
      LinearLayout titltLlRight = ViewBindings.findChildViewById(rootView, id);
      if (titltLlRight == null) {
        break missingId;
      }

      id = R.id.tv_redpoint;
      TextView tvRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpoint == null) {
        break missingId;
      }

      id = R.id.vp_article;
      NoScrollViewPager vpArticle = ViewBindings.findChildViewById(rootView, id);
      if (vpArticle == null) {
        break missingId;
      }

      // Runs only when all fifteen views were found. It then casts the root to LinearLayout, which
      // throws ClassCastException if the layout root is another type.
      return new FrgLayoutHomeWebViewpageBinding((LinearLayout) rootView, flContent, magicIndicator,
          titleIvLeftImage, titleIvRightImage, titleIvTitle, titleLlRightCountdown, titleRlContainer,
          titleTopView, titleTvLeftText, titleTvRightText, titleTvRightTextCountDown, titleTvTitle,
          titltLlRight, tvRedpoint, vpArticle);
    }
    // Reached only through a break. getResourceName converts the last id that was tried into a
    // readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

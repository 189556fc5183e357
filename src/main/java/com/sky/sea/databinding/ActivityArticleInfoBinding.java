/*
 * View binding for activity_article_info, a RelativeLayout screen with a title bar (container plus
 * left and right images), a divider line, a MagicIndicator and a ViewPager. bind resolves the six
 * children one after another and returns the binding only when every one is present; otherwise it
 * throws naming the first missing id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pointsculture.funflip.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityArticleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final ImageView titleIvRightImage;

  @NonNull
  public final RelativeLayout titleRlContainer;

  @NonNull
  public final ViewPager vpArticleInfo;

  private ActivityArticleInfoBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView titleIvLeftImage,
      @NonNull ImageView titleIvRightImage, @NonNull RelativeLayout titleRlContainer,
      @NonNull ViewPager vpArticleInfo) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.magicIndicator = magicIndicator;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleIvRightImage = titleIvRightImage;
    this.titleRlContainer = titleRlContainer;
    this.vpArticleInfo = vpArticleInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true; parent may
    // be null only when that flag is false.
    View root = inflater.inflate(R.layout.activity_article_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after any break id identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // This id comes from the com.lzy.ninegrid library's R class rather than the app's R, so the
      // view in the layout must carry that resource id for the lookup to succeed.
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

      id = R.id.title_rl_container;
      RelativeLayout titleRlContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleRlContainer == null) {
        break missingId;
      }

      id = R.id.vp_article_info;
      ViewPager vpArticleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpArticleInfo == null) {
        break missingId;
      }

      // All six children were found; the root must be a RelativeLayout for the cast to pass.
      return new ActivityArticleInfoBinding((RelativeLayout) rootView, bottomLine, magicIndicator,
          titleIvLeftImage, titleIvRightImage, titleRlContainer, vpArticleInfo);
    }
    // For example, if vp_article_info is absent the five earlier lookups pass, id ends as
    // R.id.vp_article_info, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

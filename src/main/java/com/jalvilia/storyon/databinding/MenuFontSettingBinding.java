/*
 * Inflates the menu_font_setting layout and binds its LinearLayout root together with twenty-six
 * child fields: four ColorSelectView items, eight ImageViews, an AppCompatSeekBar, several
 * LinearLayouts, RelativeLayouts and TextViews, and three plain Views. Every field except llParent
 * is found by ID in bind; llParent is the root itself. The field list, the constructor and the
 * call at the end of bind share one parameter order, so adding or removing a view means changing
 * all three together.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.ColorSelectView;

public final class MenuFontSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A view found under one of the cv_ IDs that is not a ColorSelectView fails with
   * ClassCastException at its assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final ColorSelectView cvBlack;

  @NonNull
  public final ColorSelectView cvGray;

  @NonNull
  public final ColorSelectView cvGreen;

  @NonNull
  public final ColorSelectView cvYellow;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final ImageView ivLineSpaceMinus;

  @NonNull
  public final ImageView ivLineSpacePlus;

  @NonNull
  public final ImageView ivSizeBig;

  @NonNull
  public final ImageView ivSizeSmall;

  @NonNull
  public final ImageView ivTextFontMinus;

  @NonNull
  public final ImageView ivTextFontPlus;

  @NonNull
  public final ImageView ivVertical;

  @NonNull
  public final LinearLayout llFontSeting;

  @NonNull
  public final LinearLayout llOrientation;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * Typed as AppCompatSeekBar, so the view under read_setting_sb_brightness must be of that type.
   */
  @NonNull
  public final AppCompatSeekBar readSettingSbBrightness;

  /**
   * Despite the tv in its name this field is a LinearLayout, and bind casts the view found under
   * read_setting_tv_font_minus to that type.
   */
  @NonNull
  public final LinearLayout readSettingTvFontMinus;

  @NonNull
  public final LinearLayout readSettingTvFontPlus;

  @NonNull
  public final RelativeLayout rlHorizontal;

  @NonNull
  public final RelativeLayout rlVertical;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVertical;

  /**
   * Plain View fields: bind accepts any view type under these IDs, so no cast can fail for them.
   */
  @NonNull
  public final View vFontGap;

  @NonNull
  public final View vLineSpaceGap;

  /**
   * Bound from R.id.vwNavigationBar, the only camel-case ID among this layout's lookups.
   */
  @NonNull
  public final View vwNavigationBar;

  public MenuFontSettingBinding(@NonNull LinearLayout rootView, @NonNull ColorSelectView cvBlack,
      @NonNull ColorSelectView cvGray, @NonNull ColorSelectView cvGreen,
      @NonNull ColorSelectView cvYellow, @NonNull ImageView ivHorizontal,
      @NonNull ImageView ivLineSpaceMinus, @NonNull ImageView ivLineSpacePlus,
      @NonNull ImageView ivSizeBig, @NonNull ImageView ivSizeSmall,
      @NonNull ImageView ivTextFontMinus, @NonNull ImageView ivTextFontPlus,
      @NonNull ImageView ivVertical, @NonNull LinearLayout llFontSeting,
      @NonNull LinearLayout llOrientation, @NonNull LinearLayout llParent,
      @NonNull AppCompatSeekBar readSettingSbBrightness, @NonNull LinearLayout readSettingTvFontMinus,
      @NonNull LinearLayout readSettingTvFontPlus, @NonNull RelativeLayout rlHorizontal,
      @NonNull RelativeLayout rlVertical, @NonNull TextView tvHorizontal, @NonNull TextView tvSize,
      @NonNull TextView tvVertical, @NonNull View vFontGap, @NonNull View vLineSpaceGap,
      @NonNull View vwNavigationBar) {
    this.rootView = rootView;
    this.cvBlack = cvBlack;
    this.cvGray = cvGray;
    this.cvGreen = cvGreen;
    this.cvYellow = cvYellow;
    this.ivHorizontal = ivHorizontal;
    this.ivLineSpaceMinus = ivLineSpaceMinus;
    this.ivLineSpacePlus = ivLineSpacePlus;
    this.ivSizeBig = ivSizeBig;
    this.ivSizeSmall = ivSizeSmall;
    this.ivTextFontMinus = ivTextFontMinus;
    this.ivTextFontPlus = ivTextFontPlus;
    this.ivVertical = ivVertical;
    this.llFontSeting = llFontSeting;
    this.llOrientation = llOrientation;
    this.llParent = llParent;
    this.readSettingSbBrightness = readSettingSbBrightness;
    this.readSettingTvFontMinus = readSettingTvFontMinus;
    this.readSettingTvFontPlus = readSettingTvFontPlus;
    this.rlHorizontal = rlHorizontal;
    this.rlVertical = rlVertical;
    this.tvHorizontal = tvHorizontal;
    this.tvSize = tvSize;
    this.tvVertical = tvVertical;
    this.vFontGap = vFontGap;
    this.vLineSpaceGap = vLineSpaceGap;
    this.vwNavigationBar = vwNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout as llParent.
    return rootView;
  }

  @NonNull
  public static MenuFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored and the caller must
    // set layout parameters if it adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the LinearLayout itself, which bind casts; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.menu_font_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFontSettingBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup breaks out it still names the failing view.
    int id;
    // Any missing view breaks out of this block to the throw below; reaching the return means all
    // 25 lookups succeeded.
    missingId: {
      // Lookup order decides which ID the error reports when several are missing: cv_black is
      // checked first and vwNavigationBar last.
      id = R.id.cv_black;
      ColorSelectView cvBlack = ViewBindings.findChildViewById(rootView, id);
      if (cvBlack == null) {
        break missingId;
      }

      id = R.id.cv_gray;
      ColorSelectView cvGray = ViewBindings.findChildViewById(rootView, id);
      if (cvGray == null) {
        break missingId;
      }

      id = R.id.cv_green;
      ColorSelectView cvGreen = ViewBindings.findChildViewById(rootView, id);
      if (cvGreen == null) {
        break missingId;
      }

      id = R.id.cv_yellow;
      ColorSelectView cvYellow = ViewBindings.findChildViewById(rootView, id);
      if (cvYellow == null) {
        break missingId;
      }

      id = R.id.iv_horizontal;
      ImageView ivHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_line_space_minus;
      ImageView ivLineSpaceMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSpaceMinus == null) {
        break missingId;
      }

      id = R.id.iv_line_space_plus;
      ImageView ivLineSpacePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSpacePlus == null) {
        break missingId;
      }

      id = R.id.iv_size_big;
      ImageView ivSizeBig = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeBig == null) {
        break missingId;
      }

      id = R.id.iv_size_small;
      ImageView ivSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeSmall == null) {
        break missingId;
      }

      id = R.id.iv_text_font_minus;
      ImageView ivTextFontMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivTextFontMinus == null) {
        break missingId;
      }

      id = R.id.iv_text_font_plus;
      ImageView ivTextFontPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivTextFontPlus == null) {
        break missingId;
      }

      id = R.id.iv_vertical;
      ImageView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      id = R.id.ll_font_seting;
      LinearLayout llFontSeting = ViewBindings.findChildViewById(rootView, id);
      if (llFontSeting == null) {
        break missingId;
      }

      id = R.id.ll_orientation;
      LinearLayout llOrientation = ViewBindings.findChildViewById(rootView, id);
      if (llOrientation == null) {
        break missingId;
      }

      // No lookup here, so id still holds the ll_orientation value; the next assignment replaces
      // it before it could be reported.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.read_setting_sb_brightness;
      AppCompatSeekBar readSettingSbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (readSettingSbBrightness == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_minus;
      LinearLayout readSettingTvFontMinus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontMinus == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_plus;
      LinearLayout readSettingTvFontPlus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontPlus == null) {
        break missingId;
      }

      id = R.id.rl_horizontal;
      RelativeLayout rlHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rlHorizontal == null) {
        break missingId;
      }

      id = R.id.rl_vertical;
      RelativeLayout rlVertical = ViewBindings.findChildViewById(rootView, id);
      if (rlVertical == null) {
        break missingId;
      }

      id = R.id.tv_horizontal;
      TextView tvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      TextView tvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvVertical == null) {
        break missingId;
      }

      id = R.id.v_font_gap;
      View vFontGap = ViewBindings.findChildViewById(rootView, id);
      if (vFontGap == null) {
        break missingId;
      }

      id = R.id.v_line_space_gap;
      View vLineSpaceGap = ViewBindings.findChildViewById(rootView, id);
      if (vLineSpaceGap == null) {
        break missingId;
      }

      id = R.id.vwNavigationBar;
      View vwNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (vwNavigationBar == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; swapping two views of the same type
      // would compile but bind the wrong view to a field.
      return new MenuFontSettingBinding((LinearLayout) rootView, cvBlack, cvGray, cvGreen, cvYellow,
          ivHorizontal, ivLineSpaceMinus, ivLineSpacePlus, ivSizeBig, ivSizeSmall, ivTextFontMinus,
          ivTextFontPlus, ivVertical, llFontSeting, llOrientation, llParent, readSettingSbBrightness,
          readSettingTvFontMinus, readSettingTvFontPlus, rlHorizontal, rlVertical, tvHorizontal,
          tvSize, tvVertical, vFontGap, vLineSpaceGap, vwNavigationBar);
    }
    // Example: if tv_size is absent, id was set to R.id.tv_size just before the failed lookup, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
      // Thrown only for a missing view; a view of the wrong type fails earlier with
      // ClassCastException instead.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

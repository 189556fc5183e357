/*
 * Binds a language list row: it inflates the row layout and resolves the selection icon, the
 * language label and the bottom divider view into final fields. bind checks each view by id in
 * order, throws on the first one missing, and casts the root to LinearLayout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class LanguageChooseItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any type with the bottom line id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivLanguageChooseSelsct;

  @NonNull
  public final TextView tvLanguageChooseLanguage;

  /**
   * Parameter order differs from field order: the bottom line comes last here, matching the order
   * of the arguments in bind.
   */
  public LanguageChooseItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLanguageChooseSelsct,
      @NonNull TextView tvLanguageChooseLanguage, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivLanguageChooseSelsct = ivLanguageChooseSelsct;
    this.tvLanguageChooseLanguage = tvLanguageChooseLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; addView attaches the view when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.language_choose_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageChooseItemLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing ID is reported.
    int id;
    // If the icon and the label are found but view_language_choose_bottom_line is not, id is left
    // on that last id and the exception names it.
    missingId: {
      id = R.id.iv_language_choose_selsct;
      ImageView ivLanguageChooseSelsct = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageChooseSelsct == null) {
        break missingId;
      }

      id = R.id.tv_language_choose_language;
      TextView tvLanguageChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageChooseLanguage == null) {
        break missingId;
      }

      id = R.id.view_language_choose_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      return new LanguageChooseItemLayoutBinding((LinearLayout) rootView,
          ivLanguageChooseSelsct, tvLanguageChooseLanguage, bottomLine);
    }
    // A missing required view throws NullPointerException naming its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_setting_my_about_layout, a LinearLayout row with one required text view. inflate
 * creates the tree detached from the parent and adds it afterward only on request. bind finds the
 * text view by id and throws with its resource name when the layout lacks it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemSettingMyAboutLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAboutThisApp;

  public ItemSettingMyAboutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAboutThisApp) {
    this.rootView = rootView;
    this.tvAboutThisApp = tvAboutThisApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMyAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMyAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own root rather than the parent, which bind
    // needs; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_setting_my_about_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingMyAboutLayoutBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_about_this_app;
      TextView tvAboutThisApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutThisApp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemSettingMyAboutLayoutBinding((LinearLayout) rootView, tvAboutThisApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

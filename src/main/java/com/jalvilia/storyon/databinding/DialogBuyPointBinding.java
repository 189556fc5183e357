/*
 * Binds dialog_buy_point to typed fields: a LinearLayout root, two image views, a RecyclerView and
 * four text views. inflate creates the tree and hands the root to bind. bind resolves each child
 * id in turn, reuses the root as rootLayout, and throws naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogBuyPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound as the androidx RecyclerView, so the element with recycler_view must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvMyJifen;

  @NonNull
  public final TextView tvMyJifen2;

  @NonNull
  public final TextView tvSubmit;

  public DialogBuyPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivClose, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAuthor, @NonNull TextView tvMyJifen,
      @NonNull TextView tvMyJifen2, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.tvAuthor = tvAuthor;
    this.tvMyJifen = tvMyJifen;
    this.tvMyJifen2 = tvMyJifen2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. A parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_buy_point, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyPointBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than found. The cast runs after icon and
      // iv_close resolve, so a wrong root type surfaces only when those two views exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_my_jifen;
      TextView tvMyJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvMyJifen == null) {
        break missingId;
      }

      id = R.id.tv_my_jifen2;
      TextView tvMyJifen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyJifen2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogBuyPointBinding((LinearLayout) rootView, icon, ivClose, rootLayout,
          recyclerView, tvAuthor, tvMyJifen, tvMyJifen2, tvSubmit);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, it names
    // tv_submit when that is the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

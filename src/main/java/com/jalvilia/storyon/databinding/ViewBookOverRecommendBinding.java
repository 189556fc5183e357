/*
 * Binds the view_book_over_recommend layout, a LinearLayout root with a RecyclerView, a nested
 * RelativeLayout and a TextView, to typed final fields. The inflate overloads create the view tree
 * and pass it to bind. bind casts the root, resolves three child IDs in order, and builds the
 * binding only when all are found. Otherwise it throws, naming the first missing ID.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ViewBookOverRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final TextView tvChangeText;

  /**
   * The arguments are stored as given. bind passes the same root view as rootView and rootLayout.
   */
  public ViewBookOverRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlChange, @NonNull TextView tvChangeText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.rlChange = rlChange;
    this.tvChangeText = tvChangeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookOverRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookOverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added manually, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_book_over_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookOverRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException before any child ID is checked. id is still unassigned at this point,
      // which compiles because the cast cannot break out of the block.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_change;
      // If recyclerView was found but rl_change is absent, the break leaves id as R.id.rl_change,
      // and the exception names it.
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.tv_change_text;
      // A view with this ID that is not a TextView throws ClassCastException on assignment instead
      // of the missing-ID error.
      TextView tvChangeText = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeText == null) {
        break missingId;
      }

      return new ViewBookOverRecommendBinding((LinearLayout) rootView, rootLayout, recyclerView,
          rlChange, tvChangeText);
    }
    // getResourceName turns the failing numeric ID into its resource name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

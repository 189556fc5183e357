/*
 * Binds the dialog_select_resolution_layout resource to a RecyclerView, a report TextView and its
 * LinearLayout root. inflate loads the layout and passes the root to bind, which casts the root
 * first, then finds the two children by id, throwing a NullPointerException naming the first id
 * not found.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogSelectResolutionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout innerRootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reportText;

  public DialogSelectResolutionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerRootLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView reportText) {
    this.rootView = rootView;
    this.innerRootLayout = innerRootLayout;
    this.recyclerView = recyclerView;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach; the caller adds getRoot() to a container.
   */
  @NonNull
  public static DialogSelectResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_select_resolution_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectResolutionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once. id is unset here but only read after a break, and every break
      // follows an assignment to it.
      LinearLayout innerRootLayout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      // A null result breaks out with id equal to R.id.recycler_view, so the message names that
      // view and tv_report is never searched.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      return new DialogSelectResolutionLayoutBinding((LinearLayout) rootView, innerRootLayout,
          recyclerView, reportText);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

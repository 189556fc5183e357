/*
 * Wraps the view_out_tag layout so callers can reach its root RelativeLayout and its RecyclerView
 * directly. Both inflate overloads inflate the layout unattached, optionally add it to the parent,
 * and then pass the root to bind. bind looks up the RecyclerView by id and either builds the
 * binding or throws an exception that names the missing view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

/**
 * A view Binding object can inflate XML layout resources and thereby directly reference all Views
 * that have an ID within the layout.
 */
public final class ViewOutTagBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewOut;

  public ViewOutTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewOut) {
    this.rootView = rootView;
    this.recyclerViewOut = recyclerViewOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, and the
    // view is added by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_out_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_out;
      RecyclerView recyclerViewOut = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOut == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ViewOutTagBinding((RelativeLayout) rootView, recyclerViewOut);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

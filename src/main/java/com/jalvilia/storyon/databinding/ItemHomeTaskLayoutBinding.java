/*
 * Plain view binding for the task item: inflate creates the item_home_task_layout view tree and
 * bind looks up the task RecyclerView inside it by id. Both views are kept as final references,
 * and nothing is bound or refreshed afterwards.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemHomeTaskLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTask;

  public ItemHomeTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTask) {
    this.rootView = rootView;
    this.recyclerTask = recyclerTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out to the code below, which throws with the id's
    // resource name.
    missingId: {
      id = R.id.recycler_task;
      RecyclerView recyclerTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHomeTaskLayoutBinding((LinearLayout) rootView, recyclerTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

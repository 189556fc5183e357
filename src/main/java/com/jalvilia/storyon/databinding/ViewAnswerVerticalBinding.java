/*
 * Wraps the view_answer_vertical layout, a LinearLayout root holding an AnswerView, in typed final
 * fields. The inflate overloads inflate the layout and call bind. bind resolves the single child
 * ID, then casts the root, and either creates the binding or throws, naming the missing ID.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.read.view.AnswerView;
import com.jalvilia.storyon.R;

public final class ViewAnswerVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AnswerView answerView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * bind passes the same root view for rootView and rootLayout.
   */
  public ViewAnswerVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AnswerView answerView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added, so attachToParent true requires a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_answer_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answerView;
      AnswerView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after answerView is found. A root of another type
      // throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewAnswerVerticalBinding((LinearLayout) rootView, answerView, rootLayout);
    }
    // Reached only when the answerView lookup returned null, so id is R.id.answerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_answer_horizontal layout, a RelativeLayout root holding an AnswerView and a
 * BookView, to typed final fields. inflate builds the view tree and passes it to bind. bind looks
 * up answerView first and then bookView, and either creates the binding or throws, naming the
 * first ID that is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.view.AnswerView;
import com.jalvilia.storyon.R;

public final class ViewAnswerHorizontalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AnswerView answerView;

  @NonNull
  public final BookView bookView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The argument order is root, answerView, bookView, rootLayout. bind passes the same root view
   * as the first and last argument.
   */
  public ViewAnswerHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerView answerView, @NonNull BookView bookView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.bookView = bookView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means attachToParent true requires a non-null
    // parent. A null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_answer_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answerView;
      AnswerView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.bookView;
      // If answerView was found but bookView is missing, id now holds R.id.bookView, and that is
      // the ID named in the exception.
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed. A root of another type throws
      // ClassCastException rather than the missing-ID error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ViewAnswerHorizontalBinding((RelativeLayout) rootView, answerView, bookView,
          rootLayout);
    }
    // Control reaches here only by breaking out of the block above, with id set to the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

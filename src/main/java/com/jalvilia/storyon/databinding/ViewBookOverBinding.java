/*
 * Binds the view_book_over layout, whose root is an ExposureLayout, to typed final fields for a
 * BookOverRecommend, an ImageView, a LinearLayout, three TextViews and two plain Views. The
 * inflate overloads create the view tree and delegate to bind. bind finds bookOverRecommend, casts
 * the root, then finds the remaining seven children in order. It builds the binding only if all
 * lookups succeed, and otherwise throws, naming the first missing ID.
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

import com.jalvilia.page.read.view.BookOverRecommend;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.ExposureLayout;

public final class ViewBookOverBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final BookOverRecommend bookOverRecommend;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ExposureLayout rootLayout;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvMoreBook;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvRecommendForU;

  @NonNull
  public final View vLeftLine;

  @NonNull
  public final View vRightLine;

  /**
   * The constructor's parameter order differs from the field order. rootLayout comes third, before
   * ivEnd, so direct callers must follow this signature. bind passes the same root view as
   * rootView and rootLayout.
   */
  public ViewBookOverBinding(@NonNull ExposureLayout rootView,
      @NonNull BookOverRecommend bookOverRecommend, @NonNull ExposureLayout rootLayout,
      @NonNull ImageView ivEnd, @NonNull LinearLayout rl, @NonNull TextView tvMoreBook,
      @NonNull TextView tvOver, @NonNull TextView tvRecommendForU, @NonNull View vLeftLine,
      @NonNull View vRightLine) {
    this.rootView = rootView;
    this.bookOverRecommend = bookOverRecommend;
    this.ivEnd = ivEnd;
    this.rootLayout = rootLayout;
    this.rl = rl;
    this.tvMoreBook = tvMoreBook;
    this.tvOver = tvOver;
    this.tvRecommendForU = tvRecommendForU;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_book_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookOverBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that lookup's ID. For example, a layout with
    // no v_left_line passes the six earlier lookups, and the exception then names v_left_line.
    missingId: {
      id = R.id.bookOverRecommend;
      BookOverRecommend bookOverRecommend = ViewBindings.findChildViewById(rootView, id);
      if (bookOverRecommend == null) {
        break missingId;
      }

      // The root is cast to ExposureLayout right after the first lookup. A root of another type
      // throws ClassCastException before the remaining children are searched.
      ExposureLayout rootLayout = (ExposureLayout) rootView;

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.rl;
      // rl is looked up as a LinearLayout. A view with this ID of another type fails with
      // ClassCastException on assignment.
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_more_book;
      TextView tvMoreBook = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBook == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_recommend_for_u;
      TextView tvRecommendForU = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendForU == null) {
        break missingId;
      }

      id = R.id.v_left_line;
      View vLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLine == null) {
        break missingId;
      }

      id = R.id.v_right_line;
      View vRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vRightLine == null) {
        break missingId;
      }

      return new ViewBookOverBinding((ExposureLayout) rootView, bookOverRecommend, rootLayout, ivEnd,
          rl, tvMoreBook, tvOver, tvRecommendForU, vLeftLine, vRightLine);
    }
    // Control only arrives here by breaking out of the block above. The message is built from the
    // resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

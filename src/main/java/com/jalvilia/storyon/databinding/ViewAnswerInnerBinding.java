/*
 * Binds the view_answer_inner layout, a RelativeLayout root with an ImageView and two TextViews,
 * to typed final fields. The inflate overloads create the view tree and delegate to bind. bind
 * finds iv_result, casts the root, then finds tv_content and tv_num, and it throws on the first ID
 * not present.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ViewAnswerInnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  /**
   * The arguments are stored unchanged. bind supplies the root twice, as rootView and as
   * rootLayout, so both fields reference one view.
   */
  public ViewAnswerInnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivResult,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added manually, so attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_answer_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_result;
      // The lookup result is cast to ImageView. A view with this ID of some other type throws
      // ClassCastException here instead of counting as missing.
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A non-RelativeLayout root throws
      // ClassCastException only after iv_result has been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If the layout lacks tv_num, the two earlier lookups succeed, id is left as R.id.tv_num,
      // and the exception names that ID.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ViewAnswerInnerBinding((RelativeLayout) rootView, ivResult, rootLayout, tvContent,
          tvNum);
    }
    // getResourceName converts the failing ID into its resource name, which forms the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

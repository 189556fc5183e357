/*
 * Binds the dialog_edit_sex_layout resource to its LinearLayout root and four required TextViews:
 * tvCancel, tvMan, tvNotShow and tvWoman. Callers either inflate the layout here or pass an
 * existing tree to bind, and both routes end in bind. bind resolves the four ids one by one and
 * builds the binding only when all are present. The first absent id, in the order cancel, man,
 * not_show, woman, is named in the thrown NullPointerException.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class DialogEditSexLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNotShow;

  @NonNull
  public final TextView tvWoman;

  private DialogEditSexLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvMan, @NonNull TextView tvNotShow, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvNotShow = tvNotShow;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is the layout root that bind and getRoot
    // need. Adding it to the parent is done by hand when attachToParent is set, and in that case a
    // null parent throws.
    View root = inflater.inflate(R.layout.dialog_edit_sex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSexLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_not_show;
      TextView tvNotShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShow == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind expects the view passed in to be the
      // layout's LinearLayout root, not one of its children.
      return new DialogEditSexLayoutBinding((LinearLayout) rootView, tvCancel, tvMan, tvNotShow,
          tvWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

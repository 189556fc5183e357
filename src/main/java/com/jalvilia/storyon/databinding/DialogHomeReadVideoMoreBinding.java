/*
 * Holds the views of the dialog_home_read_video_more layout for data binding: final references to
 * the root ConstraintLayout, a RecyclerView, two TextViews and two plain Views. Static factories
 * either inflate that layout or bind an already inflated root. The short bind and inflate
 * overloads pass DataBindingUtil's default component into the WithComponent variants, which call
 * ViewDataBinding's bind or inflateInternal with the layout id and cast the result. The subclass
 * in this document supplies the views through the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;

public abstract class DialogHomeReadVideoMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View guideView;

  @NonNull
  public final View lineView;

  /**
   * The first three arguments go straight to ViewDataBinding. The six views are stored as given,
   * and because the fields are final they cannot be swapped later.
   */
  public DialogHomeReadVideoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, TextView tvOption, TextView tvCancel,
      View guideView, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.tvOption = tvOption;
    this.tvCancel = tvCancel;
    this.guideView = guideView;
    this.lineView = lineView;
  }

  public static DialogHomeReadVideoMoreBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast assumes that the binding returned for this layout id is of this type.
    return (DialogHomeReadVideoMoreBinding)bind(bindingComponent, root, R.layout.dialog_home_read_video_more);
  }

  public static DialogHomeReadVideoMoreBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogHomeReadVideoMoreBinding)inflateInternal(inflater, R.layout.dialog_home_read_video_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogHomeReadVideoMoreBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false creates the view detached, so the caller must add it
    // to a container itself.
    return (DialogHomeReadVideoMoreBinding)inflateInternal(inflater, R.layout.dialog_home_read_video_more, null, false, bindingComponent);
  }

  @NonNull
  public static DialogHomeReadVideoMoreBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeReadVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeReadVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Binds a list section with two parallel halves, positive and reverse. Each half has a
 * RelativeLayout, an ImageView, an included editor layout and a NoScrollRecyclerView. bind finds
 * each child by id in a fixed order. For the two included layouts, it first finds the included
 * root view and then passes it to ItemAppraiseEditorPositiveBinding.bind or
 * ItemAppraiseEditorBinding.bind, storing the nested binding instead of the view. Any missing
 * child ends the block, and bind throws naming that id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.sky.sea.util.view.NoScrollRecyclerView;

public final class ItemAppraiseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyPositive;

  @NonNull
  public final RelativeLayout emptyReverse;

  @NonNull
  public final ImageView ivCommentEmptyPositive;

  @NonNull
  public final ImageView ivCommentEmptyReverse;

  /**
   * This is the nested binding for the included layout. Its root is reachable through getRoot and
   * its image through iv.
   */
  @NonNull
  public final ItemAppraiseEditorPositiveBinding llytEditorPositive;

  @NonNull
  public final ItemAppraiseEditorBinding llytEditorReverse;

  /**
   * This is the same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final LinearLayout rootList;

  @NonNull
  public final NoScrollRecyclerView rvPointPositive;

  @NonNull
  public final NoScrollRecyclerView rvPointReverse;

  private ItemAppraiseListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyPositive, @NonNull RelativeLayout emptyReverse,
      @NonNull ImageView ivCommentEmptyPositive, @NonNull ImageView ivCommentEmptyReverse,
      @NonNull ItemAppraiseEditorPositiveBinding llytEditorPositive,
      @NonNull ItemAppraiseEditorBinding llytEditorReverse, @NonNull LinearLayout rootList,
      @NonNull NoScrollRecyclerView rvPointPositive,
      @NonNull NoScrollRecyclerView rvPointReverse) {
    this.rootView = rootView;
    this.emptyPositive = emptyPositive;
    this.emptyReverse = emptyReverse;
    this.ivCommentEmptyPositive = ivCommentEmptyPositive;
    this.ivCommentEmptyReverse = ivCommentEmptyReverse;
    this.llytEditorPositive = llytEditorPositive;
    this.llytEditorReverse = llytEditorReverse;
    this.rootList = rootList;
    this.rvPointPositive = rvPointPositive;
    this.rvPointReverse = rvPointReverse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppraiseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent used only for layout parameters. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_appraise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppraiseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_positive;
      RelativeLayout emptyPositive = ViewBindings.findChildViewById(rootView, id);
      if (emptyPositive == null) {
        break missingId;
      }

      id = R.id.empty_reverse;
      RelativeLayout emptyReverse = ViewBindings.findChildViewById(rootView, id);
      if (emptyReverse == null) {
        break missingId;
      }

      id = R.id.iv_comment_empty_positive;
      ImageView ivCommentEmptyPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentEmptyPositive == null) {
        break missingId;
      }

      id = R.id.iv_comment_empty_reverse;
      ImageView ivCommentEmptyReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentEmptyReverse == null) {
        break missingId;
      }

      id = R.id.llyt_editor_positive;
      View llytEditorPositive = ViewBindings.findChildViewById(rootView, id);
      if (llytEditorPositive == null) {
        break missingId;
      }
      // The nested bind runs its own lookup for iv inside the included view and casts that view to
      // LinearLayout. If iv is missing, the nested bind throws itself, so the message names iv
      // rather than llyt_editor_positive, and the later children are never checked.
      ItemAppraiseEditorPositiveBinding binding_llytEditorPositive = ItemAppraiseEditorPositiveBinding.bind(llytEditorPositive);

      id = R.id.llyt_editor_reverse;
      View llytEditorReverse = ViewBindings.findChildViewById(rootView, id);
      if (llytEditorReverse == null) {
        break missingId;
      }
      ItemAppraiseEditorBinding binding_llytEditorReverse = ItemAppraiseEditorBinding.bind(llytEditorReverse);

      // The cast happens before the two recycler views are looked up. A root that is not a
      // LinearLayout therefore fails with ClassCastException ahead of any missing-recycler error.
      LinearLayout rootList = (LinearLayout) rootView;

      id = R.id.rv_point_positive;
      NoScrollRecyclerView rvPointPositive = ViewBindings.findChildViewById(rootView, id);
      if (rvPointPositive == null) {
        break missingId;
      }

      id = R.id.rv_point_reverse;
      NoScrollRecyclerView rvPointReverse = ViewBindings.findChildViewById(rootView, id);
      if (rvPointReverse == null) {
        break missingId;
      }

      return new ItemAppraiseListBinding((LinearLayout) rootView, emptyPositive, emptyReverse,
          ivCommentEmptyPositive, ivCommentEmptyReverse, binding_llytEditorPositive,
          binding_llytEditorReverse, rootList, rvPointPositive, rvPointReverse);
    }
    // id is the last value set before the break. For example, a missing rv_point_reverse leaves id
    // at R.id.rv_point_reverse, because every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

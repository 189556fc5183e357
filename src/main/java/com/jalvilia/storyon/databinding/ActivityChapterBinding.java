/*
 * Exposes the views of the activity_chapter layout, which are a back area, a book-name label, a
 * divider, a RecyclerView, and a lock area with its own text and discount labels, together with a
 * book-name string. The static inflate methods fall back to the default binding component and pass
 * the layout id to ViewDataBinding.inflateInternal. The bind methods cast the result for a view
 * that already exists. The subclass matches views to constructor arguments and tracks pending
 * rebinds.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;

public abstract class ActivityChapterBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The constructor sets every view field once, so each one keeps pointing at the same view for
   * the life of the binding.
   */
  public final View bottomLine;

  public final LinearLayout llBack;

  public final RecyclerView chapterList;

  /**
   * This RelativeLayout contains the lockText and discountText labels in the layout's own
   * structure, as the subclass's slot order shows.
   */
  public final RelativeLayout lockLayout;

  public final LinearLayout rootLayout;

  public final TextView discountText;

  public final TextView lockText;

  public final TextView bookNameText;

  /**
   * Set only by the subclass's setBookName, and it is null until then.
   */
  public String mBookName;

  /**
   * The parameter order is not the order of the layout's ids, so the subclass has to pass each
   * slot into its matching position here.
   */
  public ActivityChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, LinearLayout llBack, RecyclerView chapterList, RelativeLayout lockLayout,
      LinearLayout rootLayout, TextView discountText, TextView lockText, TextView bookNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.llBack = llBack;
    this.chapterList = chapterList;
    this.lockLayout = lockLayout;
    this.rootLayout = rootLayout;
    this.discountText = discountText;
    this.lockText = lockText;
    this.bookNameText = bookNameText;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityChapterBinding>inflateInternal(inflater, R.layout.activity_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so attaching getRoot() is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChapterBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityChapterBinding>inflateInternal(inflater, R.layout.activity_chapter, null, false, component);
  }

  public static ActivityChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChapterBinding bind(View view, Object component) {
    // The cast is only valid for a view inflated from activity_chapter.
    return (ActivityChapterBinding)bind(component, view, R.layout.activity_chapter);
  }
}

/*
 * Wraps the view tree of the home_activity_layout resource and exposes each view with a required
 * id as a final field. inflate builds the tree and hands its root to bind, which looks up every id
 * in a fixed order. If all are found, bind calls the private constructor with all of them;
 * otherwise it throws, naming the first id it could not find. A binding therefore exists only when
 * every listed view is present, so callers can use its fields without null checks. The root
 * RelativeLayout is held twice, as rootView for getRoot and as rlMainBg.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.sky.sea.weight.WindowInsetsFrameLayout;

public final class HomeActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WindowInsetsFrameLayout contentFrame;

  @NonNull
  public final ImageView ivHomeFind;

  @NonNull
  public final ImageView ivHomeHome;

  @NonNull
  public final ImageView ivHomeStudent;

  @NonNull
  public final ImageView ivHomeTopic;

  @NonNull
  public final ImageView ivHomeWork;

  @NonNull
  public final LinearLayout llBootom;

  @NonNull
  public final LinearLayout llHomeFind;

  @NonNull
  public final LinearLayout llHomeHome;

  @NonNull
  public final LinearLayout llHomeStudent;

  @NonNull
  public final LinearLayout llHomeWork;

  @NonNull
  public final LinearLayout llTopicTab;

  /**
   * Not found through an id lookup but set to the root view itself, because findChildViewById only
   * searches the root's descendants and would never return the root.
   */
  @NonNull
  public final RelativeLayout rlMainBg;

  @NonNull
  public final TextView tvHomeFind;

  @NonNull
  public final TextView tvHomeHome;

  @NonNull
  public final TextView tvHomeStudent;

  @NonNull
  public final TextView tvHomeTopic;

  @NonNull
  public final TextView tvHomeWork;

  @NonNull
  public final View vMainLine;

  /**
   * Private, so bind is the only way to get an instance; it calls this only after every lookup has
   * succeeded, which keeps the non-null promise on each field.
   */
  private HomeActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull WindowInsetsFrameLayout contentFrame, @NonNull ImageView ivHomeFind,
      @NonNull ImageView ivHomeHome, @NonNull ImageView ivHomeStudent,
      @NonNull ImageView ivHomeTopic, @NonNull ImageView ivHomeWork, @NonNull LinearLayout llBootom,
      @NonNull LinearLayout llHomeFind, @NonNull LinearLayout llHomeHome,
      @NonNull LinearLayout llHomeStudent, @NonNull LinearLayout llHomeWork,
      @NonNull LinearLayout llTopicTab, @NonNull RelativeLayout rlMainBg,
      @NonNull TextView tvHomeFind, @NonNull TextView tvHomeHome, @NonNull TextView tvHomeStudent,
      @NonNull TextView tvHomeTopic, @NonNull TextView tvHomeWork, @NonNull View vMainLine) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.ivHomeFind = ivHomeFind;
    this.ivHomeHome = ivHomeHome;
    this.ivHomeStudent = ivHomeStudent;
    this.ivHomeTopic = ivHomeTopic;
    this.ivHomeWork = ivHomeWork;
    this.llBootom = llBootom;
    this.llHomeFind = llHomeFind;
    this.llHomeHome = llHomeHome;
    this.llHomeStudent = llHomeStudent;
    this.llHomeWork = llHomeWork;
    this.llTopicTab = llTopicTab;
    this.rlMainBg = rlMainBg;
    this.tvHomeFind = tvHomeFind;
    this.tvHomeHome = tvHomeHome;
    this.tvHomeStudent = tvHomeStudent;
    this.tvHomeTopic = tvHomeTopic;
    this.tvHomeWork = tvHomeWork;
    this.vMainLine = vMainLine;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout's real root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached
    // anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand below lets a given parent
    // still supply layout params while attaching stays under the flag. When attachToParent is
    // true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.home_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // and only that path reaches the throw below, while success returns from inside. Lookups stop
    // at the first miss; if iv_home_find and ll_bootom were both absent, only iv_home_find is
    // reported.
    missingId: {
      id = R.id.content_frame;
      WindowInsetsFrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.iv_home_find;
      ImageView ivHomeFind = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFind == null) {
        break missingId;
      }

      id = R.id.iv_home_home;
      ImageView ivHomeHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHome == null) {
        break missingId;
      }

      id = R.id.iv_home_student;
      ImageView ivHomeStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeStudent == null) {
        break missingId;
      }

      id = R.id.iv_home_topic;
      ImageView ivHomeTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopic == null) {
        break missingId;
      }

      id = R.id.iv_home_work;
      ImageView ivHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWork == null) {
        break missingId;
      }

      id = R.id.ll_bootom;
      LinearLayout llBootom = ViewBindings.findChildViewById(rootView, id);
      if (llBootom == null) {
        break missingId;
      }

      id = R.id.ll_home_find;
      LinearLayout llHomeFind = ViewBindings.findChildViewById(rootView, id);
      if (llHomeFind == null) {
        break missingId;
      }

      id = R.id.ll_home_home;
      LinearLayout llHomeHome = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHome == null) {
        break missingId;
      }

      id = R.id.ll_home_student;
      LinearLayout llHomeStudent = ViewBindings.findChildViewById(rootView, id);
      if (llHomeStudent == null) {
        break missingId;
      }

      id = R.id.ll_home_work;
      LinearLayout llHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (llHomeWork == null) {
        break missingId;
      }

      id = R.id.ll_topic_tab;
      LinearLayout llTopicTab = ViewBindings.findChildViewById(rootView, id);
      if (llTopicTab == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose root is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      RelativeLayout rlMainBg = (RelativeLayout) rootView;

      id = R.id.tv_home_find;
      TextView tvHomeFind = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFind == null) {
        break missingId;
      }

      id = R.id.tv_home_home;
      TextView tvHomeHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHome == null) {
        break missingId;
      }

      id = R.id.tv_home_student;
      TextView tvHomeStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStudent == null) {
        break missingId;
      }

      id = R.id.tv_home_topic;
      TextView tvHomeTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopic == null) {
        break missingId;
      }

      id = R.id.tv_home_work;
      TextView tvHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWork == null) {
        break missingId;
      }

      id = R.id.v_main_line;
      View vMainLine = ViewBindings.findChildViewById(rootView, id);
      if (vMainLine == null) {
        break missingId;
      }

      // Reached only after all 18 lookups found a view; the root cast again for rootView is the
      // same object as rlMainBg.
      return new HomeActivityLayoutBinding((RelativeLayout) rootView, contentFrame, ivHomeFind,
          ivHomeHome, ivHomeStudent, ivHomeTopic, ivHomeWork, llBootom, llHomeFind, llHomeHome,
          llHomeStudent, llHomeWork, llTopicTab, rlMainBg, tvHomeFind, tvHomeHome, tvHomeStudent,
          tvHomeTopic, tvHomeWork, vMainLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with a readable name such as id/iv_home_find rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

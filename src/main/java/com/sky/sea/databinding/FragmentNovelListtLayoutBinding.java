/*
 * Binds the novel list layout. inflate builds the view tree from its resource and gives the root
 * to bind, which finds four required children, among them a GuideBookHistoryView. It passes them,
 * with the RelativeLayout root, to the private constructor. bind may be used alone on a root
 * inflated elsewhere, and it returns a binding only when all four ids are present.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sky.sea.util.view.GuideBookHistoryView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentNovelListtLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNovelList;

  /**
   * The view under gtv_book_history_guide must be a GuideBookHistoryView or a subclass. The
   * generic result of findChildViewById is cast on assignment, so any other type fails with
   * ClassCastException.
   */
  @NonNull
  public final GuideBookHistoryView gtvBookHistoryGuide;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SwipeRecyclerView srvNovelList;

  private FragmentNovelListtLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNovelList, @NonNull GuideBookHistoryView gtvBookHistoryGuide,
      @NonNull SmartRefreshLayout srl, @NonNull SwipeRecyclerView srvNovelList) {
    this.rootView = rootView;
    this.flNovelList = flNovelList;
    this.gtvBookHistoryGuide = gtvBookHistoryGuide;
    this.srl = srl;
    this.srvNovelList = srvNovelList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovelListtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelListtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false takes parent's layout params for the root. The root
    // is added below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_novel_listt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovelListtLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception.
    int id;
    // Ids are tried in field order, and the first absent one breaks to the throw with id still
    // holding it. For example, a layout without srl passes fl_novel_list and
    // gtv_book_history_guide, then stops with id equal to R.id.srl.
    missingId: {
      id = R.id.fl_novel_list;
      FrameLayout flNovelList = ViewBindings.findChildViewById(rootView, id);
      if (flNovelList == null) {
        break missingId;
      }

      id = R.id.gtv_book_history_guide;
      GuideBookHistoryView gtvBookHistoryGuide = ViewBindings.findChildViewById(rootView, id);
      if (gtvBookHistoryGuide == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srv_novel_list;
      SwipeRecyclerView srvNovelList = ViewBindings.findChildViewById(rootView, id);
      if (srvNovelList == null) {
        break missingId;
      }

      return new FragmentNovelListtLayoutBinding((RelativeLayout) rootView, flNovelList,
          gtvBookHistoryGuide, srl, srvNovelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

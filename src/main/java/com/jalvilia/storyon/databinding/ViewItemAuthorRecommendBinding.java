/*
 * Declares the data-binding holder for view_item_author_recommend. It keeps the layout's views as
 * final fields and holds the AuthorBean variable, while a subclass sets the bean and pushes its
 * values into the views. The inflate overloads all lead to ViewDataBinding.inflateInternal with
 * this layout id, and those without a component argument use DataBindingUtil's default component.
 * bind follows the same pattern through ViewDataBinding.bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.net.response.GetFindRecommendAuthorListResp;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public abstract class ViewItemAuthorRecommendBinding extends ViewDataBinding {

  /**
   * Bean currently shown by the row. It is null until set, it is written by the subclass's setter,
   * and it is read each time bindings run.
   */
  public GetFindRecommendAuthorListResp.AuthorBean mAuthorBean;

  @NonNull
  public final ExposureLayout rootLayout;

  @NonNull
  public final ImageView ivFollowIcon;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvPenName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvUpdated;

  @NonNull
  public final View viewLast;

  /**
   * Hands the component, root and count of observed fields to ViewDataBinding, then keeps the
   * views that were already located; it does no lookup itself.
   */
  public ViewItemAuthorRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureLayout rootLayout, ImageView ivFollowIcon, RoundImageView ivAvatar, RelativeLayout rl,
      RelativeLayout rlFollow, TextView tvFollow, TextView tvFansNum, TextView tvPenName,
      TextView tvIntro, TextView tvUpdated, View viewLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivFollowIcon = ivFollowIcon;
    this.ivAvatar = ivAvatar;
    this.rl = rl;
    this.rlFollow = rlFollow;
    this.tvFollow = tvFollow;
    this.tvFansNum = tvFansNum;
    this.tvPenName = tvPenName;
    this.tvIntro = tvIntro;
    this.tvUpdated = tvUpdated;
    this.viewLast = viewLast;
  }

  @NonNull
  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container and no attachment, only the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, with root and attachToRoot passed through
    // unchanged.
    return ViewDataBinding.<ViewItemAuthorRecommendBinding>inflateInternal(inflater, R.layout.view_item_author_recommend, root, attachToRoot, component);
  }

  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemAuthorRecommendBinding>inflateInternal(inflater, R.layout.view_item_author_recommend, null, false, component);
  }

  public static ViewItemAuthorRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemAuthorRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id, rather than by searching the view for child ids
    // as the plain view bindings do.
    return (ViewItemAuthorRecommendBinding) ViewDataBinding.bind(component, view, R.layout.view_item_author_recommend);
  }
}

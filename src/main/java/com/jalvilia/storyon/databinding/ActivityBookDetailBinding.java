/*
 * Holds typed references to the views of the activity_book_detail layout, plus one String
 * variable, mBookTitle. Among the views are two RecyclerViews, a rating bar and an ExpandTextView
 * description. The static inflate and bind overloads without a component argument use
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass
 * R.layout.activity_book_detail to ViewDataBinding. The constructor stores the views handed to it,
 * so the subclass decides which inflated view fills each field and how mBookTitle is set.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.InnerTag;
import com.jalvilia.widget.ResizableImageView;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.expandText.ExpandTextView;
import com.xl.ratingbar.MyRatingBar;

public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  /**
   * A project widget; the subclass fills it by casting the view with id exposureLayout, so that
   * view must be an ExposureLayout.
   */
  public final ExposureLayout exposureLayout;

  public final ImageView ivBack;

  /**
   * Declared as the project's ResizableImageView, so the matching view in the layout must be of
   * that class for the cast that fills it to succeed.
   */
  public final ResizableImageView ivBg;

  public final RoundImageView ivBookphoto;

  public final ImageView ivDownloadBt;

  public final ImageView ivMore;

  public final ImageView ivReward;

  public final ImageView ivShare;

  public final ImageView ivTopMore;

  public final LinearLayout llBack;

  public final LinearLayout llBottom;

  public final LinearLayout llDownloadTop;

  public final LinearLayout llDpAddBookShelf;

  public final LinearLayout llGuessULike;

  public final LinearLayout llMore;

  public final LinearLayout llNovelmenu;

  public final LinearLayout llPrice;

  public final LinearLayout llShare;

  public final LinearLayout llShuping;

  public final LinearLayout llToShuping;

  /**
   * llTop is a RelativeLayout, while the other ll fields here are LinearLayouts; code that casts
   * or assigns it must use RelativeLayout.
   */
  public final RelativeLayout llTop;

  public final LinearLayout llread;

  public final InnerTag outTagView;

  /**
   * The subclass fills rlContent from slot 0, so it holds the layout's root view rather than a
   * child of it.
   */
  public final RelativeLayout rlContent;

  public final RelativeLayout rlMore;

  public final RelativeLayout rlReward;

  public final RelativeLayout rlTitle;

  public final RecyclerView rvGuessULike;

  public final RecyclerView rvShuping;

  /**
   * Typed as MyRatingBar from com.xl.ratingbar rather than android.widget.RatingBar, so calls on
   * it go through that widget's own API.
   */
  public final MyRatingBar starBar;

  public final NestedScrollView svDpContent;

  public final TextView tvBookauthor;

  public final TextView tvBookname;

  public final TextView tvBookstatus;

  public final TextView tvBookwordsnum;

  public final TextView tvCommentState;

  /**
   * Typed as the project's ExpandTextView rather than TextView, so the layout view with id
   * tv_description must be that class.
   */
  public final ExpandTextView tvDescription;

  public final TextView tvDpAddBookShelf;

  public final TextView tvGiveReward;

  public final TextView tvName;

  public final TextView tvPoint;

  public final TextView tvPointEmpty;

  public final TextView tvPointFen;

  public final TextView tvPointNumber;

  public final TextView tvPrice;

  public final TextView tvPrice2;

  public final TextView tvRead;

  public final TextView tvShupingCounter;

  public final TextView tvTitle;

  public final TextView tvnewchaper;

  /**
   * Holds the value set through setVariable with id 1 or through setBookTitle in the subclass; it
   * is null until then.
   */
  public String mBookTitle;

  /**
   * The fifty view arguments are stored in the order declared, and the subclass must pass them in
   * that same order. Two arguments of the same type, such as tvPrice and tvPrice2, compile if
   * swapped but then bind the wrong views. _localFieldCount goes up to ViewDataBinding as the
   * number of observable fields.
   */
  public ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureLayout exposureLayout, ImageView ivBack, ResizableImageView ivBg,
      RoundImageView ivBookphoto, ImageView ivDownloadBt, ImageView ivMore, ImageView ivReward,
      ImageView ivShare, ImageView ivTopMore, LinearLayout llBack, LinearLayout llBottom,
      LinearLayout llDownloadTop, LinearLayout llDpAddBookShelf, LinearLayout llGuessULike,
      LinearLayout llMore, LinearLayout llNovelmenu, LinearLayout llPrice, LinearLayout llShare,
      LinearLayout llShuping, LinearLayout llToShuping, RelativeLayout llTop, LinearLayout llread,
      InnerTag outTagView, RelativeLayout rlContent, RelativeLayout rlMore, RelativeLayout rlReward,
      RelativeLayout rlTitle, RecyclerView rvGuessULike, RecyclerView rvShuping,
      MyRatingBar starBar, NestedScrollView svDpContent, TextView tvBookauthor, TextView tvBookname,
      TextView tvBookstatus, TextView tvBookwordsnum, TextView tvCommentState,
      ExpandTextView tvDescription, TextView tvDpAddBookShelf, TextView tvGiveReward,
      TextView tvName, TextView tvPoint, TextView tvPointEmpty, TextView tvPointFen,
      TextView tvPointNumber, TextView tvPrice, TextView tvPrice2, TextView tvRead,
      TextView tvShupingCounter, TextView tvTitle, TextView tvnewchaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exposureLayout = exposureLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBookphoto = ivBookphoto;
    this.ivDownloadBt = ivDownloadBt;
    this.ivMore = ivMore;
    this.ivReward = ivReward;
    this.ivShare = ivShare;
    this.ivTopMore = ivTopMore;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llDownloadTop = llDownloadTop;
    this.llDpAddBookShelf = llDpAddBookShelf;
    this.llGuessULike = llGuessULike;
    this.llMore = llMore;
    this.llNovelmenu = llNovelmenu;
    this.llPrice = llPrice;
    this.llShare = llShare;
    this.llShuping = llShuping;
    this.llToShuping = llToShuping;
    this.llTop = llTop;
    this.llread = llread;
    this.outTagView = outTagView;
    this.rlContent = rlContent;
    this.rlMore = rlMore;
    this.rlReward = rlReward;
    this.rlTitle = rlTitle;
    this.rvGuessULike = rvGuessULike;
    this.rvShuping = rvShuping;
    this.starBar = starBar;
    this.svDpContent = svDpContent;
    this.tvBookauthor = tvBookauthor;
    this.tvBookname = tvBookname;
    this.tvBookstatus = tvBookstatus;
    this.tvBookwordsnum = tvBookwordsnum;
    this.tvCommentState = tvCommentState;
    this.tvDescription = tvDescription;
    this.tvDpAddBookShelf = tvDpAddBookShelf;
    this.tvGiveReward = tvGiveReward;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPointEmpty = tvPointEmpty;
    this.tvPointFen = tvPointFen;
    this.tvPointNumber = tvPointNumber;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvRead = tvRead;
    this.tvShupingCounter = tvShupingCounter;
    this.tvTitle = tvTitle;
    this.tvnewchaper = tvnewchaper;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, the inflated view is not added to
    // root, which then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching it anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Common end point for inflating: inflateInternal inflates R.layout.activity_book_detail and
    // returns the binding, typed by the type argument.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, component);
  }

  public static ActivityBookDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null and false means the binding's root has no parent and no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
  }

  public static ActivityBookDetailBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; it delegates using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookDetailBinding bind(View view, Object component) {
    // The cast assumes the binding ViewDataBinding returns for this layout id is of this class.
    return (ActivityBookDetailBinding)bind(component, view, R.layout.activity_book_detail);
  }
}

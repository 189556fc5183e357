/*
 * Binds the item_novel_comment_layout layout, a RelativeLayout tree, to twenty-one typed child
 * fields plus the root. The inflate overloads create the tree and delegate to bind, which finds
 * each child by id in a fixed order and passes them to the constructor. Unlike a root-first cast,
 * the root is cast to RelativeLayout only in the final constructor call, after every lookup has
 * succeeded. A child that cannot be found stops bind with a NullPointerException that carries the
 * resource name of its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.CircleImageView;
import com.sky.sea.util.view.FloorView;
import com.xl.ratingbar.MyRatingBar;

public final class ItemNovelCommentLayoutBinding implements ViewBinding {
    /**
     * The top RelativeLayout of the item; getRoot returns it, and it is cast only once the child
     * lookups are done.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CircleImageView civAuthorPic;

    @NonNull
    public final CircleImageView civCommentPic;

    /**
     * FloorView comes from a separate utility package; this binding only finds and holds it by the
     * fv_comment id.
     */
    @NonNull
    public final FloorView fvComment;

    @NonNull
    public final ImageView ivCommentPraise;

    @NonNull
    public final ImageView ivCommentReportOrDelete;

    @NonNull
    public final LinearLayout llAuthorCommentTop;

    @NonNull
    public final LinearLayout llCommentTop;

    @NonNull
    public final LinearLayout llGiveALike;

    @NonNull
    public final RelativeLayout rlAuthorReply;

    @NonNull
    public final RelativeLayout rlComment;

    /**
     * The rating bar is a MyRatingBar, so the view under star_bar must be of that type for the
     * lookup's assignment to succeed.
     */
    @NonNull
    public final MyRatingBar starBar;

    @NonNull
    public final TextView tvAuthorEditTime;

    @NonNull
    public final TextView tvAuthorPenname;

    @NonNull
    public final TextView tvAuthorReplyContent;

    @NonNull
    public final TextView tvAuthorReplySign;

    @NonNull
    public final TextView tvCommentContent;

    @NonNull
    public final TextView tvCommentNikename;

    @NonNull
    public final TextView tvCommentPraiseCount;

    @NonNull
    public final TextView tvCommentTime;

    @NonNull
    public final TextView tvGoodCount;

    /**
     * Declared as plain View, so any view type under v_comment_bottom_line satisfies the lookup,
     * unlike the typed fields.
     */
    @NonNull
    public final View vCommentBottomLine;

    /**
     * Every argument is stored as given, without null checks; bind guarantees non-null values by
     * throwing before this call if any lookup fails.
     */
    public ItemNovelCommentLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView civAuthorPic, @NonNull CircleImageView civCommentPic,
            @NonNull FloorView fvComment, @NonNull ImageView ivCommentPraise,
            @NonNull ImageView ivCommentReportOrDelete,
            @NonNull LinearLayout llAuthorCommentTop, @NonNull LinearLayout llCommentTop,
            @NonNull LinearLayout llGiveALike, @NonNull RelativeLayout rlAuthorReply,
            @NonNull RelativeLayout rlComment, @NonNull MyRatingBar starBar,
            @NonNull TextView tvAuthorEditTime, @NonNull TextView tvAuthorPenname,
            @NonNull TextView tvAuthorReplyContent, @NonNull TextView tvAuthorReplySign,
            @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNikename,
            @NonNull TextView tvCommentPraiseCount, @NonNull TextView tvCommentTime,
            @NonNull TextView tvGoodCount, @NonNull View vCommentBottomLine) {
        this.root = rootView;
        this.civAuthorPic = civAuthorPic;
        this.civCommentPic = civCommentPic;
        this.fvComment = fvComment;
        this.ivCommentPraise = ivCommentPraise;
        this.ivCommentReportOrDelete = ivCommentReportOrDelete;
        this.llAuthorCommentTop = llAuthorCommentTop;
        this.llCommentTop = llCommentTop;
        this.llGiveALike = llGiveALike;
        this.rlAuthorReply = rlAuthorReply;
        this.rlComment = rlComment;
        this.starBar = starBar;
        this.tvAuthorEditTime = tvAuthorEditTime;
        this.tvAuthorPenname = tvAuthorPenname;
        this.tvAuthorReplyContent = tvAuthorReplyContent;
        this.tvAuthorReplySign = tvAuthorReplySign;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentNikename = tvCommentNikename;
        this.tvCommentPraiseCount = tvCommentPraiseCount;
        this.tvCommentTime = tvCommentTime;
        this.tvGoodCount = tvGoodCount;
        this.vCommentBottomLine = vCommentBottomLine;
    }

    /**
     * The return type narrows ViewBinding's View to RelativeLayout, so callers get the real root
     * type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the root gets no parent-based layout params and is not attached; callers
     * add it to a container themselves.
     */
    @NonNull
    public static ItemNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater size the root's layout params for that container, while the
        // false flag defers attaching to the explicit addView.
        View root = inflater.inflate(R.layout.item_novel_comment_layout, parent, false);
        // Attaching requires a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups use findChildViewById, which searches below rootView, so each id must be inside
     * the inflated tree; a matching id outside it does not count.
     */
    @NonNull
    public static ItemNovelCommentLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The labelled block gives one exit point for all twenty-one failures; id is reassigned
        // before each lookup, so after a break it holds the failing id.
        missingId: {
            // The order of lookups decides which id is reported: if civ_author_pic and
            // tv_goodCount are both missing, the message names civ_author_pic.
            id = R.id.civ_author_pic;
            // The generic result takes the declared local type, so a view of a different class
            // under this id causes a ClassCastException on this line instead of a null result.
            CircleImageView civAuthorPic = ViewBindings.findChildViewById(rootView, id);
            if (civAuthorPic == null) {
                break missingId;
            }

            id = R.id.civ_comment_pic;
            CircleImageView civCommentPic = ViewBindings.findChildViewById(rootView, id);
            if (civCommentPic == null) {
                break missingId;
            }

            id = R.id.fv_comment;
            FloorView fvComment = ViewBindings.findChildViewById(rootView, id);
            if (fvComment == null) {
                break missingId;
            }

            id = R.id.iv_comment_praise;
            ImageView ivCommentPraise = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentPraise == null) {
                break missingId;
            }

            id = R.id.iv_comment_report_or_delete;
            ImageView ivCommentReportOrDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentReportOrDelete == null) {
                break missingId;
            }

            id = R.id.ll_author_comment_top;
            LinearLayout llAuthorCommentTop = ViewBindings.findChildViewById(rootView, id);
            if (llAuthorCommentTop == null) {
                break missingId;
            }

            id = R.id.ll_comment_top;
            LinearLayout llCommentTop = ViewBindings.findChildViewById(rootView, id);
            if (llCommentTop == null) {
                break missingId;
            }

            id = R.id.ll_give_a_like;
            LinearLayout llGiveALike = ViewBindings.findChildViewById(rootView, id);
            if (llGiveALike == null) {
                break missingId;
            }

            id = R.id.rl_author_reply;
            RelativeLayout rlAuthorReply = ViewBindings.findChildViewById(rootView, id);
            if (rlAuthorReply == null) {
                break missingId;
            }

            id = R.id.rl_comment;
            RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
            if (rlComment == null) {
                break missingId;
            }

            id = R.id.star_bar;
            MyRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
            if (starBar == null) {
                break missingId;
            }

            id = R.id.tv_author_edit_time;
            TextView tvAuthorEditTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorEditTime == null) {
                break missingId;
            }

            id = R.id.tv_author_penname;
            TextView tvAuthorPenname = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorPenname == null) {
                break missingId;
            }

            id = R.id.tv_author_reply_content;
            TextView tvAuthorReplyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorReplyContent == null) {
                break missingId;
            }

            id = R.id.tv_author_reply_sign;
            TextView tvAuthorReplySign = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorReplySign == null) {
                break missingId;
            }

            id = R.id.tv_comment_content;
            TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_comment_nikename;
            TextView tvCommentNikename = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNikename == null) {
                break missingId;
            }

            id = R.id.tv_comment_praise_count;
            TextView tvCommentPraiseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentPraiseCount == null) {
                break missingId;
            }

            id = R.id.tv_comment_time;
            TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTime == null) {
                break missingId;
            }

            id = R.id.tv_goodCount;
            TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodCount == null) {
                break missingId;
            }

            // This is the last lookup; passing it means all twenty-one children exist under
            // rootView.
            id = R.id.v_comment_bottom_line;
            View vCommentBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vCommentBottomLine == null) {
                break missingId;
            }

            // The RelativeLayout cast happens here, so a root of another class fails with
            // ClassCastException only after every child lookup has passed.
            return new ItemNovelCommentLayoutBinding((RelativeLayout) rootView, civAuthorPic,
                    civCommentPic, fvComment, ivCommentPraise, ivCommentReportOrDelete,
                    llAuthorCommentTop, llCommentTop, llGiveALike, rlAuthorReply, rlComment,
                    starBar, tvAuthorEditTime, tvAuthorPenname, tvAuthorReplyContent,
                    tvAuthorReplySign, tvCommentContent, tvCommentNikename, tvCommentPraiseCount,
                    tvCommentTime, tvGoodCount, vCommentBottomLine);
        }
        // The numeric id is turned into its package:type/entry resource name, so the error points
        // to the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // The throw takes the place of returning null, which keeps bind and both inflate overloads
        // @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Draws a comment's replies as a vertical stack of child views, each built by the attached
 * CommentViewFactory, and folds long reply lists behind an expand row. Callers set the comments,
 * factory, position and click callback through the setters, then call addCommentViews, which reads
 * all of them. When the list is folded, tapping the expand row rebuilds every reply and writes the
 * expanded flag back into the comment data, so the next build shows the full list. With no
 * children the view measures as zero size.
 */
package com.sky.sea.util.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pointsculture.funflip.R;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.net.response.ArticleCommentResponse;

import comment.CommentViewFactory;

@TargetApi(11)
public class FloorView extends LinearLayout {

	/**
	 * Set in init to three density-independent pixels in raw pixels, e.g. density 2.0 gives 6.
	 */
	public int spacing;
	public ArticleCommentResponse comments;
	public Drawable boundDrawer;
	public int position;
	public ICommentItemOnClick commentItemOnClick;
	public CommentViewFactory factory;
	
	public FloorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Needs comments and factory set first, because comments is dereferenced right away and
	 * factory builds every row. Does nothing when the reply list is null or empty.
	 */
	public void addCommentViews()
	{
		if (this.comments.getSonList() != null && this.comments.getSonList().size() > 0)
		{
			// Folds only when there are four or more replies and the comment is not yet marked
			// shown. For example, 6 replies show items 0 and 1, then an expand row, then item 5,
			// so items 2 to 4 stay hidden.
			if (this.comments.getSonList().size() >= 4 && !this.comments.isShow())
			{
				// 评论过多需要折叠
				this.addView(this.factory.createCommentView(this.comments.getSonList().get(0), this, false,position,0,commentItemOnClick));
				this.addView(this.factory.createCommentView(this.comments.getSonList().get(1), this, false,position,1,commentItemOnClick));
				// The expand row is built from the third reply but stands in for all the hidden
				// ones.
				View view = this.factory.createHideView(this.comments.getSonList().get(2), this);
				view.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						((TextView)v.findViewById(R.id.hide_text)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
						v.findViewById(R.id.hide_pb).setVisibility(View.VISIBLE);
						// 先移除所有view
						FloorView.this.removeAllViews();
						for (int i = 0; i < comments.getSonList().size(); i++)
						{
							// Only the final reply is flagged as last, and each row gets its own
							// index in the reply list.
							View view = factory.createCommentView(comments.getSonList().get(i), FloorView.this, i == comments.getSonList().size() - 1,position,i,commentItemOnClick);
							FloorView.this.addView(view);
						}
						// Marks the parent and every reply as shown, so a later addCommentViews
						// with this data takes the unfolded branch.
						comments.setShow(true);
						for (ArticleCommentResponse comment : comments.getSonList())
						{
							comment.setShow(true);
						}
						FloorView.this.onFloorChanged();
					}
				});
				this.addView(view);
				// Adds the last reply after the expand row, flagged as last and given its real
				// index.
				this.addView(this.factory.createCommentView(this.comments.getSonList().get(this.comments.getSonList().size() - 1), this, true,position,this.comments.getSonList()
						.size() - 1,commentItemOnClick));
			}
			else
			{
				for (int i = 0; i < this.comments.getSonList().size(); i++)
				{
					this.addView(this.factory.createCommentView(this.comments.getSonList().get(i), this, i == this.comments.getSonList().size() - 1,position,i,commentItemOnClick));
				}
			}
			onFloorChanged();
		}
	}

	public final void init(Context context)
	{
		setOrientation(LinearLayout.VERTICAL);
		this.spacing = ((int)(context.getResources().getDisplayMetrics().density * 3.0F));
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// With no child rows the view takes no space at all, rather than whatever size the
		// parent's spec would give it.
		if (getChildCount() <= 0)
		{
			setMeasuredDimension(0, 0);
			return;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public static ICommentItemOnClick getCommentItemOnClick(FloorView floorView)
	{
		return floorView.commentItemOnClick;
	}
	public static ArticleCommentResponse getComments(FloorView floorView)
	{
		return floorView.comments;
	}
	public static int getPosition(FloorView floorView)
	{
		return floorView.position;
	}
	public static CommentViewFactory getFactory(FloorView floorView)
	{
		return floorView.factory;
	}

	@Override
	public void dispatchDraw(Canvas canvas)
	{
		super.dispatchDraw(canvas);
	}

	public int getFloorNum()
	{
		return getChildCount();
	}

	/**
	 * Empty hook, called after the rows are added or rebuilt.
	 */
	public void onFloorChanged()
	{
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
	}

	public void setBoundDrawer(Drawable drawable)
	{
		this.boundDrawer = drawable;
	}

	public void setComments(ArticleCommentResponse comments)
	{
		this.comments = comments;
	}

	public void setFactory(CommentViewFactory factory)
	{
		this.factory = factory;
	}
	public void setPosition(int position){
		this.position = position;
	}
	public void setmCommentItemOnClick(ICommentItemOnClick mCommentItemOnClick){
		this.commentItemOnClick = mCommentItemOnClick;
	}
}

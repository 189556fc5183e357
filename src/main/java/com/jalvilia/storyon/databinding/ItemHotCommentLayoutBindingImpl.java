/*
 * Binds one hot-comment item layout to a HotComment value, filling avatars, book images, names,
 * times, text and like state for both a book-comment block and a chapter-comment block. The
 * constructors map 39 views out of the inflated layout and then call invalidateAll, so the first
 * executeBindings pass fills everything. setHotComment and invalidateAll only set dirty bits under
 * the object lock and request a rebind. executeBindings later takes and clears those bits, reads
 * the comment once, derives visibility flags, pick colour and drawable, and writes them to the
 * views. Which of the two comment blocks shows depends on the comment type string.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jalvilia.net.response.HotComment;
import com.jalvilia.storyon.R;

/**
 * Each layout view kept by the base binding type comes from one slot of the array built by
 * mapBindings; the argument order in the second constructor fixes which slot feeds which field.
 */
public class ItemHotCommentLayoutBindingImpl extends ItemHotCommentLayoutBinding {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their fixed slots 25 to 38 in the bindings array;
     * slots 0 to 24 are found through layout tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_comment_top, 25);
        sViewsWithIds.put(R.id.ll_give_a_like, 26);
        sViewsWithIds.put(R.id.fv_comment, 27);
        sViewsWithIds.put(R.id.iv_comment_report_or_delete, 28);
        sViewsWithIds.put(R.id.ll_author_comment_top, 29);
        sViewsWithIds.put(R.id.tv_author_reply_sign, 30);
        sViewsWithIds.put(R.id.ll_book_info, 31);
        sViewsWithIds.put(R.id.ll_chapter_comment_top, 32);
        sViewsWithIds.put(R.id.tv_chapter_comment_praise_count, 33);
        sViewsWithIds.put(R.id.ll_chapter_give_a_like, 34);
        sViewsWithIds.put(R.id.fv_chapter_comment, 35);
        sViewsWithIds.put(R.id.iv_chapter_comment_report_or_delete, 36);
        sViewsWithIds.put(R.id.ll_chapter, 37);
        sViewsWithIds.put(R.id.ll_chapter_book_info, 38);
    }
    // Dirty flags: 0x1 = hotComment changed, 0x2 = invalidate all,
    // 0x4..0x20 = which colour/drawable resource the pick state selects
    public long mDirtyFlags = -1L;

    public ItemHotCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 39 is the length of the bindings array, one slot for each index 0 to 38 that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    public ItemHotCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here matches onFieldChange returning false: no observable fields are
        // watched, so changes made inside a HotComment are not shown until setHotComment or
        // invalidateAll is called again.
        super(bindingComponent, root, 0
                , (com.jalvilia.widget.CircleImageView) bindings[8]
                , (com.jalvilia.widget.CircleImageView) bindings[16]
                , (com.jalvilia.widget.CircleImageView) bindings[2]
                , (com.jalvilia.widget.ExposureLayout) bindings[0]
                , (com.sky.sea.util.view.FloorView) bindings[35]
                , (com.sky.sea.util.view.FloorView) bindings[27]
                , (com.jalvilia.widget.RoundImageView) bindings[12]
                , (com.jalvilia.widget.RoundImageView) bindings[22]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
        );
        // Clears the tags that mapBindings read to locate these 25 bound views.
        this.avatarOne.setTag(null);
        this.avatarTwo.setTag(null);
        this.avatarThree.setTag(null);
        this.exposureLayout.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.iconOne.setTag(null);
        this.iconThree.setTag(null);
        this.rlAuthorReply.setTag(null);
        this.rlNovelComment.setTag(null);
        this.rlChapterComment.setTag(null);
        this.tvReplyTime.setTag(null);
        this.tvPenName.setTag(null);
        this.tvReplyContent.setTag(null);
        this.tvChapterCommentContent.setTag(null);
        this.tvChapterNickName.setTag(null);
        this.tvChapterCommentTime.setTag(null);
        this.tvParagraphContent.setTag(null);
        this.tvChapterPickNum.setTag(null);
        this.tvChapterNovelName.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvNickName.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvPickNum.setTag(null);
        this.tvNovelName.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass binds every view even if setHotComment is
        // never called; the views then show the null-comment defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs any pending bits; 0x2 alone is enough because
                // executeBindings treats 0x1 and 0x2 the same.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the one notified in setHotComment; any other id returns false, meaning
        // this layout does not hold that variable and nothing is changed.
        if (2 == variableId) {
            setHotComment((HotComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotComment(@Nullable HotComment HotComment) {
        // The field is written before the lock is taken; the dirty bit set next is what makes the
        // next executeBindings pass read it.
        this.mHotComment = HotComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the variable with id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so no field change ever asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically, so a setHotComment call that arrives while
        // the views are being written sets a fresh bit and causes another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the bits are cleared; a later setter call is covered by the bit it sets
        // again.
        com.jalvilia.net.response.HotComment hotComment = mHotComment;
        java.lang.String hotCommentCommendNickName = null;
        java.lang.String hotCommentReplyTime = null;
        java.lang.String hotCommentPhoto = null;
        boolean hotCommentCommentTypeNovel = false;
        boolean hotCommentCommentTypeNovelParagraph = false;
        boolean hotCommentHasParagraph = false;
        boolean hotCommentAuthorReplied = false;
        boolean hotCommentHasPicks = false;
        int hotCommentAuthonIsReply = 0;
        java.lang.String hotCommentReplyContent = null;
        boolean hotCommentIsPick = false;
        java.lang.String hotCommentNovelPhoto = null;
        java.lang.String hotCommentCommendPic = null;
        java.lang.String hotCommentNovelName = null;
        java.lang.String hotCommentParagraphContent = null;
        java.lang.String hotCommentCommendContent = null;
        java.lang.String hotCommentCommentType = null;
        java.lang.String hotCommentCommendTime = null;
        java.lang.String hotCommentPenName = null;
        int hotCommentSex = 0;
        java.lang.String hotCommentPickNumString = null;
        int hotCommentPickNum = 0;
        int pickColor = 0;
        android.graphics.drawable.Drawable pickDrawable = null;

        // Bit 0x1 (new comment) and bit 0x2 (invalidate all) both need a full re-read, so either
        // one enters this branch.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null comment every local keeps its default: null strings, false flags and
                // zero numbers, which hides the reply row, both comment blocks, the paragraph and
                // the pick counts.
                if (hotComment != null) {
                    // read hotComment.commentType
                    hotCommentCommentType = hotComment.commentType;
                    // read hotComment.commendTime
                    hotCommentCommendTime = hotComment.getCommendTime();
                    // read hotComment.paragraphContent
                    hotCommentParagraphContent = hotComment.paragraphContent;
                    // read hotComment.commendNickName
                    hotCommentCommendNickName = hotComment.getCommendNickName();
                    // read hotComment.replyContent
                    hotCommentReplyContent = hotComment.getReplyContent();
                    // read hotComment.commendContent
                    hotCommentCommendContent = hotComment.getCommendContent();
                    // read hotComment.isPick
                    hotCommentIsPick = hotComment.isPick;
                    // read hotComment.novelPhoto
                    hotCommentNovelPhoto = hotComment.getNovelPhoto();
                    // read hotComment.authonIsReply
                    hotCommentAuthonIsReply = hotComment.getAuthonIsReply();
                    // read hotComment.penName
                    hotCommentPenName = hotComment.getPenName();
                    // read hotComment.pickNum
                    hotCommentPickNum = hotComment.getPickNum();
                    // read hotComment.photo
                    hotCommentPhoto = hotComment.getPhoto();
                    // read hotComment.commendPic
                    hotCommentCommendPic = hotComment.getCommendPic();
                    // read hotComment.sex
                    hotCommentSex = hotComment.getSex();
                    // read hotComment.replyTime
                    hotCommentReplyTime = hotComment.getReplyTime();
                    // read hotComment.novelName
                    hotCommentNovelName = hotComment.getNovelName();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // Adds the resource bits for the like state: a picked comment gets 0x28 (0x20
                    // like icon, 0x8 green), otherwise 0x14 (0x10 grey icon, 0x4 grey colour);
                    // these bits live only in the local copy and never reach mDirtyFlags.
                    if (hotCommentIsPick) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }

            // The two string checks are exclusive, so at most one of the book-comment and
            // chapter-comment blocks is shown; a null or any other type hides both.
            if (hotCommentCommentType != null) {
                // read hotComment.commentType.equals("novel")
                hotCommentCommentTypeNovel = hotCommentCommentType.equals("novel");
                // read hotComment.commentType.equals("novel_paragraph")
                hotCommentCommentTypeNovelParagraph = hotCommentCommentType.equals("novel_paragraph");
            }
                // read hotComment.paragraphContent != null
                hotCommentHasParagraph = hotCommentParagraphContent != null;
                // read hotComment.authonIsReply == 1
                hotCommentAuthorReplied = (hotCommentAuthonIsReply) == (1);
                // read String.valueOf(hotComment.pickNum)
                hotCommentPickNumString = java.lang.String.valueOf(hotCommentPickNum);
                // read hotComment.pickNum > 0
                hotCommentHasPicks = (hotCommentPickNum) > (0);
        }
        // Each resource id is resolved only when its bit was set above, else it stays 0; for
        // isPick true, bits 0x28 give givealikeIconRes and greenColorRes while the grey pair stays
        // 0.
        int givealikeIconRes = (dirtyFlags & 0x20L) != 0 ? R.mipmap.icon_givealike : 0;
        int grayColorRes = (dirtyFlags & 0x4L) != 0 ? R.color.color_gray_999999 : 0;
        int greenColorRes = (dirtyFlags & 0x8L) != 0 ? R.color.color_019118 : 0;
        int disGivealikeIconRes = (dirtyFlags & 0x10L) != 0 ? R.mipmap.icon_dis_givealike : 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // The same isPick test that chose the bits picks the matching nonzero id, so
                // getColor and getDrawable never receive the zeroed one; for example isPick false
                // uses grayColorRes and disGivealikeIconRes.
                pickColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), hotCommentIsPick ? greenColorRes : grayColorRes);
                pickDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), hotCommentIsPick ? givealikeIconRes : disGivealikeIconRes);
        }
        // Both blocks are filled with the same values on every pass; the visibility calls below
        // decide which block the user sees.
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalvilia.util.databinding.BindingHelper.loadImage(this.avatarOne, hotCommentPhoto);
            // avatarTwo and avatarThree both show the commender picture, while avatarOne shows the
            // photo field.
            com.jalvilia.util.databinding.BindingHelper.loadImage(this.avatarTwo, hotCommentCommendPic);
            com.jalvilia.util.databinding.BindingHelper.loadImage(this.avatarThree, hotCommentCommendPic);
            com.jalvilia.util.databinding.BindingHelper.loadImage(this.imageOne, hotCommentNovelPhoto);
            com.jalvilia.util.databinding.BindingHelper.loadImage(this.imageTwo, hotCommentNovelPhoto);
            // Both like icons get the one drawable chosen from isPick.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconOne, pickDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconThree, pickDrawable);
            // The author reply row appears only when authonIsReply is exactly 1; 0, 2 or any other
            // value hides it.
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.rlAuthorReply, hotCommentAuthorReplied);
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.rlNovelComment, hotCommentCommentTypeNovel);
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.rlChapterComment, hotCommentCommentTypeNovelParagraph);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyTime, hotCommentReplyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPenName, hotCommentPenName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyContent, hotCommentReplyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterCommentContent, hotCommentCommendContent);
            com.jalvilia.util.databinding.BindingHelper.setSexIcon(this.tvChapterNickName, hotCommentSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterNickName, hotCommentCommendNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterCommentTime, hotCommentCommendTime);
            // Visibility follows only null-ness, so an empty paragraph string still leaves the
            // view visible.
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.tvParagraphContent, hotCommentHasParagraph);
            com.jalvilia.util.databinding.BindingHelper.setTrimChapter(this.tvParagraphContent, hotCommentParagraphContent);
            // Hidden when pickNum is 0 or negative, yet the text is still set, so a pickNum of 0
            // writes "0" into a gone view; a pickNum of 12 shows "12", in green if picked and grey
            // if not.
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.tvChapterPickNum, hotCommentHasPicks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterPickNum, hotCommentPickNumString);
            this.tvChapterPickNum.setTextColor(pickColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterNovelName, hotCommentNovelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, hotCommentCommendContent);
            com.jalvilia.util.databinding.BindingHelper.setSexIcon(this.tvNickName, hotCommentSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, hotCommentCommendNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, hotCommentCommendTime);
            // The book-comment count follows the same visibility, text and colour rules as the
            // chapter count above.
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.tvPickNum, hotCommentHasPicks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickNum, hotCommentPickNumString);
            this.tvPickNum.setTextColor(pickColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNovelName, hotCommentNovelName);
        }
    }
}

package com.jalvilia.busEvent;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;

import java.io.Serializable;

/**
 * Event payload sent when a paragraph comment is added (add true) or removed (add false), so the
 * paragraph's count can follow.
 */
public class AddOrReduceParagraphCorrectionNumByCommentBean implements Serializable {
    private final int selectIndex;
    private final Paragraph mParagraph;
    private final ChapterBean mChapterBean;
    public final boolean add;

    public AddOrReduceParagraphCorrectionNumByCommentBean(int selectIndex, Paragraph mParagraph, ChapterBean mChapterBean, boolean add) {
        this.selectIndex = selectIndex;
        this.mParagraph = mParagraph;
        this.mChapterBean = mChapterBean;
        this.add = add;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public Paragraph getmParagraph() {
        return mParagraph;
    }

    public ChapterBean getmChapterBean() {
        return mChapterBean;
    }
}

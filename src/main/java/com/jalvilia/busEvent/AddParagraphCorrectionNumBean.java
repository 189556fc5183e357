/*
 * Carries a paragraph, its chapter and a selected index as one object, plus public add and clear
 * fields that only the four-argument constructor sets. Instances are Serializable, so serializing
 * one also serializes the paragraph and chapter it holds, and those types then have to be
 * Serializable as well.
 */
package com.jalvilia.busEvent;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;

import java.io.Serializable;

public class AddParagraphCorrectionNumBean implements Serializable {
    private int selectIndex;
    private Paragraph mParagraph;
    private ChapterBean mChapterBean;
    /**
     * False after the three-argument constructor and true after the four-argument one; no setter
     * changes it, only a direct field write.
     */
    public boolean add;
    /**
     * Stays 0 unless a value is passed to the four-argument constructor.
     */
    public int clear;

    public AddParagraphCorrectionNumBean(int selectIndex, Paragraph mParagraph, ChapterBean mChapterBean) {
        this.selectIndex = selectIndex;
        this.mParagraph = mParagraph;
        this.mChapterBean = mChapterBean;
    }

    public AddParagraphCorrectionNumBean(int selectIndex, Paragraph mParagraph, ChapterBean mChapterBean, int clear ) {
        this.selectIndex = selectIndex;
        this.mParagraph = mParagraph;
        this.mChapterBean = mChapterBean;
        this.clear = clear;
        add = true;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public ChapterBean getmChapterBean() {
        return mChapterBean;
    }

    public Paragraph getmParagraph() {
        return mParagraph;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setmChapterBean(ChapterBean mChapterBean) {
        this.mChapterBean = mChapterBean;
    }

    public void setmParagraph(Paragraph mParagraph) {
        this.mParagraph = mParagraph;
    }
}

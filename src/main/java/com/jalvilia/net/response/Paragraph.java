/*
 * Holds one paragraph of a chapter as a serializable data object: its ids, its position in the
 * chapter, its text, its error count and a last comment. Only the id is set at construction;
 * everything else is filled in through setters. Identity rests on paragraphId alone, so two
 * instances with the same id are equal whatever their text or counts.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

public class Paragraph implements Serializable {

    private int chapterId;      //当前段落为那一章的段落
    private int paragraphId;    //在所有段落中的id
    private int paragraphNo;    //这是当前章节中的第几个段落

    private String paragraphContent;    //当前段落的文本内容

    private int correctionNum;      //当前段落错误总数
    /**
     * Starts empty rather than null, so getLastComment returns null only after
     * setLastComment(null).
     */
    public String lastComment = "";

    public Paragraph(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof Paragraph)) return false;
        Paragraph that = (Paragraph) o;

        // Compares only paragraphId; chapterId, content, counts and comment are ignored.
        return paragraphId == that.paragraphId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, matching equals; changing it through setParagraphId while the
        // object is a key in a hash collection leaves it filed under its old hash.
        return paragraphId;
    }

    public int getChapterId() {
        return chapterId;
    }

    /** The paragraph's count for the reader's bubble (ChapterLoader, BookView). */
    public int getCorrectionNum()
    {
        return correctionNum;
    }
    public String getLastComment() {
        return lastComment;
    }

    public String getParagraphContent() {
        return paragraphContent;
    }

    public int getParagraphId() {
        return paragraphId;
    }

    public int getParagraphNo() {
        return paragraphNo;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCorrectionNum(int correctionNum) {
        this.correctionNum = correctionNum;
    }

    /**
     * Returns this so calls can be chained.
     */
    public Paragraph setLastComment(String lastComment) {
        this.lastComment = lastComment;
        return this;
    }

    public void setParagraphContent(String paragraphContent) {
        this.paragraphContent = paragraphContent;
    }

    public void setParagraphId(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    public void setParagraphNo(int paragraphNo) {
        this.paragraphNo = paragraphNo;
    }
}

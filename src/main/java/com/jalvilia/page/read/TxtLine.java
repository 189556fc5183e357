package com.jalvilia.page.read;

import java.util.List;

/**
 * One line of a reader page: its characters and the paragraph (index in the chapter's list and
 * server id) it belongs to. Title lines keep paragraph 0.
 */
public class TxtLine {
    private List<TxtChar> charsData;
    private int paragraphIndex;
    private int paragraphId;
    private BookView.SelectMode selectionMode = BookView.SelectMode.Normal;

    public List<TxtChar> getCharsData() { return charsData; }
    public void setCharsData(List<TxtChar> charsData) { this.charsData = charsData; }
    public int getParagraphIndex() { return paragraphIndex; }
    public void setParagraphIndex(int paragraphIndex) { this.paragraphIndex = paragraphIndex; }
    public int getParagraphId() { return paragraphId; }
    public void setParagraphId(int paragraphId) { this.paragraphId = paragraphId; }
    /** The line's text, built from its characters. */
    public String getLineData() {
        StringBuilder sb = new StringBuilder();
        if (charsData != null) {
            for (TxtChar c : charsData) {
                sb.append(c.getChardata());
            }
        }
        return sb.toString();
    }

    public BookView.SelectMode getSelectionMode() { return selectionMode; }
    public void setSelectionMode(BookView.SelectMode selectionMode) { this.selectionMode = selectionMode; }
}

package com.jalvilia.page.read;

/** Where a paragraph's comment icon was drawn (its centre) on a reader page. */
public class ParagraphMark {
    public final int x;
    public final int y;
    public final int paragraphId;

    public ParagraphMark(int x, int y, int paragraphId) {
        this.x = x;
        this.y = y;
        this.paragraphId = paragraphId;
    }
}

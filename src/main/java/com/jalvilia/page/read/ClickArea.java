package com.jalvilia.page.read;

import android.graphics.Rect;

/** The tap area of a paragraph's comment icon on a reader page. */
public class ClickArea {
    private final int paragraphId;
    private final Rect rect;

    public ClickArea(int paragraphId, Rect rect) {
        this.paragraphId = paragraphId;
        this.rect = rect;
    }

    public int getParagraphId() { return paragraphId; }
    public Rect getRect() { return rect; }
}

/*
 * Holds the laid-out state of one character as plain fields behind getters and setters, with no
 * checks and no derived values. Each field starts at zero or null, except the selection mode,
 * which starts at Normal.
 */
package com.jalvilia.page.read;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * One laid-out character of a reader page: its glyph, measured width, style (0 plain, 1 bold,
 * 2 italic, 3 both), selection state and the four corners where BookView drew it.
 */
public class TxtChar {
    private char chardata;
    /**
     * Stored as given; nothing here derives it from chardata.
     */
    private float charWidth;
    private int index;
    private int charType;
    private BookView.SelectMode selectionMode = BookView.SelectMode.Normal;
    /**
     * The four corners are independent points, each null until its setter runs; nothing here keeps
     * them consistent with each other or with rect.
     */
    private Point topLeftPosition;
    private Point topRightPosition;
    private Point bottomLeftPosition;
    private Point bottomRightPosition;
    /**
     * setRect and the corner setters keep the objects passed in, not copies, so later changes to
     * those objects show here.
     */
    private Rect rect;

    public char getChardata() { return chardata; }
    public void setChardata(char chardata) { this.chardata = chardata; }
    public float getCharWidth() { return charWidth; }
    public void setCharWidth(float charWidth) { this.charWidth = charWidth; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public int getCharType() { return charType; }
    public void setCharType(int charType) { this.charType = charType; }
    public BookView.SelectMode getSelectionMode() { return selectionMode; }
    public void setSelectionMode(BookView.SelectMode selectionMode) { this.selectionMode = selectionMode; }
    public Point getTopLeftPosition() { return topLeftPosition; }
    public void setTopLeftPosition(Point p) { this.topLeftPosition = p; }
    public Point getTopRightPosition() { return topRightPosition; }
    public void setTopRightPosition(Point p) { this.topRightPosition = p; }
    public Point getBottomLeftPosition() { return bottomLeftPosition; }
    public void setBottomLeftPosition(Point p) { this.bottomLeftPosition = p; }
    public Point getBottomRightPosition() { return bottomRightPosition; }
    public void setBottomRightPosition(Point p) { this.bottomRightPosition = p; }
    public Rect getRect() { return rect; }
    public void setRect(Rect rect) { this.rect = rect; }
}

package com.jalvilia.page.read;

/** Gestures of a reader page view (BookView, VerticalBookView), passed up to the reader. */
public interface ReadCallback {
    void cancel();

    void center();

    void nextPage();

    void prePage();

    void onIconClick(int iconIndex, int chapterNo);

    void onLongPress(boolean fromTop, float x, float y, int paragraphIndex, int chapterNo);

    void onTouchClearCursor();

    boolean onTouch();
}

package com.jalvilia.page.read;

/** Result of a chapter request made by ChapterLoader: the ChapterBean with code, or an error. */
public interface ChapterRequestCallback {
    void onResult(Object result, int code);

    void onError(Exception exception);
}

package com.jalvilia.page.read;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of ChapterLoader's chapter streams. A subclass overrides onNext(TxtChapter) for
 * chapter results or onNext(Object) for anything else (such as page lists); errors are dropped
 * unless overridden.
 */
public abstract class ChapterObserver implements Observer<Object> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        if (o instanceof TxtChapter) {
            onNext((TxtChapter) o);
        }
    }

    public void onNext(TxtChapter chapter) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}

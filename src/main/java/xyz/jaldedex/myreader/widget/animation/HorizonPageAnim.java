package xyz.jaldedex.myreader.widget.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Base of the other version's horizontal page turns: the current and the next page are drawn into
 * two bitmaps of the view's size; a subclass draws them while the page is static, while it moves,
 * and starts its own animation. isCancel says the turn was given up (the current page stays).
 */
public abstract class HorizonPageAnim {

    protected final View mView;
    protected final OnPageChangeListener mListener;
    protected Bitmap mCurBitmap;
    protected Bitmap mNextBitmap;
    protected boolean isCancel = false;

    public HorizonPageAnim(int w, int h, View view, OnPageChangeListener listener) {
        mView = view;
        mListener = listener;
        mCurBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        mNextBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
    }

    public abstract void drawStatic(Canvas canvas);

    public abstract void drawMove(Canvas canvas);

    public abstract void startAnim();

    /** Told about the page turns of the view. */
    public interface OnPageChangeListener {
    }
}

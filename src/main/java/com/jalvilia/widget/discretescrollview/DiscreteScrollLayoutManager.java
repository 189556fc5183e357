package com.jalvilia.widget.discretescrollview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager of a DiscreteScrollView; it keeps the adapter position of the item
 * that is snapped to the centre.
 */
public class DiscreteScrollLayoutManager extends LinearLayoutManager {

    /** An adapter that wants to start somewhere other than item 0 (an endless one starts mid-range). */
    public interface InfiniteCountProvider {
        int getStartPosition();
    }

    public int currentPosition;

    public DiscreteScrollLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        currentPosition = position;
        super.scrollToPosition(position);
    }
}

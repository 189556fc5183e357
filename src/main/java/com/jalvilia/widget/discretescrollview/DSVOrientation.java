/*
 * Maps the two scroll directions to RecyclerView orientation constants, which
 * DiscreteScrollView.setOrientation passes to its layout manager.
 */
package com.jalvilia.widget.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll direction of a DiscreteScrollView.
 */
public enum DSVOrientation {
    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL);

    public final int recyclerOrientation;

    DSVOrientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}

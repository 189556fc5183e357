package com.jalvilia.widget.discretescrollview.transform;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Changes an item of a DiscreteScrollView by its place: position 0 is the centred item, -1 and 1
 * the neighbours one item away on either side.
 */
public interface PageTransformer {
    void transformPage(@NonNull View view, float position);
}

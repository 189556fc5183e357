/*
 * Scales a page view about its pivots by its offset from the centre, linearly from full size at 0
 * down to minScale at ±1. The Builder derives scaleDelta from minScale and maxScale.
 */
package com.jalvilia.widget.discretescrollview.transform;

import android.view.View;

import androidx.annotation.NonNull;


public class ScaleTransformer implements PageTransformer {

    public Pivot pivotX = Pivot.X.CENTER.create();
    public Pivot pivotY = Pivot.Y.CENTER.create();
    public float minScale = 0.8f;
    public float scaleDelta = 0.2f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        pivotX.applyPivot(view);
        pivotY.applyPivot(view);
        // With the defaults, position 0 gives 1.0 and position 0.5 gives 0.9.
        float scale = minScale + (scaleDelta * (1 - Math.abs(position)));
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public static class Builder {

        public ScaleTransformer transformer = new ScaleTransformer();
        public float maxScale = 1f;

        public ScaleTransformer build() {
            // Computed at build time, so setMinScale(0.5f) with maxScale 1 gives a delta of 0.5.
            transformer.scaleDelta = maxScale - transformer.minScale;
            return transformer;
        }

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

    }

}

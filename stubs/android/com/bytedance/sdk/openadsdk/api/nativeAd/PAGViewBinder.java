// Stand-in for Pangle (ad service): which views of a native ad layout hold which part.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class PAGViewBinder {
    final ViewGroup container;

    private PAGViewBinder(ViewGroup container) {
        this.container = container;
    }

    public static class Builder {
        private final ViewGroup container;

        public Builder(ViewGroup container) {
            this.container = container;
        }

        /**
         * Each setter here ignores its view and only the container reaches the binder, unlike
         * Pangle, whose binder records every view passed.
         */
        public Builder logoViewGroup(ViewGroup v) {
            return this;
        }

        public Builder iconImageView(ImageView v) {
            return this;
        }

        public Builder titleTextView(TextView v) {
            return this;
        }

        public Builder descriptionTextView(TextView v) {
            return this;
        }

        public Builder callToActionButtonView(View v) {
            return this;
        }

        public Builder mediaContentViewGroup(ViewGroup v) {
            return this;
        }

        public PAGViewBinder build() {
            return new PAGViewBinder(container);
        }
    }
}

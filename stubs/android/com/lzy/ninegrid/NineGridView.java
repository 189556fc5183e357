// Stand-in for NineGridView (com.lzy.widget:ninegridview, not served): a plain row showing its adapter's pictures
// through the loader kept in ImageLoad; a tap goes to the adapter.
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

public class NineGridView extends LinearLayout {
    /**
     * Only stored: a lone picture is never sized by this ratio here, unlike NineGridView, which
     * uses it to size a single image.
     */
    private float singleImageRatio = 1f;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSingleImageRatio(float ratio) {
        singleImageRatio = ratio;
    }

    public void setAdapter(NineGridViewClickAdapter adapter) {
        removeAllViews();
        // Every picture gets a cell with no cap, unlike NineGridView, which shows at most its
        // maximum count, nine by default.
        for (int i = 0; i < adapter.getImageInfo().size(); i++) {
            ImageView image = new ImageView(getContext());
            final int position = i;
            image.setOnClickListener(v -> adapter.onImageItemClick(getContext(), position));
            addView(image, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            if (ImageLoad.getImageLoader() != null) {
                ImageLoad.getImageLoader().onDisplayImage(getContext(), image, adapter.getImageInfo().get(i).getThumbnailUrl());
            }
        }
    }
}

// Stand-in for NineGridView's click adapter (com.lzy.widget:ninegridview, not served): the pictures and the tap listener.
package com.lzy.ninegrid.preview;

import android.content.Context;

import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class NineGridViewClickAdapter {
    private final List<ImageInfo> imageInfo;
    private final OnImageClick onImageClick;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo, OnImageClick onImageClick) {
        this.imageInfo = imageInfo;
        this.onImageClick = onImageClick;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /**
     * Only passes the tap to the listener, unlike NineGridView's click adapter, which opens its
     * own full-screen preview of the pictures.
     */
    public void onImageItemClick(Context context, int index) {
        if (onImageClick != null) {
            onImageClick.onClick(context, index);
        }
    }

    public interface OnImageClick {
        void onClick(Context context, int position);
    }
}

package com.sky.sea.callback;

import android.view.View;

import com.jalvilia.net.response.GetShareInfoResponse;

/** Told when a channel of a share panel was tapped (after its share started). */
public interface IShareItemClick {
    void onShareItemClick(View view, int position, GetShareInfoResponse item);
}

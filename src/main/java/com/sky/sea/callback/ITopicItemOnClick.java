package com.sky.sea.callback;

import android.view.View;

/** A tap on a topic row's view, at its position. */
public interface ITopicItemOnClick {

    void onInItemViewClickListener(View view, int position);
}

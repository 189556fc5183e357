package com.jalvilia.util;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvilia.storyon.R;

/** The views of the shared title bar (uicomp_title_bar_*) of a screen, found by their ids. */
public class TitleBarViewHolder {
    public ImageView leftImage;
    public TextView leftText;
    public TextView titleText;
    public TextView rightText;

    public TitleBarViewHolder(Activity activity) {
        leftImage = activity.findViewById(R.id.title_iv_left_image);
        leftText = activity.findViewById(R.id.title_tv_left_text);
        titleText = activity.findViewById(R.id.title_tv_title);
        rightText = activity.findViewById(R.id.title_tv_right_text);
    }
}

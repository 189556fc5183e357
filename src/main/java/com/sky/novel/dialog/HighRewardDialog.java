/*
 * Offers a reading-reward prompt with three actions. The close icon and the continue-reading
 * button only dismiss it. The reward button opens TaskContreActivity on the link of the
 * "reading_reward" menu item and then dismisses.
 */
package com.sky.novel.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pointsculture.funflip.R;
import com.sky.sea.home.TaskContreActivity;
import com.jalvilia.util.H5UrlProvider;
import com.sky.sea.util.dialog.CenterDialog;

public class HighRewardDialog extends CenterDialog implements View.OnClickListener {

    private Context mContext;
    private ImageView iv_close;
    private TextView tv_continue_reading;
    private TextView tv_reading_reward;

    public HighRewardDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_high_reward;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views are bound after super.onCreate(), when the layout exists; all three share the one
        // click handler below, which dispatches on view id.
        iv_close = findViewById(R.id.iv_close);
        tv_continue_reading = findViewById(R.id.tv_continue_reading);
        tv_reading_reward = findViewById(R.id.tv_reading_reward);
        iv_close.setOnClickListener(this);
        tv_continue_reading.setOnClickListener(this);
        tv_reading_reward.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_continue_reading:
                dismiss();
                break;
            case R.id.tv_reading_reward:
                // The link is looked up at tap time, so it reflects whatever menu data
                // H5UrlProvider holds by then.
                mContext.startActivity(TaskContreActivity.getIntent(mContext, H5UrlProvider.getMenuItem("reading_reward").getLinkurl()));
                // Dismissed after the activity is started, so the popup does not stay over the
                // reward page's launch.
                dismiss();
                break;
        }
    }
}

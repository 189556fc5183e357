/*
 * A bottom sheet with one cancel-vote action for the list item at a given position. When the sheet
 * is built, the cancel-vote row reports a click and the stored position to the optional callback
 * and then closes the sheet. The cancel text only closes it. show() will not display the sheet
 * over an activity that is destroyed or finishing.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.callback.ITopicItemOnClick;

import util.ScreenUtil;

public class TopicCancelVoteDialog extends BottomPopupView {

    /**
     * Not used by the sheet itself; it is handed back unchanged to the callback so the caller
     * knows which item was acted on.
     */
    private int position;

    private Activity mContext;

    private ITopicItemOnClick itemOnClick;

    public TopicCancelVoteDialog(@NonNull Activity context, int position, ITopicItemOnClick canc) {
        super(context);
        mContext = context;
        this.position = position;
        this.itemOnClick = canc;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_cancel_topic_vote_layout;
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 means the popup options set no width, so the sheet takes the full screen
        // width.
        return popupInfo.maxWidth == 0 ? ScreenUtil.getScreenWidth(
                getContext()) : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout llCancelVote = (LinearLayout) findViewById(R.id.ll_cancel_vote);
        TextView tvCancelDialog = (TextView) findViewById(R.id.tv_cancle_dialog);



        llCancelVote.setOnClickListener(view -> {
            // The callback is optional: with null the row only closes the sheet.
            if (null != itemOnClick) {
                itemOnClick.onInItemViewClickListener(view, position);
            }
            dismiss();
        });

        tvCancelDialog.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of the popup when the activity is gone, so callers must null-check
        // the result before using it.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}

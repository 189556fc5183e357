/*
 * Asks whether to stop following an author. Cancel only closes. Unfollow closes and then calls the
 * listener's onUnfollow. The texts are set in onCreate, and the listener is called without a null
 * check.
 */
package com.jalvilia.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.storyon.R;

public class FollowDialog extends CenterPopupView implements View.OnClickListener {

    /**
     * Callback run once the user confirms the unfollow.
     */
    public interface UnfollowListener {
        public void onUnfollow();
    }

    public TextView cancelTv;
    public TextView okTv;
    public TextView titleTv;


    public UnfollowListener listener;

    public FollowDialog(Context context,UnfollowListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_follow;
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cancel_tv) {
            dismiss();
        } else if (viewId == R.id.ok_tv) {
            // dismiss runs before the listener, so onUnfollow runs while the popup is already
            // closing.
            dismiss();
            listener.onUnfollow();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.cancel_tv);
        okTv = findViewById(R.id.ok_tv);
        titleTv = findViewById(R.id.dialog_title_tv);
        cancelTv.setText(getResources().getString(R.string.cancel));
        okTv.setText(R.string.unfollow);
        titleTv.setText(R.string.no_longer_care_about_this_author);

        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

}

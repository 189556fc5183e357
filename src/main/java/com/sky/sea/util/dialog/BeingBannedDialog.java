/*
 * Centered popup telling the user that commenting is muted, either for a limited time or
 * permanently. onCreate builds the mute message from commentForbidden and the remaining time. A
 * button opens the mute-rules page, taken from the app_h5_article_comment_forbidden config link,
 * in TaskContreActivity, and a close icon dismisses; show() refuses a dead host activity.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.CommentNoticeUtils;
import com.sky.sea.util.AppConfig;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

/**
 * 说明：被禁言后的弹框
 * 文章评论禁言提示弹助
 */
public class BeingBannedDialog extends CenterPopupView {

    private Activity mContext;
    private String commentForbidden;
    /**
     * Remaining mute time in milliseconds, as the day, hour and minute divisors in onCreate treat
     * it.
     */
    private long endTime;

    public BeingBannedDialog(@NonNull Activity context,
                             String commentForbidden, //禁言
                             long endTime) {
        super(context);
        mContext = context;
        this.commentForbidden = commentForbidden;
        this.endTime = endTime;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_being_banned_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_open = findViewById(R.id.tv_open);
        TextView tvMuteTip = findViewById(R.id.tv_mute_tip);
        ImageView ivClose = findViewById(R.id.iv_dlg_close);
        // commentForbidden must be non-null, since equals is called on it. "1" means a temporary
        // mute and "2" a permanent one; any other value leaves the layout's own tip text.
        if (commentForbidden.equals("1")) {
            String timeUnit = "";
            // Each tier divides by its unit and adds 1; the + is numeric before the unit string is
            // appended. For example, 90,000,000 ms gives 90000000/86400000 = 1, plus 1 = 2 days.
            // Exactly 86,400,000 ms fails the strict > test and shows 24+1 = 25 hours. Anything up
            // to one minute shows 1 minute.
            if (endTime > 86400000L) {
                //天
                timeUnit = endTime / 86400000L + 1 + AppVersionUtils.getString(mContext, R.string.day_end);
            } else if (endTime > 3600000L) {
                timeUnit = endTime / 3600000L + 1 + AppVersionUtils.getString(mContext, R.string.hour);
                //小时
            } else if (endTime > 60000L) {
                //分钟
                timeUnit = endTime / 60000L + 1 + AppVersionUtils.getString(mContext, R.string.minute);
            } else {
                timeUnit = 1 + AppVersionUtils.getString(mContext, R.string.minute);
            }
            String string = mContext.getString(R.string.temporarily_mute, timeUnit);
            CommentNoticeUtils.setNotice(getContext(), tvMuteTip, string,timeUnit);
        } else if (commentForbidden.equals("2")) {
            tvMuteTip.setText(R.string.permanent_mute);
        }
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(TaskContreActivity.getIntent(mContext, AppConfig.getConfig("app_h5_article_comment_forbidden").getLinkurl()));
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(),
                PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the activity is null, destroyed or finishing.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }
}

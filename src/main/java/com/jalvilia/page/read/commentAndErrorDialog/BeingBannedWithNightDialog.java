/*
 * Shows a centered popup telling the user that commenting is blocked, either for a remaining time
 * or permanently. The constructor stores the host activity, the forbidden info and a day-theme
 * flag. onCreate recolors the layout for night mode when that flag is false, builds the tip text
 * from the forbidden state, and wires the open button to a web page and the close icon to
 * dismissal. show displays the popup only while the activity is still alive.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.util.LinkTextUtils;

public class BeingBannedWithNightDialog extends CenterPopupView {

    public GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo forbiddenInfo;
    public Activity activity;
    /**
     * True for the day theme; false makes onCreate swap in the night drawables and text colors.
     */
    public boolean isDay;

    public BeingBannedWithNightDialog(@NonNull Activity context,  GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo forbiddenInfo, boolean isDay) {
        super(context);
        activity = context;
        this.forbiddenInfo = forbiddenInfo;
        this.isDay = isDay;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_being_banned_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvOpen = findViewById(R.id.tv_open);
        TextView tvMuteTip = findViewById(R.id.tv_mute_tip);
        TextView tvBeingBanned = findViewById(R.id.tv_being_banned);
        ImageView ivNotificationTip = findViewById(R.id.iv_notification_tip);
        ImageView ivDlgClose = findViewById(R.id.iv_dlg_close);
        RelativeLayout rlRoot = findViewById(R.id.rl_root);
        if(!isDay){
            rlRoot.setBackgroundResource(R.drawable.shape_corner_night);
            tvBeingBanned.setTextColor(getContext().getResources().getColor(R.color.color_d4d4d4));
            ivNotificationTip.setImageResource(R.drawable.icon_mute_night);
            tvMuteTip.setTextColor(getContext().getResources().getColor(R.color.color_ACACAC));
            tvOpen.setBackgroundResource(R.drawable.shape_green_100_night);
            tvOpen.setTextColor(getContext().getResources().getColor(R.color.colorCDCDCD));
        }

        // The thresholds below treat this value as seconds, with a day being 24*60*60.
        int forbiddenRemainTime = forbiddenInfo.forbiddenRemainTime;
        int forbiddenState = forbiddenInfo.forbiddenState;//禁用状态：1临时禁用，2永久禁用
        if(forbiddenState ==1){//临时禁用
            String resultStr ;
            // Each branch divides by its unit and adds one, so partial units round up and whole
            // values gain one. For example, 90000 s gives 1+1 = 2 days, while exactly 86400 s
            // fails the strict check and gives 86400/3600+1 = 25 hours. The integer sum is
            // evaluated before it is joined to the unit string.
            if(forbiddenRemainTime>24*60*60){//剩余时间大于一天
                resultStr = forbiddenRemainTime/(24*60*60)+1+ AppUtils.INSTANCE.getString(activity, R.string.day_end);
            }else if(forbiddenRemainTime>60*60){//剩余时间大于一时
                resultStr = forbiddenRemainTime/(60*60)+1+ AppUtils.INSTANCE.getString(activity, R.string.hour);
            }else if(forbiddenRemainTime>60){//剩余时间大于一分钟
                resultStr = forbiddenRemainTime/(60)+1+ AppUtils.INSTANCE.getString(activity, R.string.minute);
            }else{//剩余时间不足一分钟
                // Sixty seconds or less, including zero or negative values, is always shown as one
                // minute.
                resultStr = 1+ AppUtils.INSTANCE.getString(activity, R.string.minute);
            }
                String content = activity.getString(R.string.temporarily_mute, resultStr);
                // Only the resultStr part of the message is drawn in the primary color, and its
                // click handler does nothing.
                LinkTextUtils.setColoredLinkText(getContext(), tvMuteTip, content, resultStr, R.color.colorPrimary, v -> {
                });
        }else if(forbiddenState ==2){//永久禁用
            tvMuteTip.setText(R.string.permanent_mute);
        }

        tvOpen.setOnClickListener(v -> {
            // Opens the comment-forbidden web page, then closes this popup.
            activity.startActivity(H5Activity.Companion.getIntent(activity, H5UrlProvider.getUrl("app_h5_article_comment_forbidden")));
            this.dismiss();
        });
        ivDlgClose.setOnClickListener(v -> this.dismiss());
    }

    /**
     * 指定自定义弹窗的动画
     *
     * @return ScaleAlphaFromCenter
     */
    @Override
    public PopupAnimator getPopupAnimator() {
        // Scales and fades the content in from the center over 100 milliseconds.
        return new ScaleAlphaAnimator(getPopupContentView(), 100,  PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the activity is finishing or destroyed, so callers
        // must handle a null result.
        if (activity != null && (!activity.isDestroyed()) && (!activity.isFinishing())) {
            return super.show();
        } else {
            return null;
        }
    }
}

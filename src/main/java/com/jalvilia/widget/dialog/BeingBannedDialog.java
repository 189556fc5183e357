/*
 * A centered dialog that shows a mute notice. For ban type "1" it turns banDuration, counted in
 * seconds, into a rounded-up number of days, hours or minutes and passes that text inside the
 * temporarily_mute message; type "2" shows permanent_mute, and any other type keeps the layout's
 * text. tv_open opens an in-app web page for the app_h5_article_comment_forbidden key and then
 * closes, while iv_dlg_close only closes. show returns null without opening when the Activity is
 * null, finishing or destroyed.
 */
package com.jalvilia.widget.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.LinkTextUtils;
import com.jalvilia.util.H5UrlProvider;

@SuppressWarnings("all")
public class BeingBannedDialog extends CenterPopupView {



    public Activity activity;
    /**
     * Compared with equals in onCreate; only "1" (timed) and "2" (permanent) change the message.
     */
    public String banType;
    /**
     * Ban length in seconds, matching the 86400, 3600 and 60 thresholds used in onCreate.
     */
    public long banDuration;

    public BeingBannedDialog(Activity activity, String banType, long banDuration) {
        super(activity);
        this.activity = activity;
        this.banType=banType;
        this.banDuration=banDuration;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_being_banned_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView okBtn = (TextView) findViewById(R.id.tv_open);
        TextView forbidTextTv = (TextView) findViewById(R.id.tv_mute_tip);
        ImageView closeImg = (ImageView) findViewById(R.id.iv_dlg_close);

        if(banType.equals("1")) {
            String forbidTimeStr = "";
            // The unit is the largest threshold strictly exceeded, and the count is the integer
            // quotient plus one, so it never understates: 90000 s gives 90000/86400+1 = 2 days,
            // exactly 86400 s gives 86400/3600+1 = 25 hours, 3700 s gives 2 hours and 61 s gives 2
            // minutes.
            if(banDuration>86400) {
                forbidTimeStr=(banDuration/86400+1L)+ AppUtils.INSTANCE.getString(activity,R.string.day_end);
            } else if(banDuration>3600) {
                forbidTimeStr=(banDuration/3600+1L)+AppUtils.INSTANCE.getString(activity,R.string.hour);
            } else if(banDuration>60) {
                forbidTimeStr=(banDuration/60+1L)+AppUtils.INSTANCE.getString(activity,R.string.minute);
            } else {
                // 60 seconds or less, including zero or a negative value, shows as 1 minute.
                forbidTimeStr="1"+AppUtils.INSTANCE.getString(activity,R.string.minute);
            }

            String forbidTip = activity.getString(R.string.temporarily_mute, forbidTimeStr);

            // The duration text and colorPrimary go to LinkTextUtils.setColoredLinkText with an
            // empty click action, so tapping that part does nothing here.
            LinkTextUtils.setColoredLinkText(getContext(), forbidTextTv, forbidTip, forbidTimeStr, R.color.colorPrimary, v -> {
            });
        } else if(banType.equals("2")) {
            forbidTextTv.setText(R.string.permanent_mute);
        }

        okBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts H5Activity with the URL that H5UrlProvider returns for the
                // forbidden-comment key, then closes the dialog.
                activity.startActivity(H5Activity.Companion.getIntent(activity, H5UrlProvider.getUrl("app_h5_article_comment_forbidden")));
                dismiss();
            }
        });

        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    @Override
    public BasePopupView show() {
        // A null return means the popup was never shown.
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        } else {
            return super.show();
        }
    }


}

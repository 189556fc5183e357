/*
 * Centered popup confirming a sign-in, showing the gold text exactly as given. Its OK button posts
 * a null value on ArticleEventCenter's TaskCenterPlaySignInAD event before closing, so observers
 * of that event run only after the user acknowledges. The static start() builds the popup with
 * back-press and outside-touch dismissal turned off, leaving OK as the only way to close it.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

import event.AppDataHolder;
import event.EventKey;

public class SigninSuccessDialog extends CenterPopupView {

    private Activity mContext;
    /**
     * Shown verbatim, so callers pass text that is already formatted.
     */
    private String mGold;
    private String signExplain;
    public SigninSuccessDialog(@NonNull Activity context, String Gold, String explain) {
        super(context);
        mContext = context;
        mGold = Gold;
        signExplain = explain;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tv_ok = findViewById(R.id.tv_ok);
        TextView tv_sign_gold = findViewById(R.id.tv_sign_gold);
        tv_sign_gold.setText(mGold);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payload is null, so only the firing of the event carries meaning here.
                AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.TaskCenterPlaySignInAD).postValue(null);
                dismiss();
            }
        });


    }

    @Override
    public BasePopupView show() {
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            return super.show();
        }
        return null;
    }

     /**
      * Builds and shows the popup in one call. The lifecycle guard in show() still applies, so
      * nothing appears for a finished Activity.
      */
     public static void start(Activity activity , String gold , String explain){
         Boolean disabled = Boolean.FALSE;
         new XPopup.Builder(activity)
                 .dismissOnBackPressed(disabled).dismissOnTouchOutside(disabled)
                 .asCustom(new SigninSuccessDialog(activity,gold,explain)).show();

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_signin_success_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }
}

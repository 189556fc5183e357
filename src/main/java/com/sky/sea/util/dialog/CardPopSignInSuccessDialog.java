/*
 * Centered popup announcing a sign-in card after a successful sign-in, showing the card's name and
 * date from the response passed in. onCreate looks up the views, attaches dismiss handlers and
 * then fills the text, so initView must run before initListener and before the text is set.
 * AppFlags.cardPopShowing is set true in onShow and false in onDismiss, keeping that shared global
 * flag in step with whether this popup is visible.
 */
package com.sky.sea.util.dialog;

import common.AppFlags;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;
import com.jalvilia.net.response.SignInSuccessfullyResponse;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class CardPopSignInSuccessDialog extends CenterPopupView {


    /**
     * Views looked up in initView; they stay null until onCreate runs it.
     */
    private TextView tv_original_info, tv_send;
    private ImageView iv_close;
    private RelativeLayout rl_cover;
    private Activity mContext;
    private SignInSuccessfullyResponse queryTaskCardNumResponse;


    public CardPopSignInSuccessDialog(@NonNull Activity context, SignInSuccessfullyResponse queryTaskCardNumResponse) {
        super(context);
        mContext = context;
        this.queryTaskCardNumResponse = queryTaskCardNumResponse;
    }

    public void initListener() {
        // The close icon, the send button and the cover layout all just dismiss; none of them
        // sends anything.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rl_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void sendCard() {

    }

    public void initView() {
        tv_original_info = findViewById(R.id.tv_original_info);
        tv_send = findViewById(R.id.tv_send);
        iv_close = findViewById(R.id.iv_close);
        rl_cover = findViewById(R.id.rl_cover);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_pop_sign_success;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
        // The text is the card name, a newline, then the card date, with an empty string for any
        // empty field; a name "A" with an empty date gives "A\n". A null response or card map
        // dismisses the popup right after it is created.
        if (queryTaskCardNumResponse != null && queryTaskCardNumResponse.getCardMap() != null) {
            tv_original_info.setText((TextUtils.isEmpty(queryTaskCardNumResponse.getCardMap().cardName) ? "" : queryTaskCardNumResponse.getCardMap().cardName) + "\n"
                    + (TextUtils.isEmpty(queryTaskCardNumResponse.getCardMap().cardDate) ? "" : queryTaskCardNumResponse.getCardMap().cardDate));
        } else {
            dismiss();
        }
    }

    public void initData() {

    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(),
                PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the activity is null, destroyed or finishing, so the
        // flag is not set in that case.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public void onDismiss() {
        // The flag is cleared on every dismissal, whichever view triggered it.
        super.onDismiss();
        AppFlags.cardPopShowing = false;
    }

    @Override
    public void onShow() {
        super.onShow();
        AppFlags.cardPopShowing = true;
    }


}

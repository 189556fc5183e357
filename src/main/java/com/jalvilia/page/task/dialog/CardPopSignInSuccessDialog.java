/*
 * Centered popup that shows the card name and date from a sign-in response. onCreate looks up the
 * views, wires the listeners, then fills a two-line text from the response's card map, and closes
 * at once if the response or the map is null. Tapping the close icon only dismisses, while the
 * send text and the cover area both open WordCollectTaskActivity on the stored activity before
 * dismissing. show does nothing and returns null once the host activity is null, destroyed or
 * finishing.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity;
import com.jalvilia.storyon.R;

/**
 * 弹出卡牌的展示
 */

public class CardPopSignInSuccessDialog extends CenterPopupView {
    public Activity activity;
    public SignInSuccessfullyResponse response;
    public TextView originalInfoView;
    public TextView sendView;
    public ImageView closeImage;
    public RelativeLayout coverLayout;

    public CardPopSignInSuccessDialog(Activity activity,
                                      SignInSuccessfullyResponse response) {
        super(activity);
        this.activity = activity;
        this.response = response;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_pop_sign_success;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {

    }

    public void initListener() {
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sendView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WordCollectTaskActivity.Companion.open(getDialogActivity(CardPopSignInSuccessDialog.this));
                dismiss();
            }
        });

        coverLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WordCollectTaskActivity.Companion.open(getDialogActivity(CardPopSignInSuccessDialog.this));
                dismiss();
            }
        });

    }

    public void initView() {
        originalInfoView = findViewById(R.id.tv_original_info);
        sendView = findViewById(R.id.tv_send);
        closeImage = findViewById(R.id.iv_close);
        coverLayout = findViewById(R.id.rl_cover);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView has to run first because initListener attaches handlers to the views it finds;
        // reversing them would call setOnClickListener on null fields.
        initView();
        initListener();
        initData();

        // The guard runs after the listeners are set, so a missing response closes the dialog with
        // the info text left as the layout defines it.
        if (null == response || null == response.getCardMap()) {
            dismiss();
            return;
        }

        // Null or empty name and date fall back to empty strings, so a card named "Star" with no
        // date yields "Star\n".
        String cardNameStr = TextUtils.isEmpty(response.getCardMap().cardName) ? "" : response.getCardMap().cardName;

        StringBuffer innerInfoSB = new StringBuffer();
        innerInfoSB.append(cardNameStr);
        innerInfoSB.append("\n");

        String cardInfoStr = TextUtils.isEmpty(response.getCardMap().cardDate) ? "" : response.getCardMap().cardDate;
        innerInfoSB.append(cardInfoStr);

        originalInfoView.setText(innerInfoSB.toString());

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * The anonymous listeners call this to reach the activity given to the constructor.
     */
    public static Activity getDialogActivity(CardPopSignInSuccessDialog cardPopSignInSuccessDialog) {
        return cardPopSignInSuccessDialog.activity;
    }

    @Override
    public BasePopupView show() {
        // Callers get null instead of a popup view when the activity can no longer host a window.
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }
}

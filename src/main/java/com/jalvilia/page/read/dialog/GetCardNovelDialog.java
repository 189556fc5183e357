/*
 * A centered popup announces that the reader got a card. onCreate darkens the XPopup shadow, looks
 * up the views and wires their clicks, then fills a gradient title and a line naming the card. The
 * send button and the cover both open the word-collect task screen and close the popup. The shadow
 * color is a static XPopup setting, so onDismiss puts back a lighter one, and the two calls must
 * stay paired. show() declines to open while the activity is null, destroyed or finishing.
 */
package com.jalvilia.page.read.dialog;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.animator.PopupAnimator;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.page.read.entity.IssueCardItem;
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity;
import com.jalvilia.storyon.R;

import span.GradientSpan;

public class GetCardNovelDialog extends CenterPopupView {

    public Activity activity;
    public IssueCardItem cardItem;

    public TextView titleView;
    public TextView activityView;
    public TextView originalInfoView;
    public TextView sendView;
    public ImageView closeView;
    public RelativeLayout coverLayout;

    public GetCardNovelDialog(Activity activity, IssueCardItem cardItem) {
        super(activity);
        this.activity = activity;
        this.cardItem = cardItem;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_novel_get_card;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }


    public void initData() {
    }

    /**
     * Fills the view fields from the inflated layout; onCreate calls it before any field is used.
     */
    public void initView() {
        titleView = findViewById(R.id.tv_title);
        activityView = findViewById(R.id.tv_activity);
        originalInfoView = findViewById(R.id.tv_original_info);
        sendView = findViewById(R.id.tv_send);
        closeView = findViewById(R.id.iv_close);
        coverLayout = findViewById(R.id.rl_cover);

    }

    public void initListener() {
        closeView.setOnClickListener(v -> {
            dismiss();
        });
        sendView.setOnClickListener(v -> {
            WordCollectTaskActivity.Companion.open(activity);
            dismiss();
        });
        coverLayout.setOnClickListener(view -> {
            WordCollectTaskActivity.Companion.open(activity);
            dismiss();
        });

    }

    @Override
    public void onCreate() {
        // A static, global setting: every XPopup shown from now until onDismiss resets it gets
        // this darker backdrop.
        XPopup.setShadowBgColor(Color.parseColor("#E6000000"));
        super.onCreate();
        // initView must run before initListener, since the listeners attach to the views it looks
        // up and would otherwise hit null fields.
        initView();
        initListener();
        initData();
        // A missing card closes the popup before any text is set, so the views keep their layout
        // defaults; onDismiss still restores the shadow.
        if (cardItem == null) {
            dismiss();
            return;
        }
        // The gradient runs from one warm color to a lighter one and spans the whole title string.
        GradientSpan span =
                new GradientSpan(0xffffc07a, 0xffffebbb);
        SpannableStringBuilder builder = new SpannableStringBuilder(activity.getString(R.string.congrats_get_card));
        builder.setSpan(span, 0, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(builder);
        // Inserts the card title into the formatted string, then turns every '#' in the result
        // into a space, so a title "Gold#Card" shows as "Gold Card".
        activityView.setText(activity.getString(R.string.check_out_my_card, cardItem.cardTitle).replaceAll("#", " "));

    }

    @Override
    public BasePopupView show() {
        return activity == null || activity.isDestroyed() || activity.isFinishing() ? null : super.show();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        // Restores the lighter shadow for other popups on every dismissal, including the early one
        // when cardItem is null.
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
        super.onDismiss();
    }

}

/*
 * Shows the chapter-unlock panel for a reader whose point balance covers the chapter. It inflates
 * one layout, fills the balance, cost and hint texts from a ChapterBean, and themes every child
 * for day or night reading. setData reads subscribeType to pick the invitation text, hide the
 * auto-pay row and show the read row, so setPointState has to run before it. The click handlers
 * read subscribeType and buyPointChapter at tap time. A tap on the subscribe row posts an unlock
 * event for types 2 and 3, the read row opens the subscription screen for logged-in users, and the
 * task row opens a points dialog.
 */
package com.jalvilia.page.read.view;

import com.lxj.xpopup.XPopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.subscribe.SubscribeActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.PaidPointsDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.model.ReadEvent;

/**
 * 余额充足状态view
 */
public class BalanceAdequateView extends LinearLayout {

    public LinearLayout readLayout;
    public ImageView rightArrow;
    public TextView readText;
    public LinearLayout subscribeLayout;
    public LinearLayout autoPayLayout;
    public CheckBox agreePayCheckBox;
    public LinearLayout showTaskDialogLayout;
    public LinearLayout balanceAdequateLayout;
    public TextView thankText;
    public TextView pointTipText;
    public CheckBox agreeCheckBox;
    public TextView noTipText;
    public FrameLayout bottomBg;
    public TextView invitationText;
    public TextView oldPointsText;
    /**
     * Set only by setPointState. A value of 1 selects the subscribe text and hides auto-pay.
     * Values 2 and 3 show the read row and make the subscribe row post an unlock event.
     */
    public int subscribeType;
    /**
     * Pushed to ReadActivity.Companion.setClickBuyPointChapter on every subscribe-row or read-row
     * tap, together with a click page of 0.
     */
    public int buyPointChapter;

    public BalanceAdequateView(Context context) {
        super(context);
        // In the layout editor preview the layout is not inflated, so every view field stays null
        // there.
        if (!isInEditMode()) {
            initViews();
        }
    }

    public BalanceAdequateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initViews();
        }
    }

    public BalanceAdequateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initViews();
        }
    }

    /**
     * The layout is inflated with this view as its parent, so its children attach directly here,
     * and each field is then looked up by id. myBalanceText, requiredPointsText and contentLayout
     * are declared further down but are filled here as well. This must run before setData or
     * setBalanceBg, which dereference these fields.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_balance_adequate, this);
        readLayout = view.findViewById(R.id.ll_read);
        rightArrow = view.findViewById(R.id.iv_right);
        readText = view.findViewById(R.id.tv_read);
        subscribeLayout = view.findViewById(R.id.ll_subscri);
        autoPayLayout = view.findViewById(R.id.ll_agree_auto_pay);
        showTaskDialogLayout = view.findViewById(R.id.ll_show_task_dialog);
        agreePayCheckBox = view.findViewById(R.id.cb_agree_pay);
        agreeCheckBox = view.findViewById(R.id.cb_agree);
        pointTipText = view.findViewById(R.id.tv_point_tip);
        oldPointsText = view.findViewById(R.id.tvacttime);
        myBalanceText = view.findViewById(R.id.tv_my_balance);
        requiredPointsText = view.findViewById(R.id.tv_required_points);
        thankText = view.findViewById(R.id.tv_thank);
        contentLayout = view.findViewById(R.id.ll_balance_adequate_content);
        noTipText = view.findViewById(R.id.tvnotip);
        bottomBg = view.findViewById(R.id.fl_bottom_bg);
        invitationText = view.findViewById(R.id.tv_invitation);
        balanceAdequateLayout = view.findViewById(R.id.ll_balance_adequate);
    }

    /**
     * readLight comes from ReadSettingUtil.isDay in setData, so true selects the day palette. Both
     * branches take the outer background and the content colour from ReadSettingUtil. The day
     * branch hides bottomBg and the night branch shows it. Any exception, such as a null view
     * field, is swallowed and leaves the panel partly themed.
     */
    private void setBalanceBg(boolean readLight) {
        try {
            if (readLight) {
                balanceAdequateLayout.setBackgroundResource(com.jalvilia.page.read.ReadSettingUtil.INSTANCE.getBalanceViewBgDrawable());
                contentLayout.setBackgroundColor(com.jalvilia.page.read.ReadSettingUtil.INSTANCE.bgBalanceViewColorId());
                bottomBg.setVisibility(View.GONE);
                thankText.setTextColor(getResources().getColor(R.color.black_333333));
                pointTipText.setTextColor(getResources().getColor(R.color.color_019118));
                readText.setTextColor(getResources().getColor(R.color.color_019118));
                agreePayCheckBox.setBackground(getResources().getDrawable(R.drawable.checkbox_selector));
                agreeCheckBox.setBackground(getResources().getDrawable(R.drawable.checkbox_selector));
                noTipText.setTextColor(getResources().getColor(R.color.color_gray_999999));
                invitationText.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                subscribeLayout.setBackgroundResource(R.drawable.shape_green_copy_value_bg);
                oldPointsText.setTextColor(getResources().getColor(R.color.color_ea4b48));
                Drawable drawable1 = getResources().getDrawable(R.drawable.icon_integral);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                rightArrow.setImageResource(R.drawable.random_more);
            } else {
                balanceAdequateLayout.setBackgroundResource(com.jalvilia.page.read.ReadSettingUtil.INSTANCE.getBalanceViewBgDrawable());
                contentLayout.setBackgroundColor(com.jalvilia.page.read.ReadSettingUtil.INSTANCE.bgBalanceViewColorId());
                bottomBg.setVisibility(View.VISIBLE);
                thankText.setTextColor(getResources().getColor(R.color.color999999));
                pointTipText.setTextColor(getResources().getColor(R.color.color_03AB6D));
                readText.setTextColor(getResources().getColor(R.color.color_03AB6D));
                noTipText.setTextColor(getResources().getColor(R.color.gray_444444));
                oldPointsText.setTextColor(getResources().getColor(R.color.color_b02e2f));
                Drawable drawable1 = getResources().getDrawable(R.drawable.icon_integral_h);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                agreePayCheckBox.setBackground(getResources().getDrawable(R.drawable.checkbox_selector_h));
                agreeCheckBox.setBackground(getResources().getDrawable(R.drawable.checkbox_selector_h));
                invitationText.setTextColor(getResources().getColor(R.color.color_E3E3E3));
                subscribeLayout.setBackgroundResource(R.drawable.shape_green_copy_value_bg_h);
                rightArrow.setImageResource(R.drawable.random_more_night);
            }
        } catch (Exception e) {
        }

    }

    /**
     * These three fields are assigned in initViews like the ones above and are null until it runs.
     */
    public TextView myBalanceText;
    public TextView requiredPointsText;
    public LinearLayout contentLayout;

    /**
     * The chapter and a click page of 0 are recorded on ReadActivity's companion for every type.
     * After that, only types 2 and 3 post ReadEvent.UNLOCK_CHAPTER on the "rewardevent"
     * LiveEventBus channel; any other type records the state and does nothing more.
     */
    public final void onSubscribeClick(View view) {
        ReadActivity.Companion.setClickBuyPointChapter(buyPointChapter);
        ReadActivity.Companion.setClickPage(0);
        switch (subscribeType) {
            case 2:
            case 3:
                LiveEventBus.get("rewardevent").post(new ReadEvent(ReadEvent.UNLOCK_CHAPTER));
                break;
        }
    }

    /**
     * Only stores the two values and refreshes nothing, so setData must be called afterwards for
     * subscribeType to change the texts and rows.
     */
    public void setPointState(int subscribeType, int BuyPointChapter) {
        this.subscribeType = subscribeType;
        this.buyPointChapter = BuyPointChapter;
    }

    /**
     * A null bean returns with nothing changed. Any exception inside is swallowed, so the steps
     * after a failing line, such as the listeners and the theme, are skipped.
     */
    public void setData(ChapterBean chapterBean) {
        if (chapterBean == null) return;
        try {
            int goldPoints = chapterBean.getGold();
            // The balance is turned into a string before formatting, so a balance of 120 fills the
            // placeholder with "120".
            myBalanceText.setText(getContext().getString(R.string.balance_points, "" + chapterBean.balanceGoldCustom));
            requiredPointsText.setText(getContext().getString(R.string.need_points_read_chapter, "" + chapterBean.getGold()));

            int original_gold = chapterBean.getOldGold();

            // When the current cost differs from the original, the original cost is prepared as
            // struck-through text. The view is set to GONE in both branches.
            if (goldPoints != original_gold) {
                oldPointsText.setVisibility(GONE);
                oldPointsText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                oldPointsText.setText(getContext().getString(R.string.points_originally_consumed, "" + chapterBean.getOldGold()));
            } else {
                oldPointsText.setVisibility(GONE);
            }
            // Type 1 shows the subscribe text and hides auto-pay. Every other type shows the
            // ad-video text filled with chaptersNum.
            if (1 == subscribeType) {
                invitationText.setText(R.string.subscribechapter);
                autoPayLayout.setVisibility(GONE);
            } else {
                invitationText.setText(getContext().getString(R.string.watch_ad_video_lock_chapter, "" + chapterBean.chaptersNum));
            }
            pointTipText.setText(getContext().getString(R.string.spend_points, goldPoints + ""));
            // Listeners are replaced on each setData call, and the task-row lambda captures this
            // call's bean, so the dialog always shows the latest bean's cost and balance.
            subscribeLayout.setOnClickListener(this::onSubscribeClick);
            showTaskDialogLayout.setOnClickListener(view -> showPointsDialog(chapterBean, view));
            autoPayLayout.setOnClickListener(this::toggleAgree);
            setBalanceBg(ReadSettingUtil.INSTANCE.isDay());
            // readLayout is only made visible here, for types 2 and 3. For other types it keeps
            // whatever visibility the layout or an earlier call gave it.
            switch (subscribeType) {
                case 2:
                case 3:
                    readLayout.setVisibility(VISIBLE);
                    break;
            }
            // 订阅
            readLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReadActivity.Companion.setClickBuyPointChapter(buyPointChapter);
                    ReadActivity.Companion.setClickPage(0);
                    // isFastClick, keyed by the view id, drops rapid repeat taps. The chapter and
                    // page are still recorded before this check, and the subscription screen opens
                    // only when the user is logged in.
                    if (!ClickUtil2.isFastClick(v.getId())) {
                        if (LoginUtil.INSTANCE.isLogin(getContext())) {
                            SubscribeActivity.Companion.open(getContext());
                        }
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Flips agreeCheckBox on each tap of the auto-pay row; agreePayCheckBox is not touched here.
     */
    public final void toggleAgree(View view) {
        agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
    }

    /**
     * 任务弹窗
     */
    public final void showPointsDialog(ChapterBean chapterBean, View view) {
        // PaidPointsDialog takes an Activity, so with any other context the tap does nothing. The
        // dialog receives the cost and balance as strings, an empty string and 12.
        if (getContext() instanceof Activity) {
            Activity mActivity = (Activity) getContext();
            new XPopup.Builder(getContext())
                    .asCustom(new PaidPointsDialog(mActivity, chapterBean.getGold() + "", chapterBean.balanceGoldCustom + "", "", 12))
                    .show();
        }

    }

    /**
     * Hides the row whatever onSale is. The null check covers editor-preview instances where
     * initViews never ran.
     */
    public void hideAutoPayLayout(boolean onSale) {
        if (autoPayLayout != null) {
            autoPayLayout.setVisibility(GONE);
        }
    }

}

/*
 * Shows a bottom popup where the user picks one point amount from a PointsConfiguration grid and
 * sends it as a reward for a book. onCreate builds a two-column grid backed by IntegralAdapter and
 * marks each amount selectable when it does not exceed the balance. The adapter reports the picked
 * amount through an inner listener into selectedIntegrals. The submit button sends that amount
 * with bookId through JavaToKotlinNet.saveBookRewards, and a non-null result shows a thank-you
 * toast, calls the outer rewardListener and closes the popup. show refuses to open when the
 * context is null or is a finishing or destroyed Activity.
 */
package com.jalvilia.widget.dialog.reward;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.App;
import com.jalvilia.net.J2KCallBack;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.PointsConfiguration;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.widget.dialog.BaseBottomPopupView;

import java.util.ArrayList;
import java.util.List;


/**
 * The public fields are set by the constructors and read later in onCreate, submitReward and show.
 */
public class GiveRewardDialog extends BaseBottomPopupView {
    public Context hostContext;
    public RewardListener2 rewardListener;
    public PointsConfiguration pointsConfig;
    public String bookId;

    public String themeTag;
    public GiveRewardDialog(Context context,String bookId,
                            PointsConfiguration pointsConfig,RewardListener2 rewardListener,
                            String themeTag
                            ) {
        super(context);
        this.hostContext = context;
        this.rewardListener = rewardListener;
        this.bookId = bookId;
        this.pointsConfig = pointsConfig;
        this.themeTag = themeTag;
    }

    /**
     * This constructor leaves themeTag null, so onCreate never applies the night colors.
     */
    public GiveRewardDialog(Context context, String bookId,
                            PointsConfiguration pointsConfig,
                            RewardListener2 rewardListener
                            ) {
        super(context);
    	this.rewardListener = rewardListener;
        this.bookId = bookId;
        this.pointsConfig = pointsConfig;
        this.hostContext = context;
    }

    /**
     * This constructor leaves bookId null, so submitReward returns without sending anything.
     */
    public GiveRewardDialog(@NonNull Context context) {
        super(context);
        this.hostContext = context;
    }

    /**
     * In this dialog, submit is called only after a save returns a non-null result, and the
     * adapter calls select with the tapped amount or with 0.
     */
    public static interface RewardListener2{
        void submit();
        void select(int index);
    }
    /**
     * Lets a caller implement only submit, because select does nothing here.
     */
    public abstract static class SimpleRewardListener implements RewardListener2{
        public void select(int index){}
    }

    private void prepareShow() {

    }



    @Override
    public int getMaxWidth() {
        // A `popupInfo.maxWidth` of 0 means unset. In that case the width from `XPopupUtils.getAppWidth`
        // is used.
        return popupInfo.maxWidth == 0?XPopupUtils.getAppWidth(getContext()):popupInfo.maxWidth;
    }

    /**
     * Holds the amount currently chosen in the grid, and 0 means nothing is chosen; submitReward
     * reads it.
     */
    public int selectedIntegrals = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        TextView tvAuthor = (TextView) findViewById(R.id.tv_author);
        TextView tvIntegralTips = (TextView) findViewById(R.id.tv_integral_tips);
        TextView tvThanks = (TextView) findViewById(R.id.tv_thank_you);
        LinearLayout llContainer = (LinearLayout) findViewById(R.id.ll_container);

        TextView tvIntegral = (TextView) findViewById(R.id.tv_integral);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(hostContext,2));
        List<PointsConfiguration.Integral> integralList = new ArrayList<>();
        // The adapter passes the tapped item's amount, or 0 when that item is deselected, so
        // selectedIntegrals always mirrors the grid.
        IntegralAdapter adapter = new IntegralAdapter(hostContext, integralList, new RewardListener2() {
            @Override
            public void submit() {

            }

            @Override
            public void select(int integrals) {
                selectedIntegrals = integrals;
            }
        });
        recyclerView.setAdapter(adapter);


        // Any exception while filling the grid is printed, and the rest of onCreate still runs.
        try {
            // A null config or an empty list skips filling the grid. The click listeners and night
            // colors below are still set.
            if (pointsConfig!=null && !CollectionUtils.isEmpty(pointsConfig.integralsList)){
                integralList.clear();
                for (PointsConfiguration.Integral integral : pointsConfig.integralsList) {
                    // The flag is written on the config's own objects. For example, with a balance
                    // of 50 and amounts 10, 50 and 100, only the first two can be selected.
                    integral.canSelect = integral.integrals <= pointsConfig.balance;
                }
                // integralList is the same list the adapter was built with, so filling it and
                // notifying the adapter redraws the grid. The label below shows balanceCustom,
                // while selectability is compared against balance.
                integralList.addAll(pointsConfig.integralsList);
                adapter.notifyDataSetChanged();

                (tvIntegral).setText(""+pointsConfig.balanceCustom);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // 设置点击事件
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps judged too quick by ClickUtil2 for this view's id are dropped, so one burst
                // of taps sends at most one request.
                if (ClickUtil2.isFastClick(v.getId())) return;
                submitReward();
            }
        });

        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(v->{onCloseClick(v);});


        // The night colors need both night reading mode and a non-empty themeTag.
        if (!ReadSettingUtil.INSTANCE.isDay() && (!TextUtils.isEmpty(themeTag))){
            llContainer.setBackgroundColor(App.Companion.getInstance().getResources().getColor(R.color.color_262626));
            tvAuthor.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.color_8F8F8F));
            tvIntegralTips.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.color_8F8F8F));
            tvThanks.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.color_8F8F8F));

            tvIntegral.setTextColor(App.Companion.getInstance().getResources().getColor(R.color.color_019118));
            tvSubmit.setTextColor(App.Companion.getInstance().getResources().getColor( R.color.color_019118));
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void submitReward() {

        // A value of 0 means nothing was picked or the pick was cleared, so a toast asks the user
        // to choose.
        if (selectedIntegrals<=0){
            ToastUtils2.showLong(hostContext, R.string.choose_gift);
            return;
        }
    	
        // With no book id the tap does nothing and shows no message.
        if (TextUtils.isEmpty(bookId)){
            return;
        }

        J2KCallBack callback = new J2KCallBack() {
            @Override
            public void backT(Object o) {
                onRewardSaved(o);
            }
        };
        // The reply arrives in backT, which passes it to onRewardSaved.
        JavaToKotlinNet.INSTANCE.saveBookRewards(selectedIntegrals,bookId,callback);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_give_reward;
    }

    private void onRewardSaved(Object o) {
        // A null reply counts as a failed save, so the popup stays open with no toast and no
        // listener call.
        if (o == null){
            return;
        }
        ToastUtils2.showShort(hostContext, hostContext.getString(R.string.thank_your_support));

        if (rewardListener!=null){
            rewardListener.submit();
        }

        dismiss();
    }




    @Override
    public BasePopupView show() {
        this.prepareShow();
        // Callers get null instead of the popup when it is not shown.
        if (hostContext == null) {
            return null;
        }
        if (hostContext instanceof Activity) {
            Activity hostContext = ((Activity) this.hostContext);
            // Showing a window on a destroyed or finishing Activity would fail, so the popup is
            // skipped.
            if (hostContext.isDestroyed() || hostContext.isFinishing()) {
                return null;
            }
        }

        return super.show();
    }


}

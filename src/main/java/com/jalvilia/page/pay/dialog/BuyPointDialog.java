/*
 * Shows a bottom sheet with the user's point balance, up to two point packages from
 * buyPointResponse, and a button that opens the subscription page. buyPointResponse must be
 * assigned before the popup is shown, because onCreate reads it immediately. The dialog is its own
 * LifecycleOwner: attaching to the window moves it to RESUMED and subscribes to Refresh_Pay, and
 * detaching moves it to DESTROYED. A pay event with state 1 closes the dialog, and each dismissal
 * posts Hide_System_Bar. In night mode onCreate swaps in dark colors and night icons.
 */
package com.jalvilia.page.pay.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.busEvent.PayEvent;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.read.dialog.JifenDialog;
import com.jalvilia.page.subscribe.SubscribeActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.AdJustUtil;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.BaseBottomPopupView;
import com.jalvilia.widget.dialog.reward.BuyPointAdapter;

import java.util.ArrayList;
import java.util.List;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Implements LifecycleOwner so observers registered with this view follow the popup's window
 * attachment rather than an activity's lifecycle.
 */
public class BuyPointDialog extends BaseBottomPopupView implements LifecycleOwner {

    public Context context;
    /**
     * Must be set by the caller before the popup is shown; onCreate reads its balances and card
     * list.
     */
    public BuyPointResponse buyPointResponse;

    public BuyPointDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_buy_point;
    }

    /**
     * Starts in INITIALIZED, and only onAttachedToWindow and onDetachedFromWindow move it.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void dismiss() {
        // Runs after the base dismiss on every close path: the close icon, the submit button and a
        // pay event with state 1.
        super.dismiss();
        //隐藏状态栏
        LiveEventBus.get("Hide_System_Bar").post("");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        ImageView icon = findViewById(R.id.icon);
        TextView tv_submit = findViewById(R.id.tv_submit);
        TextView tv_my_jifen = findViewById(R.id.tv_my_jifen);
        TextView tvMyJifen2 = findViewById(R.id.tv_my_jifen2);
        JifenDialog.highlightText(context, context.getString(R.string.my_points) + ": " + buyPointResponse.userGoldCustom,
                buyPointResponse.userGoldCustom + "", "#D69112", 0, 0);
        // The text view shows the custom-formatted balance, while the adapter receives the raw
        // userGold value.
        tv_my_jifen.setText(" " + buyPointResponse.userGoldCustom);
        TextView tv_author = findViewById(R.id.tv_author);
        LinearLayout ll_container = findViewById(R.id.ll_container);

        RecyclerView recycleView = findViewById(R.id.recycler_view);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        final List<BuyPointResponse.BuyPoint> rewardAdapterList = new ArrayList<>();
        // The list starts empty and is filled below, after setAdapter, within the same onCreate
        // call.
        BuyPointAdapter rewardAdapter = new BuyPointAdapter(context, rewardAdapterList, buyPointResponse.userGold);
        recycleView.setAdapter(rewardAdapter);
        try {
            if (buyPointResponse != null && !CollectionUtils2.isEmpty(buyPointResponse.cardList)) {
                rewardAdapterList.clear();
                int size = buyPointResponse.cardList.size();
                // At most two cards are shown: with five cards only indexes 0 and 1 are copied,
                // and with one or two cards the whole list is copied.
                if (size > 2) {
                    // 截取前2个元素
                    List<BuyPointResponse.BuyPoint> subList = buyPointResponse.cardList.subList(0, 2);
                    // 将前2个元素加入另一个 ArrayList 中
                    rewardAdapterList.addAll(subList);
                } else {
                    // 列表中不足3个元素，直接赋值给 rewardAdapterList
                    rewardAdapterList.addAll(buyPointResponse.cardList);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil2.isFastClick(view.getId())) {
                    return;
                }
                // Logged-out users only get the dialog dismissed; logged-in users open the
                // subscription page and an analytics event is posted first.
                if (LoginUtil.INSTANCE.isLogin(context)) {
                    SubscribeActivity.Companion.open(getContext());
                    AdJustUtil.INSTANCE.postEvent("o80zvu", null);
                }
                dismiss();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        // Night reading mode overrides the layout's day colors; for tv_submit, the later color and
        // drawable calls are the ones that take effect.
        if(!ReadSettingUtil.INSTANCE.isDay()){
            ll_container.setBackgroundColor(context.getResources().getColor(R.color.color_262626));
            tv_author.setTextColor(Color.parseColor("#D4D4D4"));
            tv_submit.setTextColor(context.getResources().getColor(R.color.gray_777777));
            tv_submit.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_green_more2,0);
            tv_my_jifen.setTextColor(Color.parseColor("#D69112"));
            icon.setImageResource(R.drawable.icon_vote_integral_night);
            tvMyJifen2.setTextColor(Color.parseColor("#ACACAC"));
            tv_submit.setTextColor(Color.parseColor("#03AB6D"));
            tv_submit.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.ic_free_ad_more_night),null);
        }
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 means unset, so the popup spans the full app width; any configured value
        // is used as is.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1.0f) : popupInfo.maxWidth;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Moving to RESUMED makes the observer registered on the next line active right away.
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        LiveEventBus.get("Refresh_Pay", PayEvent.class).observe(this, this::onPayEvent);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED removes lifecycle-bound observers, so pay events after detach no longer reach
        // this dialog.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    public final void onPayEvent(PayEvent payEvent) {
        // Only state 1 closes the dialog; every other state is ignored.
        if (payEvent.getState() == 1) {
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when there is no context or the context is a destroyed
        // or finishing activity; a context that is not an activity goes straight to the base show.
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
        }

        return super.show();
    }
}

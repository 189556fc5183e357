/*
 * Shows a centered reward popup whose coupon and points sections appear according to which fields
 * of the reward response are non-empty, then sends the user to the coupon web page or to the home
 * screen's Me tab. The reward and activity fields are public and the constructor does not set
 * them, so they need values before the popup is created and shown for the content and navigation
 * to work. The claim button navigates only for a logged-in user. Otherwise the popup stays open,
 * and a later Login_Success bus event performs the same navigation and dismisses it.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.response.CouponRewardsMessageResp;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.util.LoginUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class GetRewardDialog extends CenterPopupView {
    public CouponRewardsMessageResp reward;
    public Activity activity;

    protected GetRewardDialog(Activity activity) {
        super(activity);
    }

    public ImageView closeButton;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_get_reward;
    }

    @Override
    public int getMaxHeight() {
        // A popupInfo.maxHeight of 0 falls back to 80% of XPopupUtils.getScreenHeight for this context. Any
        // other value is used as given.
        if (popupInfo.maxHeight == 0) {
            return (int) (XPopupUtils.getScreenHeight(getContext()) * .8f);
        } else {
            return popupInfo.maxHeight;
        }
    }

    @Override
    public int getMaxWidth() {
        // A popupInfo.maxWidth of 0 falls back to 90% of XPopupUtils.getScreenWidth for this context. Any other
        // value is used as given.
        if (popupInfo.maxWidth == 0) {
            return (int) (XPopupUtils.getScreenWidth(getContext()) * .9f);
        } else {
            return popupInfo.maxWidth;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this::onCloseClick);
        // With no reward, only the close button is wired up. The content views keep their layout
        // defaults and no login observer is registered.
        if (reward == null) {
            return;
        }
        RelativeLayout rl_coupon = findViewById(R.id.rl_coupon);
        RelativeLayout rl_jifen = findViewById(R.id.rl_jifen);
        TextView tv_get = findViewById(R.id.tv_get);
        TextView tv_discount = findViewById(R.id.tv_discount);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_jifen = findViewById(R.id.tv_jifen);
        TextView tv_date = findViewById(R.id.tv_date);
        // An empty discount hides both the coupon block and its expiry date. A non-empty one fills
        // the discount text and uses the over-time value as the date.
        if (TextUtils.isEmpty(reward.getDiscount())) {
            rl_coupon.setVisibility(View.GONE);
            tv_date.setVisibility(View.GONE);
        } else {
            rl_coupon.setVisibility(View.VISIBLE);
            tv_discount.setText(reward.getDiscount());
            tv_date.setText(reward.getOverTime());
        }
        // The points block is shown independently of the coupon block, so both, either or neither
        // can be visible.
        if (TextUtils.isEmpty(reward.getGold())) {
            rl_jifen.setVisibility(View.GONE);
        } else {
            rl_jifen.setVisibility(View.VISIBLE);
            tv_jifen.setText(reward.getGold());
        }

        tv_get.setOnClickListener(this::onGetButtonClick);

        // The popup itself is the lifecycle owner, so the subscription follows this popup's
        // lifecycle. Each Login_Success post runs onLoginSuccess, which navigates and dismisses.
        LiveEventBus.get("Login_Success").observe(this, this::onLoginSuccess);
    }

    private void onGetButtonClick(View view) {
        // When the user is not logged in, the click does nothing here and the dialog stays open
        // for the login observer.
        if (LoginUtil.INSTANCE.isLogin(activity)) {
            // An empty discount means no coupon was shown, so the Me tab is opened. Otherwise the
            // coupon H5 page opens under the "coupon" tag.
            if (TextUtils.isEmpty(reward.getDiscount())) {
                HomeActivity.Companion.openWithTag(activity, "Tab_Me");
            } else {
                H5Activity.Companion.open(activity, H5UrlProvider.getUrl("app_h5_coupon"), "coupon");
            }
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void onLoginSuccess(Object o) {
        if (TextUtils.isEmpty(reward.getDiscount())) {
            HomeActivity.Companion.openWithTag(activity, "Tab_Me");
        } else {
            H5Activity.Companion.open(activity, H5UrlProvider.getUrl("app_h5_coupon"), "coupon");
        }
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of the popup when the activity cannot host it, so callers get null
        // rather than a shown popup in that case.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }
}

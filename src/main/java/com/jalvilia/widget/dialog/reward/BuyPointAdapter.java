/*
 * Binds each point-package row of a purchase list: its title, its price line, a struck-through
 * original price and two actions. A row offering a subscription shows a store-formatted price from
 * BillingManager when one is available, colours the free-trial text, and its subscribe button
 * starts a store purchase; other rows show a points cost only. The get button compares the user's
 * points with the package cost and opens a JifenDialog in one of two modes. Text colours and
 * backgrounds follow the reader's day or night setting.
 */
package com.jalvilia.widget.dialog.reward;

import com.lxj.xpopup.XPopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.pay.PayUtil;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.read.dialog.JifenDialog;
import com.jalvilia.storyon.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import billing.BillingManager;

public class BuyPointAdapter extends BaseQuickAdapter<BuyPointResponse.BuyPoint, BaseViewHolder> {
    /**
     * Points the user held when the adapter was built; compared against each item's gold on tap
     * and never refreshed here.
     */
    public long userPoints;

    public Context context;

    public BuyPointAdapter(Context context, List<BuyPointResponse.BuyPoint> data, long userPoints) {
        super(R.layout.item_buy_point_view, data);
        this.context = context;
        this.userPoints = userPoints;
    }

    /**
     * Colours each match of target, which is compiled as a regular expression rather than matched
     * literally, widening every span by startSize characters to the left and endSize to the right.
     * For text "ab(x)", target "x" and sizes 1 and 1, the match spans 3 to 4 and the coloured span
     * 2 to 5, covering "(x)".
     */
    public static SpannableString highlightText(Context context, String text, String target, String color, int startSize, int endSize) {
        SpannableString spannableString = new SpannableString(text);
        Pattern pattern = Pattern.compile(target);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), startIndex - startSize, endIndex + endSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public void convert(BaseViewHolder helper,  BuyPointResponse.BuyPoint item) {
        // Day packages use the days string; any other timeUnit is treated as months, with a
        // separate string when the count is exactly 1.
        if("day".equals(item.timeUnit)){
            helper.setText(R.id.tv_title, context.getString(R.string.free_days, item.days+""));

        }else {
            if (item.days == 1) {
                helper.setText(R.id.tv_title, context.getString(R.string.free_months2, item.days + ""));

            } else {
                helper.setText(R.id.tv_title, context.getString(R.string.free_months, item.days + ""));
            }
        }

        // allowSubscribe == 1 marks a store-billed package: the price line uses the store price
        // and the subscribe button is shown; otherwise only the points cost appears and subscribe
        // is hidden.
        if(item.allowSubscribe == 1) {
            String additionalDays="";
            // The trial suffix is added only for a nonzero number of extra days.
            if(item.additionalDays!=0){
                 additionalDays= "(" + context.getString(R.string.free_trial, item.additionalDays + "") + ")";

            }
            ProductDetails productDetails = BillingManager.getInstance().getProductDetails(item.paymentPlatformProductCode);
            String formattedPrice="";
            if(productDetails!=null){
                formattedPrice = PayUtil.INSTANCE.getFormattedPrice(productDetails);
            }


            // Falls back to the server's paymentPlatformAmount when product details are not loaded
            // or give an empty price. With price P, 7 trial days and 100 points the line reads:
            // spend label, space, P, the trial text in parentheses, a slash, 100 and the points
            // label.
            String feeStr = context.getString(R.string.spend)+" "+(TextUtils.isEmpty(formattedPrice) ? item.paymentPlatformAmount: formattedPrice) + additionalDays + "/" + item.goldCustom + context.getString(R.string.points);

            String targetString = context.getString(R.string.free_trial, item.additionalDays + "");
            // The parentheses form a regex group rather than literal characters, so with both
            // widths 0 the orange colour covers the trial text but not its brackets.
            SpannableString highlightedText = highlightText(context, feeStr, "(" + targetString + ")", "#FF992C", 0, 0);

            helper.setText(R.id.tv_tips_1, highlightedText);

            helper.setGone(R.id.tv_subscribe, false);

        }else {

            helper.setText(R.id.tv_tips_1, context.getString(R.string.spend_points, item.goldCustom + ""));

            helper.setGone(R.id.tv_subscribe, true);
        }

        // Status 1 shows the subscribed label; any other value shows the subscribe label.
        if(item.subscriptionStatus ==1){
            helper.setText(R.id.tv_subscribe, R.string.subscribed);
        }else {
            helper.setText(R.id.tv_subscribe, R.string.subscribe);
        }


        helper.setText(R.id.tv_tips_2, context.getString(R.string.origin_price) + item.originalPriceCustom  + context.getString(R.string.points));
        TextView tv2 = (TextView) helper.getView(R.id.tv_tips_2);
        // setFlags replaces all paint flags with strike-through alone, so anti-aliasing has to be
        // switched back on in the next line.
        tv2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv2.getPaint().setAntiAlias(true);

        // Listeners are set again on every bind, so a recycled row always acts on its current
        // item.
        helper.getView(R.id.tv_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Strictly more points than the package's gold opens the dialog with true and 2;
                // equal or fewer opens it with false and 0. Both branches need an Activity context
                // and pass the row's title and the spend-points text.
                if (userPoints > item.gold) {
                    if (context instanceof Activity) {
                        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
                        new XPopup.Builder(context).asCustom(new JifenDialog((Activity) context, tv_title.getText().toString(), context.getString(R.string.spend_points, item.gold + ""), item, true, 2)).show();
                    }
                } else {
                    if (context instanceof Activity) {
                        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
                        new XPopup.Builder(context).asCustom(new JifenDialog((Activity) context, tv_title.getText().toString(), context.getString(R.string.spend_points, item.gold + ""), item, false, 0)).show();

                    }
                }
            }
        });
        helper.getView(R.id.tv_subscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof Activity) {
                    // The purchase starts only when billing is ready, otherwise the tap does
                    // nothing; the card class id is stored on HomeActivity before the purchase is
                    // launched.
                    if(BillingManager.getInstance().isReady()){
                        HomeActivity.Companion.setCardClassId(item.cardClassId + "");
                        BillingManager.getInstance().launchPurchase((Activity) context, item.paymentPlatformProductCode);
                    }
                }
            }
        });

        // Day mode applies its own text palette and backgrounds, and a subscribed row then
        // overrides the subscribe button with dimmed colours and a second background; the night
        // branch does the same with night resources.
        if (ReadSettingUtil.INSTANCE.isDay()) {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#fffff5e5"));
            helper.setTextColor(R.id.tv_tips_1, Color.parseColor("#ffffd58e"));
            helper.setTextColor(R.id.tv_tips_2, Color.parseColor("#ffb4a18d"));
            helper.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber);
            helper.setBackgroundResource(R.id.tv_get, R.drawable.bg_btn2_subscriber);
            helper.setTextColor(R.id.tv_subscribe,  Color.parseColor("#ff492412"));
            helper.setTextColor(R.id.tv_get, Color.parseColor("#ffffda9b"));
            helper.setBackgroundResource(R.id.rl_container, R.drawable.bg_subscribe);
            if(item.subscriptionStatus ==1){
                helper.setTextColor(R.id.tv_subscribe,Color.parseColor("#d4c9b9"));
                helper.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber2);

            }
        } else {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#B4AB9C"));
            helper.setTextColor(R.id.tv_tips_1, Color.parseColor("#D4AD87"));
            helper.setTextColor(R.id.tv_tips_2, Color.parseColor("#6D655F"));
            helper.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber_night);
            helper.setBackgroundResource(R.id.tv_get, R.drawable.bg_btn2_subscriber_night);
            helper.setTextColor(R.id.tv_subscribe,  Color.parseColor("#492412"));
            helper.setTextColor(R.id.tv_get, Color.parseColor("#C19D79"));
            helper.setBackgroundResource(R.id.rl_container, R.drawable.bg_subscribe_night);

            if(item.subscriptionStatus ==1){
                helper.setTextColor(R.id.tv_subscribe,Color.parseColor("#514a40"));
                helper.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber_night2);
            }

        }

    }
}

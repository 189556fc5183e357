/*
 * Binds each share target from a GetNovelShareUrlResp.Origin list into an item_share row, setting
 * its label and choosing an icon by originCode. Seven codes have a second icon for dark reading.
 * It is used only when ReadSettingUtil is not in day mode and the host Activity is not
 * NovelDetailActivity, so the novel detail screen always shows the first set. The remaining codes,
 * including the article report, recommend and collect ones, map to one icon each.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<GetNovelShareUrlResp.Origin, BaseViewHolder> {

    /**
     * Stored by the constructor but not read by convert.
     */
    public String shareSource;
    public Activity activity;

    /**
     * The raw List goes to BaseQuickAdapter as the item data; its items must be
     * GetNovelShareUrlResp.Origin, since convert receives them typed that way.
     */
    public ShareAdapter(List shareNums, String shareSource, Activity activity) {
        super(R.layout.item_share, shareNums);
        this.shareSource = shareSource;
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, GetNovelShareUrlResp.Origin data) {
        // Concatenating with "" turns any originName into a String, so a null name shows as the
        // text "null".
        holder.setText(R.id.tv_type, "" + data.originName);
        // A Java switch on a null String throws NullPointerException, so originCode must be set.
        // Matching is case-sensitive, so "facebook" matches no case. A code with no case sets no
        // image, and a recycled row then keeps the icon of its previous item.
        switch (data.originCode) {
            case "Facebook":
                // For example, in night mode on a reading screen this picks facebook_share2, while
                // in day mode or on NovelDetailActivity it picks facebook_share.
                if (ReadSettingUtil.INSTANCE.isDay() || (activity instanceof NovelDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.facebook_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.facebook_share2);
                }
                break;

            case "Messenger":
                // Messenger, Zalo, Email, Wechat and WechatMoments use a single icon whatever the
                // reading mode or host screen.
                holder.setImageResource(R.id.iv_type, R.drawable.messenger_share);
                break;

            case "Twitter":
                if (ReadSettingUtil.INSTANCE.isDay() || (activity instanceof NovelDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.twitter_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.twitter_share2);
                }
                break;

            case "Whatsapp":
                if (ReadSettingUtil.INSTANCE.isDay() || (activity instanceof NovelDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share2);
                }
                break;

            case "Line":
                if (ReadSettingUtil.INSTANCE.isDay() || (activity instanceof NovelDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.line_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.line_share2);
                }
                break;

            case "Telegram":
                if (ReadSettingUtil.INSTANCE.isDay() || (activity instanceof NovelDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.telegram_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.telegram_share2);
                }
                break;

            case "Zalo":
                holder.setImageResource(R.id.iv_type, R.drawable.zalo_share);
                break;

            case "Copy":
                if (ReadSettingUtil.INSTANCE.isDay() || (activity instanceof NovelDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.copy_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.copy_share2);
                }
                break;

            case "Email":
                holder.setImageResource(R.id.iv_type, R.drawable.email_share);
                break;

            case "System":
                if (ReadSettingUtil.INSTANCE.isDay() || (activity instanceof NovelDetailActivity)) {
                    holder.setImageResource(R.id.iv_type, R.drawable.system_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.system_share2);
                }
                break;

            case "WechatMoments":
                holder.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                break;

            case "Wechat":
                holder.setImageResource(R.id.iv_type, R.drawable.wechat_share);
                break;

            // Each article code names an action and its state, and "no" and "yes" select separate
            // drawables, as with articleCollectno versus articleCollectyes.
            case "articleReport":
                holder.setImageResource(R.id.iv_type, R.drawable.icon_article_report);
                break;

            case "articlereisrecommendno":
                holder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no);
                break;

            case "articlereisrecommendyes":
                holder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes);
                break;

            case "articleCollectno":
                holder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no);
                break;

            case "articleCollectyes":
                holder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes);
                break;
        }
    }
}

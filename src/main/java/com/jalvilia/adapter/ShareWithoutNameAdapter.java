/*
 * Binds a list of share targets and article actions to item_share rows, each showing an icon
 * chosen from the origin's code. convert runs for every bound row. It writes the code into a
 * hidden text view, then picks a drawable with a string switch. When nightMode is off it uses a
 * single set of icons; when it is on, it re-checks the reader's day setting and the host activity
 * for a subset of codes. Codes are matched by exact, case-sensitive string equality.
 */
package com.jalvilia.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.net.response.GetTaskCardContentResp;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;

import java.util.List;

public class ShareWithoutNameAdapter extends BaseQuickAdapter<GetTaskCardContentResp.Origin, BaseViewHolder> {
    /**
     * Used only in the night branch of convert, where a NovelDetailActivity host always gets the
     * normal icons.
     */
    public Activity activity;
    /**
     * Set at construction and read on every bind; reassigning this public field affects only rows
     * bound afterwards, so visible rows switch icon sets only once they are rebound.
     */
    public boolean nightMode;

    public ShareWithoutNameAdapter(List<GetTaskCardContentResp.Origin> shareInfoticsList,Activity activity,boolean nightMode) {
        // Each row is inflated from item_share, with the given list as the adapter's data.
        super(R.layout.item_share, shareInfoticsList);
        this.activity = activity;
        this.nightMode = nightMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GetTaskCardContentResp.Origin shareInfoticsModel) {
        // Concatenation turns a null code into the text "null" instead of throwing, and the next
        // line hides this view anyway, so the code is never shown.
        baseViewHolder.setText(R.id.tv_type, "" + shareInfoticsModel.originCode);
        baseViewHolder.setGone(R.id.tv_type, true);
        // When themed, some icons use their "2" variant outside the novel detail page while reading at night
        if(!nightMode){
            // A null originCode makes this switch throw NullPointerException. A code that matches
            // no case, such as "facebook" in lower case, sets no image, so a recycled row keeps
            // whatever icon it showed before.
            switch (shareInfoticsModel.originCode) {
                case "Facebook":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.facebook_share);
                    break;
                case "Messenger":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.messenger_share);
                    break;
                case "Line":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.line_share);
                    break;
                case "Zalo":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.zalo_share);
                    break;
                case "Whatsapp":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share);
                    break;
                case "Twitter":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.twitter_share);
                    break;
                case "Telegram":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.telegram_share);
                    break;
                case "Email":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.email_share);
                    break;
                case "Wechat":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.wechat_share);
                    break;
                case "System":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.system_share);
                    break;
                case "Copy":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.copy_share);
                    break;
                case "WechatMoments":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                    break;
                // The article codes are collect, recommend and report entries, where the yes/no
                // state is part of the code string itself rather than a separate flag.
                case "articleCollectyes":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes);
                    break;
                case "articleCollectno":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no);
                    break;
                case "articlereisrecommendyes":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes);
                    break;
                case "articlereisrecommendno":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no);
                    break;
                case "articleReport":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_article_report);
                    break;
            }
        }else{
            // Seven codes have a "2" drawable: Facebook, Line, Whatsapp, Twitter, Telegram, System
            // and Copy. Every other code gets the same icon as in the day branch. For example,
            // Twitter with isDay() false in any activity other than NovelDetailActivity gets
            // twitter_share2.
            switch (shareInfoticsModel.originCode) {
                case "Facebook":
                    // isDay() is read on each bind rather than cached, so a change in the reading
                    // setting shows up whenever the rows are rebound.
                    if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.facebook_share);
                    }else{
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.facebook_share2);
                    }
                    break;
                case "Messenger":
                    // Messenger has no night variant, so it looks the same in both branches.
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.messenger_share);
                    break;
                case "Line":
                    if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.line_share);
                    }else{
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.line_share2);
                    }
                    break;
                case "Zalo":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.zalo_share);
                    break;
                case "Whatsapp":
                    if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share);
                    }else{
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share2);
                    }
                    break;
                case "Twitter":
                    if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.twitter_share);
                    }else{
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.twitter_share2);
                    }
                    break;
                case "Telegram":
                    if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.telegram_share);
                    }else{
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.telegram_share2);
                    }
                    break;
                case "Email":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.email_share);
                    break;
                case "Wechat":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.wechat_share);
                    break;
                case "System":
                    if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.system_share);
                    }else{
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.system_share2);
                    }
                    break;
                case "Copy":
                    if(ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.copy_share);
                    }else{
                        baseViewHolder.setImageResource(R.id.iv_type, R.drawable.copy_share2);
                    }
                    break;
                case "WechatMoments":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                    break;
                // These action icons share their drawables with the day branch and ignore isDay().
                case "articleCollectyes":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes);
                    break;
                case "articleCollectno":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no);
                    break;
                case "articlereisrecommendyes":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes);
                    break;
                case "articlereisrecommendno":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no);
                    break;
                case "articleReport":
                    baseViewHolder.setImageResource(R.id.iv_type, R.drawable.icon_article_report);
                    break;
            }
        }
    }
}

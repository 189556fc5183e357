/*
 * Binds each share origin to an item_share row: the label shows originCode and a switch on that
 * code picks the icon. Facebook, Twitter, Whatsapp, Line, Telegram, Copy and System have two
 * drawables. The first is used when the settings report day style or when the host activity is
 * PreviewBookDetailActivity, and the "2" variant is used otherwise. Messenger, Wechat,
 * WechatMoments, Email and Zalo always get their single drawable.
 */
package com.sky.novel.adapter;

import util.SettingManager;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pointsculture.funflip.R;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.jalvilia.net.response.GetNovelShareUrlResp;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xyz.jaldedex.myreader.entity.Setting;

public class ShareAdapter extends BaseQuickAdapter<GetNovelShareUrlResp.Origin, BaseViewHolder> {

    private Setting mSetting;
    /**
     * Stored from the constructor and public; convert never reads it.
     */
    public String shareContent ;
    private Activity activity;
    public ShareAdapter(@Nullable List<GetNovelShareUrlResp.Origin> data ,   String  shareContent, Activity activity) {
        super(R.layout.item_share, data);
        this.shareContent = shareContent;
        this.activity = activity;

           // Fetched once when the adapter is built, and its isDayStyle is then queried on every
           // bind.
           mSetting = SettingManager.getSetting();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GetNovelShareUrlResp.Origin SystemOrigin) {
        // Appending "" turns a null originCode into the text "null", but the switch below would
        // then throw NullPointerException, because a String switch on null throws.
        helper.setText(R.id.tv_type,SystemOrigin.originCode+"");
        // Matching is exact and case-sensitive, so "facebook" matches no case. An unmatched code
        // makes no image call, and the icon view keeps whatever it already shows.
        switch (SystemOrigin.originCode){
            case "Facebook":
                // The preview detail page always gets the day icon, even when day style is off.
                if (mSetting.isDayStyle() || activity instanceof  PreviewBookDetailActivity){// 白天模式或预览详情页
                    helper.setImageResource(R.id.iv_type,R.drawable.facebook_share) ;
                }else {// 非白天模式
                    helper.setImageResource(R.id.iv_type,R.drawable.facebook_share2) ;
                }
                break;
            case "Twitter":
                if (mSetting.isDayStyle() || activity instanceof  PreviewBookDetailActivity){// 白天模式或预览详情页
                    helper.setImageResource(R.id.iv_type,R.drawable.twitter_share) ;
                }else {// 非白天模式
                    helper.setImageResource(R.id.iv_type,R.drawable.twitter_share2) ;
                }

                break;
            case "Whatsapp":
                if (mSetting.isDayStyle() || activity instanceof  PreviewBookDetailActivity){// 白天模式或预览详情页
                    helper.setImageResource(R.id.iv_type,R.drawable.whatsapp_share) ;
                }else {// 非白天模式
                    helper.setImageResource(R.id.iv_type,R.drawable.whatsapp_share2) ;
                }

                break;
            case "Line":
                if (mSetting.isDayStyle() || activity instanceof  PreviewBookDetailActivity){// 白天模式或预览详情页
                    helper.setImageResource(R.id.iv_type,R.drawable.line_share) ;
                }else {// 非白天模式
                    helper.setImageResource(R.id.iv_type,R.drawable.line_share2) ;
                }

                break;
            case "Messenger":
                // No night variant exists for this code, so the same icon appears in both styles.
                helper.setImageResource(R.id.iv_type,R.drawable.messenger_share) ;
                break;
            case "Wechat":
                helper.setImageResource(R.id.iv_type,R.drawable.wechat_share) ;
                break;
            case "WechatMoments":
                helper.setImageResource(R.id.iv_type,R.drawable.icon_wechatmoments) ;
                break;
            case "Telegram":
                if (mSetting.isDayStyle() || activity instanceof  PreviewBookDetailActivity){// 白天模式或预览详情页
                    helper.setImageResource(R.id.iv_type,R.drawable.telegram_share) ;
                }else {// 非白天模式
                    helper.setImageResource(R.id.iv_type,R.drawable.telegram_share2) ;
                }

                break;
            case "Email":

                helper.setImageResource(R.id.iv_type,R.drawable.email_share) ;
                break;
            case "Copy":
                if (mSetting.isDayStyle() || activity instanceof  PreviewBookDetailActivity){// 白天模式或预览详情页
                    helper.setImageResource(R.id.iv_type,R.drawable.copy_share) ;
                }else {// 非白天模式
                    helper.setImageResource(R.id.iv_type,R.drawable.copy_share2) ;
                }

                break;
            case "Zalo":
                helper.setImageResource(R.id.iv_type,R.drawable.zalo_share) ;
                break;
            case "System":/// 就是系统分享
                if (mSetting.isDayStyle() || activity instanceof  PreviewBookDetailActivity){// 白天模式或预览详情页
                    helper.setImageResource(R.id.iv_type,R.drawable.system_share) ;
                }else {// 非白天模式
                    helper.setImageResource(R.id.iv_type,R.drawable.system_share2) ;
                }

                break;
        }

    }



}

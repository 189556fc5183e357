/*
 * Binds each batch-unlock option to a list row: the discount badge and savings line, the chapter
 * count, the diamond price, and colors that depend on whether the row is selected and on day or
 * night mode. Selection lives in each option's checked field; a tap clears it on every option,
 * marks the tapped one and rebinds the whole list, leaving exactly one row selected. Each bind
 * sets every styled view in both branches, so a recycled row keeps nothing from its previous
 * option.
 */
package com.jalvilia.page.read.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.read.entity.BatchUnlockOptionResponse;
import com.jalvilia.storyon.R;

public class BatchLockAdapter extends BaseQuickAdapter<BatchUnlockOptionResponse.Lock, BaseViewHolder> {

    public interface BatchLockCallback {

    }

    /**
     * Passes 0 to the base adapter's layout argument; being protected, only this package or
     * subclasses can create it.
     */
    protected BatchLockAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder holder, BatchUnlockOptionResponse.Lock item) {

        TextView iv_hot = holder.getView(R.id.iv_hot2);
        TextView iv_hot1 = holder.getView(R.id.tv_jiesheng);
        LinearLayout iv_hot2 = holder.getView(R.id.ll_jiesheng);

        // A missing or "0" discount hides the badge, the discount background and the savings row;
        // otherwise the badge shows the discount followed by a space and the savings row shows the
        // formatted diamondDiscount.
        if (TextUtils.isEmpty(item.discount) || "0".equals(item.discount)) {
            iv_hot.setVisibility(View.GONE);

            holder.setGone(R.id.ll_dis, true);
            iv_hot2.setVisibility(View.GONE);
        } else {
            iv_hot.setVisibility(View.VISIBLE);
            holder.setGone(R.id.ll_dis, false);
            iv_hot2.setVisibility(View.VISIBLE);
            iv_hot1.setText(getContext().getString(R.string.save_x, item.diamondDiscount));
            iv_hot.setText(item.discount + " ");
        }

        // Runs after the discount check, so it decides the savings row's final visibility: hidden
        // only when diamondDiscount is exactly "0", shown otherwise, even if the check above hid
        // it.
        if ("0".equals(item.diamondDiscount)) {
            iv_hot2.setVisibility(View.GONE);
        } else {
            iv_hot2.setVisibility(View.VISIBLE);
        }

        // 0 means the option covers all remaining locked chapters; any other number is shown
        // through the x_chapter format string.
        if(item.unlockChapterNum==0) {
            holder.setText(R.id.tv_chapter, R.string.remaining_locked_chapters);
        }else{
            holder.setText(R.id.tv_chapter, getContext().getString(R.string.x_chapter, "" + item.unlockChapterNum));
        }

        holder.setText(R.id.tv_dia, "" + item.diamonds);


        // A new listener is set on every bind so it captures the item now shown in this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (BatchUnlockOptionResponse.Lock option : getData()) {
                    option.checked = 0;
                }
                item.checked = 1;
                notifyDataSetChanged();
            }
        });

        // Colors depend on both the theme and checked == 1; any other checked value is styled as
        // unselected.
        if (ReadSettingUtil.INSTANCE.isDay()) {
            if(item.checked==1) {
                holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_buy_point_container_select);
                holder.setBackgroundResource(R.id.ll_container, R.drawable.bg_buy_point_bottom_select);
                holder.setTextColor(R.id.tv_dia, Color.parseColor("#7C4C0A"));
                holder.setTextColor(R.id.tv_tips2, Color.parseColor("#7C4C0A"));
                holder.setTextColor(R.id.tv_jiesheng, Color.parseColor("#AD8248"));
            }else{
                holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_buy_point_container);
                holder.setBackgroundResource(R.id.ll_container, R.drawable.bg_buy_point_bottom);
                holder.setTextColor(R.id.tv_dia, Color.parseColor("#666666"));
                holder.setTextColor(R.id.tv_tips2, Color.parseColor("#666666"));
                holder.setTextColor(R.id.tv_jiesheng, Color.parseColor("#A7A7A7"));
            }
            holder.setTextColor(R.id.tv_chapter, Color.parseColor("#333333"));
            holder.setTextColor(R.id.tv_p, Color.parseColor("#333333"));

            // The discount background, diamond icon and badge text colors depend only on the
            // theme, not on selection.
            holder.setBackgroundResource(R.id.ll_dis, R.drawable.bg_buy_point_container_red_discount);
            holder.setImageResource(R.id.iv_dia, R.drawable.ic_diamond);

            holder.setTextColor(R.id.iv_hot2, Color.parseColor("#ffffff"));
            holder.setTextColor(R.id.iv_hot3, Color.parseColor("#ffffff"));
        } else {
            if(item.checked==1) {
                holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_buy_point_container_select_night);
                holder.setBackgroundResource(R.id.ll_container, R.drawable.bg_buy_point_bottom_select_night);
                holder.setTextColor(R.id.tv_dia, Color.parseColor("#BD956E"));
                holder.setTextColor(R.id.tv_tips2, Color.parseColor("#BD956E"));
                holder.setTextColor(R.id.tv_jiesheng, Color.parseColor("#A17951"));
            }else{
                holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_buy_point_container2);
                holder.setBackgroundResource(R.id.ll_container, R.drawable.bg_buy_point_bottom2);
                holder.setTextColor(R.id.tv_dia, Color.parseColor("#888888"));
                holder.setTextColor(R.id.tv_tips2, Color.parseColor("#888888"));
                holder.setTextColor(R.id.tv_jiesheng, Color.parseColor("#666666"));
            }

            holder.setTextColor(R.id.tv_chapter, Color.parseColor("#B2B2B2"));
            holder.setTextColor(R.id.tv_p, Color.parseColor("#B2B2B2"));

            holder.setBackgroundResource(R.id.ll_dis, R.drawable.bg_buy_point_container_red_discount_night);
            holder.setImageResource(R.id.iv_dia, R.drawable.ic_diamond_night);

            holder.setTextColor(R.id.iv_hot2, Color.parseColor("#C68D8D"));
            holder.setTextColor(R.id.iv_hot3, Color.parseColor("#C68D8D"));
        }
    }
}

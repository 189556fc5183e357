/*
 * Binds quiz answer items to view_answer_inner rows and reports taps to an OnAnswerClickListener.
 * Taps are ignored when ClickUtil2 reports a fast click or when the item's click flag is false, so
 * the owner decides when answering is allowed. Each bind restyles the row from scratch: a selected
 * item gets a right or error background and icon by rightAnswer, and day or night reading mode
 * picks the drawables and text colours.
 */
package com.jalvilia.page.read.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;

import java.util.List;

public class AnswerAdapter extends BaseQuickAdapter<AnswerItem, BaseViewHolder> {
    /**
     * May be null, in which case taps are dropped.
     */
    public OnAnswerClickListener listener;

    public AnswerAdapter(List<AnswerItem> data, OnAnswerClickListener listener) {
        super(R.layout.view_answer_inner, data);
        this.listener = listener;
    }

    public interface OnAnswerClickListener {
        void onAnswerClick(AnswerItem answerItem);
    }

    @Override
    public void convert(BaseViewHolder holder, final AnswerItem item) {
        // A null item returns early, leaving a recycled row with whatever content and listener it
        // last had.
        if (item == null) {
            return;
        }
        // Concatenating with an empty string prints null instead of throwing when answerContent is
        // a null reference.
        holder.setText(R.id.tv_content, "" + item.answerContent);
        // A number of 2 is shown as "2.".
        holder.setText(R.id.tv_num, item.answerNum + ".");
        // A fresh listener is set on every bind because holders are reused for other items.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil2.isFastClick(v.getId())) {
                    return;
                }
                if (!item.click) {
                    return;
                }
                if (listener != null) {
                    listener.onAnswerClick(item);
                }
            }
        });
        RelativeLayout contentLayout = holder.getView(R.id.rl_item);
        ImageView rightImage = holder.getView(R.id.iv_result);
        // Hidden first and shown again only for a selected item, so a recycled row never keeps a
        // stale result icon.
        rightImage.setVisibility(View.GONE);
        if(item.select){
            // A rightAnswer of 1 marks the correct choice; any other value is styled as an error.
            if(item.rightAnswer==1){
                if(ReadSettingUtil.INSTANCE.isDay()){
                    contentLayout.setBackgroundResource(R.drawable.bg_answer_item_right);
                    rightImage.setImageResource(R.drawable.ic_answer_right);
                }else{
                    contentLayout.setBackgroundResource(R.drawable.bg_answer_item_right_night);
                    rightImage.setImageResource(R.drawable.ic_answer_right_night);

                }

            }else{
                if(ReadSettingUtil.INSTANCE.isDay()){
                    contentLayout.setBackgroundResource(R.drawable.bg_answer_item_error);
                    rightImage.setImageResource(R.drawable.ic_answer_error);
                }else{
                    contentLayout.setBackgroundResource(R.drawable.bg_answer_item_error_night);
                    rightImage.setImageResource(R.drawable.ic_answer_error_night);
                }

            }

            // Selected rows use white text in day mode and grey in night mode over the right or
            // error background.
            if(ReadSettingUtil.INSTANCE.isDay()){
                holder.setTextColor(R.id.tv_num,holder.itemView.getResources().getColor(R.color.white));
                holder.setTextColor(R.id.tv_content,holder.itemView.getResources().getColor(R.color.white));

            }else{
                holder.setTextColor(R.id.tv_num,holder.itemView.getResources().getColor(R.color.color_888888));
                holder.setTextColor(R.id.tv_content,holder.itemView.getResources().getColor(R.color.color_888888));

            }
            rightImage.setVisibility(View.VISIBLE);

        }else{
            // Unselected rows get the plain background with dark text by day and dim text at
            // night.
            if(ReadSettingUtil.INSTANCE.isDay()){
                contentLayout.setBackgroundResource(R.drawable.bg_answer_item);
            }else{
                contentLayout.setBackgroundResource(R.drawable.bg_answer_item_night);
            }

            if(ReadSettingUtil.INSTANCE.isDay()){
                holder.setTextColor(R.id.tv_num,holder.itemView.getResources().getColor(R.color.black_222222));
                holder.setTextColor(R.id.tv_content,holder.itemView.getResources().getColor(R.color.black_222222));

            }else{
                holder.setTextColor(R.id.tv_num,holder.itemView.getResources().getColor(R.color.color_6));
                holder.setTextColor(R.id.tv_content,holder.itemView.getResources().getColor(R.color.color_6));

            }
            rightImage.setVisibility(View.GONE);
        }
    }
}

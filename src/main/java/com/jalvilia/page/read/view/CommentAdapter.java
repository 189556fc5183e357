/*
 * Binds answer items into rows that show each item's score, with a "分" suffix when the app
 * language is exactly "zh_CN". Each row is styled by the item's select flag and the day or night
 * setting from ReadSettingUtil. A tap reaches CommentClickListener only when item.click is true
 * and the tap is not a fast repeat.
 */
package com.jalvilia.page.read.view;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.mvvm.utils.AppUtils;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;

import java.util.List;

/**
 * 评论适配器
 */
public class CommentAdapter extends BaseQuickAdapter<AnswerItem, BaseViewHolder> {

    public CommentClickListener listener;

    public CommentAdapter(List<AnswerItem> data, CommentClickListener listener) {
        super(R.layout.view_comment_inner, data);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, final AnswerItem item) {
        // Null items are left unbound, so a recycled row keeps the text and style of its previous
        // item.
        if (item == null) return;

        if ("zh_CN".equals(AppUtils.INSTANCE.getAppLanguage())) {
            // 设置文本的代码
            helper.setText(R.id.tv_content, item.score + "分");
        } else {
            // 设置文本的代码
            helper.setText(R.id.tv_content, item.score + "");
        }
        // The listener is set on every bind, so a recycled row always captures its current item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil2.isFastClick(v.getId()) && item.click) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            }
        });
        RelativeLayout rlItem = helper.getView(R.id.rl_item);
        // The four combinations of selected and day pick both the background drawable and the
        // score colour.
        if (item.select) {
            if (com.jalvilia.page.read.ReadSettingUtil.INSTANCE.isDay()) {
                rlItem.setBackgroundResource(R.drawable.bg_answer_item_right);
            } else {
                rlItem.setBackgroundResource(R.drawable.bg_answer_item_right_night);
            }
            if (com.jalvilia.page.read.ReadSettingUtil.INSTANCE.isDay()) {
                helper.setTextColor(R.id.tv_content, helper.itemView.getResources().getColor(R.color.white));
            } else {
                helper.setTextColor(R.id.tv_content, helper.itemView.getResources().getColor(R.color.color_888888));
            }
        } else {

            if (com.jalvilia.page.read.ReadSettingUtil.INSTANCE.isDay()) {
                rlItem.setBackgroundResource(R.drawable.bg_answer_item);
            } else {
                rlItem.setBackgroundResource(R.drawable.bg_answer_item_night);
            }
            if (com.jalvilia.page.read.ReadSettingUtil.INSTANCE.isDay()) {
                helper.setTextColor(R.id.tv_content, helper.itemView.getResources().getColor(R.color.black_222222));
            } else {
                helper.setTextColor(R.id.tv_content, helper.itemView.getResources().getColor(R.color.color_6));
            }
        }

    }

    public interface CommentClickListener {
        void onItemClick(AnswerItem item);
    }  //item点击事件
}

/*
 * Binds each ArticleTag to a tag view. The label text is always set, then a rounded
 * GradientDrawable background is built whose fill, stroke and text colour come from the tag's
 * colour string and display style.
 */
package com.sky.sea.util.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pointsculture.funflip.R;
import com.jalvilia.net.response.ArticleTag;
import com.sky.sea.MainApplication;
import display.DensityUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ArticleTagAdapter extends BaseQuickAdapter<ArticleTag, BaseViewHolder> {
    public ArticleTagAdapter(@Nullable List<ArticleTag> data) {
        super(R.layout.view_article_tag, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ArticleTag item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_tag, getValue(item.getLabelName()));    //填充数据

        // Color.parseColor throws on a malformed or null colour string. The catch keeps the list
        // from crashing, and the label text set above still shows.
        try {
            GradientDrawable gradientDrawable = new GradientDrawable(); //创建drawable
            // 2dp is converted to pixels for the current screen density, while the stroke width
            // below is a fixed 1 pixel.
            gradientDrawable.setCornerRadius(DensityUtil.dp2px(MainApplication.getInstance(), 2.0F)); //设置矩形的圆角半径
            //标签展示
            if (item.getDisplayStyle() == 1) {  //文本展示背景
                gradientDrawable.setStroke(1, Color.parseColor(item.getLabalColor()));
                gradientDrawable.setColor(Color.parseColor(item.getLabalColor()));
                helper.setTextColor(R.id.tv_tag, helper.itemView.getResources().getColor(R.color.white));
            } else {  //白底描边, 文字使用标签颜色
                gradientDrawable.setStroke(1, Color.parseColor(item.getLabalColor()));
                gradientDrawable.setColor(Color.parseColor("#ffffff"));
                helper.setTextColor(R.id.tv_tag, Color.parseColor(item.getLabalColor()));
            }
            helper.getView(R.id.tv_tag).setBackgroundDrawable(gradientDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps null or empty to "" so setText is never given null.
     */
    private String getValue(String value) {
        if (TextUtils.isEmpty(value)) return "";
        return value;
    }
}

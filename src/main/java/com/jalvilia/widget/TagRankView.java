/*
 * Shows a list of tags as colored chips in a flow layout. The view inflates a layout that holds a
 * TagFlowLayout. Either setter copies its list into a field and installs a new adapter, so the
 * last setter called decides what is shown. Each chip's background is a GradientDrawable with 2
 * dip corners and a 1 px stroke, colored from a string on the item. Style 1 gives a filled chip
 * with white text; any other style gives a white chip with colored stroke and text.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.util.CollectionUtils;
import com.jalvilia.net.response.ArticleTag;
import com.jalvilia.net.response.PlayletTag;
import com.jalvilia.storyon.R;
import com.belsavan.ad.utils.ScreenUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TagRankView extends RelativeLayout {


    public TagFlowLayout flowLayout;
    /**
     * Hold copies of the lists last passed to setData and setPlayletTagData.
     */
    public List<ArticleTag> articleTags = new ArrayList<>();
    public List<PlayletTag> playletTags = new ArrayList<>();

    public TagRankView(Context context) {
        super(context);
        initView();
    }

    public TagRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TagRankView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Inflating with this view as root attaches the layout to it and returns this view, so the
        // lookup below searches the inflated children.
        View typeHeaderView = mInflater.inflate(R.layout.view_tag, this);
        flowLayout = typeHeaderView.findViewById(R.id.tag_flowLayout);
    }

    public void setData(List<ArticleTag> articleTags) {
        try {
            // A null or empty list becomes an empty one, so the adapter then shows no chips
            // instead of failing.
            if (CollectionUtils.isEmpty(articleTags)) {
                articleTags = new ArrayList<>();
            }
            this.articleTags.clear();
            this.articleTags.addAll(articleTags);
            // The outer try prints and swallows any exception thrown while replacing the adapter.
            flowLayout.setAdapter(new TagAdapter<ArticleTag>(articleTags) {

                @Override
                public View getView(FlowLayout parent, int position, ArticleTag item) {

                    return createView(parent, position, item);
                }

                public View createView(FlowLayout parent, int position, ArticleTag item) {
                    LayoutInflater mInflater = LayoutInflater.from(getContext());
                    // Inflated against flowLayout without attaching, so the view gets layout
                    // params from the flow layout and the adapter still decides where it goes.
                    View typeHeaderView = mInflater.inflate(R.layout.view_tv2, flowLayout, false);
                    TextView tv_tag = typeHeaderView.findViewById(R.id.tv_tag);
                    tv_tag.setText(item.getLabelName());
                    try {
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(ScreenUtils.dip2px(getContext(), 2.0F));
                        // Display style 1 fills the chip with the label color and uses white text.
                        // Any other value leaves the fill white and colors the stroke and text.
                        if (item.getDisplayStyle() == 1) {
                            drawable.setStroke(1, Color.parseColor(item.getLabalColor()));
                            drawable.setColor(Color.parseColor(item.getLabalColor()));
                            tv_tag.setTextColor(getContext().getResources().getColor(R.color.white));
                        } else {
                            drawable.setStroke(1, Color.parseColor(item.getLabalColor()));
                            drawable.setColor(Color.parseColor("#ffffff"));
                            tv_tag.setTextColor(Color.parseColor(item.getLabalColor()));
                        }

                        tv_tag.setBackgroundDrawable(drawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Returns the TextView found by id, not the inflated root.
                    return tv_tag;
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as setData, using tagName, frameStyle and fontStyle. It also replaces any article
     * tags shown before.
     */
    public void setPlayletTagData(List<PlayletTag> playletTags) {
        try {
            if (CollectionUtils.isEmpty(playletTags)) {
                playletTags = new ArrayList<>();
            }
            this.playletTags.clear();
            this.playletTags.addAll(playletTags);
            flowLayout.setAdapter(new TagAdapter<PlayletTag>(playletTags) {

                @Override
                public View getView(FlowLayout parent, int position, PlayletTag item) {
                    return createView(parent, position, item);
                }

                public View createView(FlowLayout parent, int position, PlayletTag item) {
                    LayoutInflater mInflater = LayoutInflater.from(getContext());
                    View typeHeaderView = mInflater.inflate(R.layout.view_tv2, flowLayout, false);
                    TextView tv_tag = typeHeaderView.findViewById(R.id.tv_tag);
                    tv_tag.setText(item.getTagName());
                    try {
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(ScreenUtils.dip2px(getContext(), 2.0F));
                        // Frame style 1 gives a filled chip with white text. Other values give a
                        // white chip whose stroke and text use the font color.
                        if (item.getFrameStyle() == 1) {
                            drawable.setStroke(1, Color.parseColor(item.getFontStyle()));
                            drawable.setColor(Color.parseColor(item.getFontStyle()));
                            tv_tag.setTextColor(getContext().getResources().getColor(R.color.white));
                        } else {
                            drawable.setStroke(1, Color.parseColor(item.getFontStyle()));
                            drawable.setColor(Color.parseColor("#ffffff"));
                            tv_tag.setTextColor(Color.parseColor(item.getFontStyle()));
                        }
                        tv_tag.setBackgroundDrawable(drawable);
                    } catch (Exception e) {
                        // A bad color string leaves this chip with its default look, and the other
                        // chips are unaffected.
                        e.printStackTrace();
                    }

                    return tv_tag;
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Renders tags as styled chips inside a flow layout inflated from view_tag, in one of two modes.
 * setData shows article tags whose colors come from each tag's hex color string and display style,
 * and also empties playletTags. setPlayletTagData shows playlet tags, adds an arrow to rank-type
 * tags and posts on the show_Rank event channel when such a tag is tapped. Each setter installs a
 * fresh adapter, so only the latest data set is shown. Every constructor runs initView first,
 * which both setters need.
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

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class TagView extends RelativeLayout {

    /**
     * Bound by initView to the flow layout in view_tag; both setters install a new adapter on it.
     */
    public TagFlowLayout tagFlowLayout;
    /**
     * Copy of the last list given to setData; the adapter is built from the list argument, not
     * from this field.
     */
    public List<ArticleTag> articleTags = new ArrayList<>();
    /**
     * Backs the tag click handler: a tap at position p acts only when p is a valid index into this
     * list.
     */
    public List<PlayletTag> playletTags = new ArrayList<>();

    public TagView(Context context) {
        super(context);
        initView();
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Inflates view_tag with this layout as the attached root, so the lookup below searches this
     * view's own children.
     */
    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tag, this);
        tagFlowLayout = view.findViewById(R.id.tag_flowLayout);
    }

    /**
     * Null or empty input becomes an empty list, so the layout is cleared instead of keeping old
     * chips.
     */
    public void setData(List<ArticleTag> list) {
        try {
            if (CollectionUtils.isEmpty(list)) {
                list = new ArrayList<>();
            }
            articleTags.clear();
            articleTags.addAll(list);
            // Emptying playletTags turns any click listener left from setPlayletTagData into a
            // no-op, since its bounds check then fails for every position.
            playletTags.clear();
            TagAdapter<ArticleTag> adapter = new TagAdapter<ArticleTag>(list) {

                public View createTagView(FlowLayout parent, int position, ArticleTag tag) {
                    // attachToRoot is false so the flow layout adds the returned view itself;
                    // findViewById also matches the root view, so tv_tag may be the layout's root.
                    TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_tv2, tagFlowLayout, false).findViewById(R.id.tv_tag);
                    textView.setText(tag.getLabelName());
                    try {
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(ScreenUtils.dip2px(getContext(), 2));
                        // Display style 1 gives a filled chip (fill and 1px border in the tag
                        // color, white text); any other value gives a white chip with border and
                        // text in the tag color, e.g. "#336699" with style 0 yields a white chip
                        // outlined and lettered in #336699.
                        if(tag.getDisplayStyle() == 1) {
                            drawable.setStroke(1, Color.parseColor(tag.getLabalColor()));
                            drawable.setColor(Color.parseColor(tag.getLabalColor()));
                            textView.setTextColor(getContext().getResources().getColor(R.color.white));
                        } else {
                            drawable.setStroke(1, Color.parseColor(tag.getLabalColor()));
                            drawable.setColor(Color.parseColor("#ffffff"));
                            textView.setTextColor(Color.parseColor(tag.getLabalColor()));
                        }
                        // Each chip gets its own GradientDrawable, so one tag's style never leaks
                        // into another.
                        textView.setBackgroundDrawable(drawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return textView;
                }

                @Override
                public View getView(FlowLayout parent, int position, ArticleTag articleTag) {
                    return createTagView(parent, position, articleTag);
                }
            };
            // A new adapter makes the flow layout rebuild all of its children from this list.
            tagFlowLayout.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows playlet tags and installs a tap handler; articleTags is left as it was.
     */
    public void setPlayletTagData(List<PlayletTag> list) {
        try {
            if (CollectionUtils.isEmpty(list)) {
                list = new ArrayList<>();
            }
            playletTags.clear();
            playletTags.addAll(list);
            // The listener reads the playletTags field rather than the adapter's list, so it
            // follows whatever the latest call stored there.
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Ignores positions outside the current list, e.g. after setData has emptied
                    // playletTags.
                    if (playletTags.size() > position && position >= 0) {
                        if (1 == playletTags.get(position).getTagType()) {
                            // Only type-1 tags post, sending an empty payload on the show_Rank
                            // channel to whichever observer listens there.
                            LiveEventBus.get("show_Rank").post("");
                        }
                    }
                    // Every tap is reported as handled, including ones that did nothing.
                    return true;
                }
            });
            TagAdapter<PlayletTag> adapter = new TagAdapter<PlayletTag>(list) {

                public View createPlayletTagView(FlowLayout parent, int position, PlayletTag tag) {
                    // Type-1 tags use the view_tag_home_rank layout and get " >" appended, e.g.
                    // "Top" shows as "Top >"; no color parsing is done for them.
                    if (1 == tag.getTagType()) {
                        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_tag_home_rank, tagFlowLayout, false).findViewById(R.id.tv_tag);
                        textView.setText(tag.getTagName() + " >");
                        return textView;
                    } else {
                        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_tag_home, tagFlowLayout, false).findViewById(R.id.tv_tag);
                        textView.setText(tag.getTagName());
                        try {
                            GradientDrawable drawable = new GradientDrawable();
                            drawable.setCornerRadius(ScreenUtils.dip2px(getContext(), 2));
                            // Frame style 1 fills the chip with the font color and uses white
                            // text; otherwise the fill is white and the text takes the font color,
                            // with no border stroke in that branch.
                            if (tag.getFrameStyle() == 1) {
                                drawable.setStroke(1, Color.parseColor(tag.getFontStyle()));
                                drawable.setColor(Color.parseColor(tag.getFontStyle()));
                                textView.setTextColor(getContext().getResources().getColor(R.color.white));
                            } else {
                                drawable.setColor(Color.parseColor("#ffffff"));
                                textView.setTextColor(Color.parseColor(tag.getFontStyle()));
                            }
                            textView.setBackgroundDrawable(drawable);

                        } catch (Exception e) {
                            // A bad fontStyle string leaves the chip with its text but not its
                            // custom background or color.
                            e.printStackTrace();
                        }
                        return textView;
                    }

                }

                @Override
                public View getView(FlowLayout parent, int position, PlayletTag t) {
                    return createPlayletTagView(parent, position, t);
                }
            };
            tagFlowLayout.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

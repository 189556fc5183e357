/*
 * Shows a list of ArticleTag labels as wrapping chips in a TagFlowLayout, coloring each chip from
 * the tag's own color string. The constructors inflate the layout into this view and keep the flow
 * layout. setData then copies the tags and installs a new TagAdapter, which builds one TextView
 * per tag.
 */
package xyz.jaldedex.myreader.widget;

import util.DensityUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pointsculture.funflip.R;
import com.jalvilia.net.response.ArticleTag;
import com.jalvilia.util.CollectionUtils2;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TagView extends RelativeLayout {
    private static final String TAG = TagView.class.getSimpleName();
    private List<ArticleTag> tagList = new ArrayList<>();
    private TagFlowLayout tagFlowLayout;

    public TagView(Context context) {
        super(context);
        init();
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(getContext());
        // Passing this as root attaches the layout here, so the returned view is this
        // RelativeLayout and the lookup searches the inflated children.
        View contentView = mLayoutInflater.inflate(R.layout.view_tag, this);
        tagFlowLayout = contentView.findViewById(R.id.tag_flowLayout);

    }

    /**
     * Null or empty input becomes an empty list, which clears earlier chips because each call
     * installs a fresh adapter instead of updating the old one.
     */
    public void setData(List<ArticleTag> data) {
        try {
            if (CollectionUtils2.isEmpty(data)) {
                data = new ArrayList<>();
            }
            tagList.clear();
            tagList.addAll(data);
            TagAdapter<ArticleTag> tagAdapter = new TagAdapter<ArticleTag>(data) {
                @Override
                public View getView(FlowLayout parent, int position, ArticleTag articleType) {
                    LayoutInflater lf = LayoutInflater.from(getContext());
                    View view = lf.inflate(R.layout.view_tv2, tagFlowLayout, false);
                    TextView tv = view.findViewById(R.id.tv_tag);
                    tv.setText(articleType.getLabelName());

                    try {
                        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();//创建drawable
                        drawable.setCornerRadius(DensityUtils.dp2px(2));  //图片圆角尺寸
                        // Style 1 gives a solid chip, with the label color as fill and outline and
                        // white text. Any other value gives a white chip outlined and lettered in
                        // the label color. The stroke is 1 pixel and the corner radius comes from
                        // DensityUtils.dp2px(2).
                        if (articleType.getDisplayStyle() == 1) {
                            drawable.setStroke(1, Color.parseColor(articleType.getLabalColor()));  //描边
                            drawable.setColor(Color.parseColor(articleType.getLabalColor()));  //填充色
                            tv.setTextColor(getContext().getResources().getColor(R.color.white));
                        } else {
                            drawable.setStroke(1, Color.parseColor(articleType.getLabalColor()));  //描边
                            drawable.setColor(Color.parseColor("#ffffff"));  //填充色
                            tv.setTextColor(Color.parseColor(articleType.getLabalColor()));
                        }
                        tv.setBackgroundDrawable(drawable);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return tv;
                }
            };
            tagFlowLayout.setAdapter(tagAdapter);

        } catch (Exception e) {
            // Catches any failure while building or installing the adapter, so setData does not
            // throw to its caller.
            e.printStackTrace();
        }
    }
}

/*
 * Binds NovelBean items into the rows of a book recommendation list that supports load-more. Each
 * bind fills in the name, summary, author, cover, status badges and tags. Day or night drawables
 * and colours are chosen from SettingManager at bind time. When a keyword is set, every literal
 * match of it in the book name is coloured through findSearch. Tapping a row opens the preview
 * detail screen for that bean, and taps that ClickUtils reports as too fast are ignored.
 */
package xyz.jaldedex.myreader.widget;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.SettingManager;
import com.jalvilia.util.HtmlUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pointsculture.funflip.R;
import com.jalvilia.net.response.ArticleTag;
import com.jalvilia.net.response.NovelBean;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.sea.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BookOverRecommendAdapter extends BaseQuickAdapter<NovelBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used only to look up colour resources in convert; the Glide requests use the item view's
     * context and the adapter's getContext instead.
     */
    private Context context;

    private boolean noTag = false;

    /**
     * A null or empty keyword means names are shown plain; a non-empty one is highlighted in every
     * row bound after it is set.
     */
    public String keyword;
    public BookOverRecommendAdapter(@Nullable List<NovelBean> data, Context context) {
        super(R.layout.item_book_over_recommend, data);
        this.context = context;
    }


    /**
     * Pattern.quote makes the keyword match as literal text, so a keyword "a.b" matches only "a.b"
     * and not "axb". Matching is case-sensitive, and each non-overlapping match gets its own span.
     * For example, text "abcab" with keyword "ab" gets spans over [0,2) and [3,5). The convert
     * method calls this only with a non-empty keyword.
     */
    public static SpannableString findSearch(int textColor, String text, String searchKeyword) {
        SpannableString spannableString = new SpannableString(text);
        Pattern pattern = Pattern.compile(Pattern.quote(searchKeyword));
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // A new span object is made per match because one span instance can cover only one
            // range. With EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not take on the
            // colour.
            spannableString.setSpan(new ForegroundColorSpan(textColor),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, NovelBean novelBean) {
        // Returns before any view is touched, so the row keeps whatever it was last bound with.
        if (novelBean == null) {
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            holder.setText(R.id.tv_bookname, novelBean.getName());
        } else {
            holder.setText(R.id.tv_bookname, findSearch(Color.parseColor("#EF322E"), novelBean.getName(), keyword));
        }
        // A non-empty summary is trimmed and formatted by HtmlUtils. A null or empty summary is
        // set as it is.
        if (!TextUtils.isEmpty(novelBean.getSummary())) {
            holder.setText(R.id.tv_bookdesc, HtmlUtils.INSTANCE.formatText(novelBean.getSummary().trim()));
        } else {
            holder.setText(R.id.tv_bookdesc, novelBean.getSummary());
        }
        holder.setText(R.id.tv_bookauthor, novelBean.getAuthor());

        TextView tv_state_serialization = holder.getView(R.id.tv_state_serialization);
        TextView tv_state_free = holder.getView(R.id.tv_state_free);
        TextView tv_state_end = holder.getView(R.id.tv_state_end);

        TextView tv_bookname = holder.getView(R.id.tv_bookname);
        TextView tv_bookdesc = holder.getView(R.id.tv_bookdesc);
        TextView tv_bookauthor = holder.getView(R.id.tv_bookauthor);
        ImageView iv_person_icon = holder.getView(R.id.iv_person_icon);

        ImageView ivBook = holder.getView(R.id.iv_book);
        View vHalfTransparent = holder.findView(R.id.v_half_transparent);
        TagView tagView = holder.getView(R.id.tagView);
        // Starts as the bean's own list; the day style shows it directly, and the night branch
        // swaps in restyled copies.
        List<ArticleTag> tags = novelBean.labelList;

        // Every colour, badge background, icon and cover placeholder is set again in both
        // branches, so a reused row never keeps the other style's look.
        if(SettingManager.getInstance().isDayStyle()){
            tv_state_serialization.setBackgroundResource(R.drawable.bg_book_state_serialization);
            tv_state_free.setBackgroundResource(R.drawable.bg_book_state_free);
            tv_state_end.setBackgroundResource(R.drawable.bg_book_state_end);

            tv_bookname.setTextColor(context.getResources().getColor(R.color.black_333333));
            tv_bookdesc.setTextColor(context.getResources().getColor(R.color.color999999));
            tv_bookauthor.setTextColor(context.getResources().getColor(R.color.color_B5B5B5));
            iv_person_icon.setImageResource(R.drawable.icon_username);

            // Cover is centre-cropped with corners rounded by the dp_2 dimension. The placeholder
            // and thumbnail use the same transform, so the default image has the same shape as the
            // loaded cover.
            Glide.with(holder.itemView.getContext())
                    .load(novelBean.getPhoto())
                    .transform(new CenterCrop(),
                            new RoundedCorners(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2)))
                    .placeholder(R.drawable.ic_book_list_default)
                    .thumbnail(Glide.with(getContext())
                            .load(R.drawable.ic_book_list_default)
                            .transform(new CenterCrop(),
                                    new RoundedCorners(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2))))
                    .into(ivBook);
            // The half-transparent overlay is hidden in day style and shown over the row in night
            // style.
            vHalfTransparent.setVisibility(View.GONE);
        }else {
            tv_state_serialization.setBackgroundResource(R.drawable.bg_book_state_serialization_night);
            tv_state_free.setBackgroundResource(R.drawable.bg_book_state_free_night);
            tv_state_end.setBackgroundResource(R.drawable.bg_book_state_end_night);

            tv_bookname.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
            tv_bookdesc.setTextColor(context.getResources().getColor(R.color.color_777777));
            tv_bookauthor.setTextColor(context.getResources().getColor(R.color.color_6));
            iv_person_icon.setImageResource(R.drawable.icon_username_night);

            // Night style shows copies of the bean's tags in its colour and display style, so the
            // bean keeps its own for the day style. This has to run before tagView.setData below.
            tags = new ArrayList<>();
            for (ArticleTag articleTag : novelBean.labelList){
                tags.add(new ArticleTag(articleTag.getLabelId(), articleTag.getLabelName(), "#161616", 1));
            }

            Glide.with(holder.itemView.getContext())
                    .load(novelBean.getPhoto())
                    .transform(new CenterCrop(),
                            new RoundedCorners(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2)))
                    .placeholder(R.drawable.ic_book_list_default_night)
                    .thumbnail(Glide.with(getContext())
                            .load(R.drawable.ic_book_list_default_night)
                            .transform(new CenterCrop(),
                                    new RoundedCorners(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2))))
                    .into(ivBook);
            vHalfTransparent.setVisibility(View.VISIBLE);
        }

        // Status 1 shows only the serialization badge and status 2 only the end badge; any other
        // status hides both. The free badge's visibility is not changed here.
        switch (novelBean.getStatus()){
            case 1:
                tv_state_serialization.setVisibility(View.VISIBLE);
                tv_state_end.setVisibility(View.GONE);
                break;
            case 2:
                tv_state_serialization.setVisibility(View.GONE);
                tv_state_end.setVisibility(View.VISIBLE);
                break;
            default:
                tv_state_serialization.setVisibility(View.GONE);
                tv_state_end.setVisibility(View.GONE);
        }

        tagView.setData(tags);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils.isFastClick reports a fast click for this view's id, the tap is
                // dropped and no screen opens.
                if (ClickUtils.isFastClick(v.getId())){
                    return;
                }
                PreviewBookDetailActivity.open(holder.itemView.getContext(), novelBean);

            }
        });

    }


    /**
     * Only stores the keyword; rows already on screen keep their old highlighting until they are
     * bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

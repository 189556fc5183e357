package delegate;

import android.content.Context;

import com.pointsculture.funflip.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A plain article of the other version's topic feeds (hot and latest): its title, author, comment
 * count and first image. Outside a topic's own page (inTopic false) an article that names a topic
 * shows "#topic" before its author.
 */
public class ArticleItemDelegate2 implements ItemViewDelegate<ArticleNewPageListResponse> {
    private final Context context;
    private final boolean inTopic;

    public ArticleItemDelegate2(Context context, boolean inTopic) {
        this.context = context;
        this.inTopic = inTopic;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_article_list_layout;
    }

    @Override
    public boolean isForViewType(ArticleNewPageListResponse item, int position) {
        return !ArticleRows.isTopic(item) && !ArticleRows.isTopicPost(item);
    }

    @Override
    public void convert(ViewHolder holder, ArticleNewPageListResponse item, int position) {
        ArticleRows.bindArticle(context, holder, item);
        if (!inTopic && item.getTopicTitle() != null && !item.getTopicTitle().isEmpty()) {
            CharSequence info = ((android.widget.TextView) holder.getView(R.id.tv_article_info)).getText();
            holder.setText(R.id.tv_article_info, "#" + item.getTopicTitle() + "  " + info);
        }
    }
}

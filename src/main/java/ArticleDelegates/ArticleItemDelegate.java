/*
 * Shows a text-only article row in a multi-type list. It takes every ArticleNewPageListResponse
 * that RecommendItemDelegate.hasPicture rejects, so between them the two delegates split the
 * articles with no overlap.
 */
package ArticleDelegates;

import android.view.View;

import com.pointsculture.funflip.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A recommended article with no picture under the other version's article page: its title and
 * author. The host's item listener opens it.
 */
public class ArticleItemDelegate implements ItemViewDelegate<Object> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_article_list_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // The instanceof test runs before the cast and the picture test, so any item that is not
        // an article matches neither delegate.
        return item instanceof ArticleNewPageListResponse && !RecommendItemDelegate.hasPicture((ArticleNewPageListResponse) item);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        ArticleNewPageListResponse article = (ArticleNewPageListResponse) item;
        // The row layout also holds a checkbox and a picture; both are hidden because this row
        // shows only text.
        holder.setVisible(R.id.cb_article_select, false);
        holder.setVisible(R.id.iv_article_image, false);
        holder.setText(R.id.tv_article_title, article.getTitle() == null ? "" : article.getTitle());
        // A null author shows as empty text.
        holder.setText(R.id.tv_article_info, article.getAuthonname() == null ? "" : article.getAuthonname());
    }
}

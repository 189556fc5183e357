package delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pointsculture.funflip.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * What the other version's topic and article list rows share: which kind an entry of an article page
 * list is (a topic itself, a post inside a topic, or a plain article) and how an article row is bound.
 */
final class ArticleRows {

    private ArticleRows() {
    }

    /** A topic itself: it has a topic title and no article of its own. */
    static boolean isTopic(ArticleNewPageListResponse item) {
        return !TextUtils.isEmpty(item.getTopicTitle()) && TextUtils.isEmpty(item.getArticleid());
    }

    /** A post inside a topic: an article that names its topic. */
    static boolean isTopicPost(ArticleNewPageListResponse item) {
        return !isTopic(item) && !TextUtils.isEmpty(item.getTopicId()) && !"0".equals(item.getTopicId());
    }

    static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(TextUtils.isEmpty(url) ? "" : url)
                .placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(view);
    }

    /** item_article_list_layout: title, "author · N" (N comments), the first image when there is one. */
    static void bindArticle(Context context, ViewHolder holder, ArticleNewPageListResponse item) {
        holder.setText(R.id.tv_article_title, item.getTitle() == null ? "" : item.getTitle());
        String author = TextUtils.isEmpty(item.getAuthonname()) ? "" : item.getAuthonname() + " · ";
        holder.setText(R.id.tv_article_info, author + item.getCommentNum());
        ImageView image = holder.getView(R.id.iv_article_image);
        if (item.getImageitem() != null && !item.getImageitem().isEmpty()) {
            image.setVisibility(View.VISIBLE);
            loadImage(context, image, item.getImageitem().get(0).getImage());
        } else {
            image.setVisibility(View.GONE);
        }
    }
}

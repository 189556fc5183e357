/*
 * Shows an article row with a picture in a multi-type list, loading the first entry of the
 * article's image list into the row with Glide. The static hasPicture test is shared with
 * ArticleItemDelegate, so each article goes to exactly one of the two delegates. Picture loads are
 * tied to the activity given to the constructor.
 */
package ArticleDelegates;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pointsculture.funflip.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A recommended article with a picture under the other version's article page: its title, author
 * and first picture. The host's item listener opens it.
 */
public class RecommendItemDelegate implements ItemViewDelegate<Object> {
    /**
     * Glide requests are bound to this activity; when it is null no picture is loaded.
     */
    private final Activity activity;

    public RecommendItemDelegate(Activity activity) {
        this.activity = activity;
    }

    /**
     * True only when the image list is non-null and non-empty and its first entry has a non-null,
     * non-empty image. A list whose first entry has an empty image fails even if later entries
     * have images.
     */
    static boolean hasPicture(ArticleNewPageListResponse article) {
        return article.getImageitem() != null && !article.getImageitem().isEmpty()
                && article.getImageitem().get(0).getImage() != null && !article.getImageitem().get(0).getImage().isEmpty();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_homemain_article;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof ArticleNewPageListResponse && hasPicture((ArticleNewPageListResponse) item);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        ArticleNewPageListResponse article = (ArticleNewPageListResponse) item;
        holder.setText(R.id.tv_article_title, article.getTitle() == null ? "" : article.getTitle());
        holder.setText(R.id.tv_article_author, article.getAuthonname() == null ? "" : article.getAuthonname());
        ImageView picture = holder.getView(R.id.iv_article_picture);
        // Glide.with throws for a destroyed activity, so loading is skipped then; the picture view
        // is not cleared and keeps whatever it showed before.
        if (activity != null && !activity.isDestroyed()) {
            // get(0) cannot fail here, since isForViewType routes to this delegate only articles
            // that passed hasPicture.
            Glide.with(activity).load(article.getImageitem().get(0).getImage()).into(picture);
        }
    }
}

/*
 * Binds home-list entries of type 4 from the ArticleNewPageListResponse carried on the
 * HomeMainItem. Title and author become text, the first image item's URL is loaded through Glide
 * into the picture view, and a click listener starts ArticleInfoActivity for the article id. An
 * entry without an article returns before any of this.
 */
package delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.pointsculture.funflip.R;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.net.HomeMainItem;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * One article of the home list (items of type 4): its title, author and first picture; a tap opens
 * the article.
 */
public class ArticleDelegate implements ItemViewDelegate<HomeMainItem> {
    private final Activity activity;

    public ArticleDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_homemain_article;
    }

    @Override
    public boolean isForViewType(HomeMainItem item, int position) {
        return item.taskItemType == 4;
    }

    @Override
    public void convert(ViewHolder holder, HomeMainItem item, int position) {
        ArticleNewPageListResponse article = item.articleNewPageListResponse;
        // With no article attached nothing is bound, so a reused view keeps the previous article's
        // text, picture and click handler.
        if (article == null) {
            return;
        }
        holder.setText(R.id.tv_article_title, article.getTitle() == null ? "" : article.getTitle());
        holder.setText(R.id.tv_article_author, article.getAuthonname() == null ? "" : article.getAuthonname());
        ImageView picture = holder.getView(R.id.iv_article_picture);
        // Only the first image item is used; a null or empty image list gives null and the picture
        // is hidden.
        String image = article.getImageitem() == null || article.getImageitem().isEmpty()
                ? null : article.getImageitem().get(0).getImage();
        // Glide refuses to start a load for a destroyed activity, so once the host is gone the
        // picture is hidden instead of loaded.
        if (TextUtils.isEmpty(image) || activity == null || activity.isDestroyed()) {
            picture.setVisibility(View.GONE);
        } else {
            picture.setVisibility(View.VISIBLE);
            Glide.with(activity).load(image).into(picture);
        }
        holder.itemView.setOnClickListener(v -> {
            // The id is checked when tapped; an empty id makes the tap do nothing.
            if (activity != null && !TextUtils.isEmpty(article.getArticleid())) {
                activity.startActivity(ArticleInfoActivity.getIntent(activity, article.getArticleid(), false));
            }
        });
    }
}

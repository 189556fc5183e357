package delegate;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.pointsculture.funflip.R;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** The post row of the opinion-post page, for a post placed in its list (the page shows its post as the list's header view). */
public class ArticleHeaderDelegate implements ItemViewDelegate<Object> {

    public ArticleHeaderDelegate(Context context, Lifecycle lifecycle) {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_user_opinion_head_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof GetTopicViewPointArticleDetailResponse;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
    }
}

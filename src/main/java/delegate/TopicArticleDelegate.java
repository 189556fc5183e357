package delegate;

import android.content.Context;

import com.pointsculture.funflip.R;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A post of a topic's list (any type but "30", the owner's opinion posts): its praise (icon and count) and
 * comment button, whose taps go to the page with the row's adapter position.
 */
public class TopicArticleDelegate<T> implements ItemViewDelegate<T> {
    private final Context context;
    private final ITopicItemOnClick onClick;
    private String topicId;

    public TopicArticleDelegate(Context context, String topicId, ITopicItemOnClick onClick) {
        this.context = context;
        this.topicId = topicId;
        this.onClick = onClick;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_article_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof TopicHotDiscussListResponse && !"30".equals(((TopicHotDiscussListResponse) item).getType());
    }

    @Override
    public void convert(ViewHolder holder, T item, int position) {
        TopicPostRows.bind(holder, (TopicHotDiscussListResponse) item, onClick);
    }
}

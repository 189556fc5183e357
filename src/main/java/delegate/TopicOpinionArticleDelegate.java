package delegate;

import android.content.Context;

import com.pointsculture.funflip.R;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * An owner's opinion post of a topic's list (type "30"): its praise and comment button, whose taps go to
 * the page with the row's adapter position. The page tells it the list's order (hot or new).
 */
public class TopicOpinionArticleDelegate<T> implements ItemViewDelegate<T> {
    private final Context context;
    private final ITopicItemOnClick onClick;
    private String topicId;
    private boolean sortByNew;

    public TopicOpinionArticleDelegate(Context context, String topicId, ITopicItemOnClick onClick) {
        this.context = context;
        this.topicId = topicId;
        this.onClick = onClick;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setSortByNew(boolean sortByNew) {
        this.sortByNew = sortByNew;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_article_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof TopicHotDiscussListResponse && "30".equals(((TopicHotDiscussListResponse) item).getType());
    }

    @Override
    public void convert(ViewHolder holder, T item, int position) {
        TopicPostRows.bind(holder, (TopicHotDiscussListResponse) item, onClick);
    }
}

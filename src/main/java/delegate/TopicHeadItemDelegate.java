package delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pointsculture.funflip.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A post inside a topic, in the other version's topic feeds: the topic's name above it (hidden on
 * the topic's own page, inTopic true), the poster's photo and nickname, the post's title and its
 * comment count.
 */
public class TopicHeadItemDelegate implements ItemViewDelegate<ArticleNewPageListResponse> {
    private final Context context;
    private final boolean inTopic;

    public TopicHeadItemDelegate(Context context, boolean inTopic) {
        this.context = context;
        this.inTopic = inTopic;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_head_layout;
    }

    @Override
    public boolean isForViewType(ArticleNewPageListResponse item, int position) {
        return ArticleRows.isTopicPost(item);
    }

    @Override
    public void convert(ViewHolder holder, ArticleNewPageListResponse item, int position) {
        boolean showTopic = !inTopic && !TextUtils.isEmpty(item.getTopicTitle());
        holder.setVisible(R.id.tv_topic_name, showTopic);
        holder.setText(R.id.tv_topic_name, showTopic ? "#" + item.getTopicTitle() : "");
        holder.setText(R.id.tv_nick_name, item.getNickName() == null ? "" : item.getNickName());
        holder.setText(R.id.tv_article_title, item.getTitle() == null ? "" : item.getTitle());
        holder.setText(R.id.tv_comment_num, String.valueOf(item.getCommentNum()));
        ArticleRows.loadImage(context, holder.getView(R.id.iv_user_photo), item.getUserPhoto());
        holder.getView(R.id.iv_user_photo).setVisibility(View.VISIBLE);
    }
}

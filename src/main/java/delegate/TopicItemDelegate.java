/*
 * Binds a topic row from either of two response types. isForViewType admits any followed-topic
 * entry, or an article page entry that ArticleRows.isTopic accepts. convert reads the same four
 * fields (title, intro, image, user count) from whichever type it received and writes them to the
 * row's views. convert depends on that filter: any item that is not a
 * GetAttentionTopicListResponse is cast to ArticleNewPageListResponse.
 */
package delegate;

import android.content.Context;

import com.pointsculture.funflip.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetAttentionTopicListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A topic row of the other version: its image, title, intro and how many users follow it. It takes
 * the topics of the topic feeds (an article page entry that is a topic) and those of the followed
 * topics list.
 */
public class TopicItemDelegate implements ItemViewDelegate<Object> {
    private final Context context;

    public TopicItemDelegate(Context context) {
        this.context = context;
    }

    public TopicItemDelegate(Context context, boolean inTopic) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_list_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Followed-topic entries always qualify; article entries qualify only when
        // ArticleRows.isTopic accepts them. That makes the cast in convert's else branch hold for
        // every accepted item.
        return item instanceof GetAttentionTopicListResponse
                || (item instanceof ArticleNewPageListResponse && ArticleRows.isTopic((ArticleNewPageListResponse) item));
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        String title;
        String intro;
        String image;
        String users;
        if (item instanceof GetAttentionTopicListResponse) {
            GetAttentionTopicListResponse topic = (GetAttentionTopicListResponse) item;
            title = topic.getTopicTitle();
            intro = topic.getTopicIntro();
            image = topic.getTopicImage();
            users = topic.getTopicUserNum();
        } else {
            // This branch sees only article entries, because isForViewType admitted nothing else
            // besides the followed-topic type.
            ArticleNewPageListResponse topic = (ArticleNewPageListResponse) item;
            title = topic.getTopicTitle();
            intro = topic.getTopicIntro();
            image = topic.getTopicImage();
            users = topic.getTopicUserNum();
        }
        // Null fields show as empty text. The user count is shown as the string the response
        // gives, with no formatting.
        holder.setText(R.id.tv_topic_title, title == null ? "" : title);
        holder.setText(R.id.tv_topic_intro, intro == null ? "" : intro);
        holder.setText(R.id.tv_topic_user_num, users == null ? "" : users);
        // The topic image loads through the same ArticleRows helper the topic post rows use, with
        // this delegate's context.
        ArticleRows.loadImage(context, holder.getView(R.id.iv_topic_image), image);
    }
}

package mvp;

import com.sky.sea.net.request.AppUserUploadTopicArticleRequest;

/** The call of the other version's new-post page: publish a post on a topic. */
public interface TopicArticlePresenter {
    void publish(AppUserUploadTopicArticleRequest request);
}

package mvp;

import com.sky.sea.net.response.AppUserUploadTopicArticleResponse;

/** What the other version's new-post page is told by its presenter. */
public interface TopicArticleView {
    void appUserUploadArticleSuccess();

    void appUserUploadArticleError(AppUserUploadTopicArticleResponse data);

    void showLoading(String msg);

    void cancelLoading();

    void msg(String msg);
}

package contract;

import com.sky.sea.net.response.ArticleNewPageListResponse;

import java.util.List;

/** What the other version's latest-topic feed is told by its presenter. */
public interface LatestTopicView {
    void getLatestTopicListSuccess(List<ArticleNewPageListResponse> list, boolean isLoadMore);

    void getLatestTopicListError();

    void showLoading(String content);

    void cancelLoading();

    void msg(String content);

    void sendScreenEvent();
}

package contract;

import com.jalvilia.net.response.GetHomePageTaskListResp;
import com.sky.sea.net.response.ArticleNewPageListResponse;

import java.util.List;

/** What the other version's hot-topic feed is told by its presenter. */
public interface HotTopicView {
    void getTopicHotTopListSuccess(List<ArticleNewPageListResponse> list, boolean isLoadMore);

    void getTopicHotTopListError();

    void getHomePageTaskListSuccess(GetHomePageTaskListResp response);

    void showLoading(String content);

    void cancelLoading();

    void msg(String content);

    void sendScreenEvent();
}

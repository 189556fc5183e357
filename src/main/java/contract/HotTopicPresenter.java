package contract;

import com.jalvilia.net.request.GetHomePageTaskListReq;
import com.sky.sea.net.request.GetTopicHotTopListRequest;

/** The other version's hot-topic feed calls: a page of the feed, and the offer tasks above it. */
public interface HotTopicPresenter {
    void getHotTopicList(GetTopicHotTopListRequest request, boolean isLoadMore);

    void getHomePageTaskList(GetHomePageTaskListReq request);
}

package contract;

import com.sky.sea.net.request.GetLatestTopicListRequest;

/** The other version's latest-topic feed call. */
public interface LatestTopicPresenter {
    void getLatestTopicList(GetLatestTopicListRequest request, boolean isLoadMore);
}

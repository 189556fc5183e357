/*
 * Implemented by a topic page so its presenter can call it. It covers showing and cancelling a
 * loading message, showing a text message, and passing on the topic detail, a page of hot
 * discussions with a load-more flag or that list's failure, the follow status, vote info, and a
 * position after a vote is committed or cancelled.
 */
package listener;

import com.sky.sea.net.response.GetArticleTopicDetailResponse;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;
import com.sky.sea.net.response.GetTopicHotDiscussListResponse;

/** What the other version's topic page is told by its presenter. */
public interface TopicDetailCallback {
    void showLoading(String content);

    void cancelLoading();

    void msg(String msg);

    void getTopicDetailSuccess(GetArticleTopicDetailResponse response);

    void getTopicHotDiscussListSuccess(GetTopicHotDiscussListResponse response, boolean isLoadmore);

    void getTopicHotDiscussListError();

    void saveAttentionTopicSuccess(String status);

    void getHuatiVoteInfoSuccess(GetHuatiVoteInfoResponse response);

    void commitHuatiVoteSuccess(int position);

    void cancelHuatiVoteSuccess(int position);
}

package contract;

import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetReadRewardConfigResponse;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;

/** What the other version's opinion-post page is told by its presenter, besides the shared comment-list calls. */
public interface ArticleCommentView extends CommentListView {
    void getTopicViewPointArticleDetailSuccess(GetTopicViewPointArticleDetailResponse response);

    void getTopicViewPointArticleDetailError();

    void getNewArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex);

    void getNewArticleCommendListError(int pageIndex);

    void deleteArticleListSuccess();

    void canSendMessage(boolean canSend);

    void getReadRewardConfigSuccess(GetReadRewardConfigResponse response);
}

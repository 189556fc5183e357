/*
 * Declares the requests an opinion-post page sends: the post, its comment pages and the
 * reading-reward config, plus deleting the post, praising the post or a comment, replying, and
 * deleting a comment.
 */
package contract;

import com.sky.sea.net.request.DeleteArticleListRequest;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetNewArticleCommendListRequest;
import com.sky.sea.net.request.GetReadRewardConfigRequest;
import com.sky.sea.net.request.GetTopicViewPointArticleDetailRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;

/** The calls of the other version's opinion-post page: the post, its comments, reading reward, praise, reply and delete. */
public interface ArticleCommentPresenter {
    void getTopicViewPointArticleDetail(GetTopicViewPointArticleDetailRequest request);

    void getNewArticleCommendList(GetNewArticleCommendListRequest request);

    void getReadRewardConfig(GetReadRewardConfigRequest request);

    void deleteArticleList(DeleteArticleListRequest request);

    void updateArticleZan(UpdateArticleZanRequest request);

    /**
     * isSubFloor, position and subFloorPosition travel beside the request.
     * CommentListView.updateCommendZanSuccess takes the same three after the request.
     */
    void updateCommendZan(UpdateCommendZanRequest request, boolean isSubFloor, int position, int subFloorPosition);

    /**
     * The response and position given here match the first and last parameters of
     * CommentListView.sendChatMessageSuccess.
     */
    void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse response, int position);

    void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse response, int position);
}

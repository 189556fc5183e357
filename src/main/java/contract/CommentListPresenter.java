package contract;

import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;

/** The calls of the other version's list of the user's comments: a page, a praise, a reply and a delete. */
public interface CommentListPresenter {
    void getArticleCommendList(GetArticleCommendListRequest request);

    void updateCommendZan(UpdateCommendZanRequest request, boolean isSubFloor, int position, int subFloorPosition);

    void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse response, int position);

    void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse response, int position);
}

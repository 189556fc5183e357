package contract;

import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;

/**
 * What the other version's comment lists (the user's comments, the replies to them) are told by their
 * presenters; each list takes the page call of its own presenter.
 */
public interface CommentListView {
    default void getArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex) {
    }

    default void getReplyArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex) {
    }

    void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isSubFloor, int position, int subFloorPosition);

    void sendChatMessageSuccess(ArticleCommentResponse parentChatResponse, ArticleCommentResponse response, int position);

    void sendChatMessageError();

    void deleteMessageSuccess(ArticleCommentResponse response, int position);

    void showLoading(String message);

    void cancelLoading();

    void msg(String message);
}

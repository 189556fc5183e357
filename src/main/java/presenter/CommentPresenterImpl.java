package presenter;

import com.sky.sea.net.request.GetReplyArticleCommendListRequest;

import contract.CommentListView;
import contract.CommentPresenter;

/** The other version's list of replies to the user's comments: its page call (getReplyArticleCommendList) and the shared comment calls. */
public class CommentPresenterImpl extends CommentCalls implements CommentPresenter {

    public CommentPresenterImpl(CommentListView view) {
        super(view);
    }

    @Override
    public void getReplyArticleCommendList(GetReplyArticleCommendListRequest request) {
        loadPage(request, page -> view.getReplyArticleCommendListSuccess(page, request.pageIndex));
    }
}

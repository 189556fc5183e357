package presenter;

import com.sky.sea.net.request.GetArticleCommendListRequest;

import contract.CommentListPresenter;
import contract.CommentListView;

/** The other version's list of the user's own comments: its page call (getArticleCommendList) and the shared comment calls. */
public class CommentListPresenterImpl extends CommentCalls implements CommentListPresenter {

    public CommentListPresenterImpl(CommentListView view) {
        super(view);
    }

    @Override
    public void getArticleCommendList(GetArticleCommendListRequest request) {
        loadPage(request, page -> view.getArticleCommendListSuccess(page, request.pageIndex));
    }
}

/*
 * Drives the opinion-post page. The shared comment calls come from CommentCalls. The post, its
 * reward settings, praise and deletion go through the private send helper, which clears loading
 * and reduces every outcome to either a parser or null. Each method then turns null into the
 * page's error call or into no call at all. Sending a reply disables the send control first, and
 * CommentCalls calls sendFinished when that call ends, which turns it back on.
 */
package presenter;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.DeleteArticleListRequest;
import com.sky.sea.net.request.GetNewArticleCommendListRequest;
import com.sky.sea.net.request.GetReadRewardConfigRequest;
import com.sky.sea.net.request.GetTopicViewPointArticleDetailRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetReadRewardConfigResponse;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;

import com.example.mvvm.baseNet.BaseRequest;

import contract.ArticleCommentPresenter;
import contract.ArticleCommentView;
import http.HttpRequestSender;
import http.ResponseParser;

/**
 * The other version's opinion-post page: the post (getTopicViewPointArticleDetail), its comments a page at a
 * time, its reading-reward settings, the post's praise and deletion, and the shared comment calls. A reply
 * is sent one at a time (canSendMessage). Replies are {code, msg, data}; 1000 is success.
 */
public class ArticleCommentPresenterImpl extends CommentCalls implements ArticleCommentPresenter {
    private static final int SUCCESS = 1000;

    /**
     * The same object as the inherited view, kept under its ArticleCommentView type for the
     * page-only callbacks.
     */
    private final ArticleCommentView page;

    public ArticleCommentPresenterImpl(ArticleCommentView view) {
        super(view);
        this.page = view;
    }

    /**
     * Callback for send. It receives the parser only when the code was 1000, and null otherwise.
     */
    private interface Result {
        void deliver(ResponseParser parser);
    }

    /** Sends the request; the parsed reply goes to result, or null when the call failed or was refused. */
    private void send(BaseRequest request, Result result) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                page.cancelLoading();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                // Collapses three outcomes into one value: an unreadable body and a code other
                // than 1000 both become null, and success passes the parser. Callers then check a
                // single value.
                result.deliver(parser == null || parser.getCode() != SUCCESS ? null : parser);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                page.cancelLoading();
                result.deliver(null);
            }
        });
    }

    @Override
    public void getTopicViewPointArticleDetail(GetTopicViewPointArticleDetailRequest request) {
        send(request, parser -> {
            // The error call also fires when getclazz yields null for the data part.
            GetTopicViewPointArticleDetailResponse detail = parser == null ? null : GetTopicViewPointArticleDetailResponse.getclazz(parser.getData());
            if (detail == null) {
                page.getTopicViewPointArticleDetailError();
            } else {
                page.getTopicViewPointArticleDetailSuccess(detail);
            }
        });
    }

    @Override
    public void getNewArticleCommendList(GetNewArticleCommendListRequest request) {
        // Goes through CommentCalls.loadPage, which also shows flagged messages. The request's
        // pageIndex is echoed to both callbacks.
        loadPage(request, list -> {
            if (list == null) {
                page.getNewArticleCommendListError(request.pageIndex);
            } else {
                page.getNewArticleCommendListSuccess(list, request.pageIndex);
            }
        });
    }

    @Override
    public void getReadRewardConfig(GetReadRewardConfigRequest request) {
        send(request, parser -> {
            GetReadRewardConfigResponse config = parser == null ? null : GetReadRewardConfigResponse.getclazz(parser.getData());
            // A failure here is silent: the page gets no callback.
            if (config != null) {
                page.getReadRewardConfigSuccess(config);
            }
        });
    }

    @Override
    public void deleteArticleList(DeleteArticleListRequest request) {
        // Loading is shown before sending. send clears it on every outcome, and only success
        // reaches deleteArticleListSuccess.
        page.showLoading("");
        send(request, parser -> {
            if (parser != null) {
                page.deleteArticleListSuccess();
            }
        });
    }

    @Override
    public void updateArticleZan(UpdateArticleZanRequest request) {
        // The reply is not acted on, though send still clears the loading state.
        send(request, parser -> { });
    }

    @Override
    public void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse response, int position) {
        // Disabled before the call so the page can block a second reply while this one is pending.
        page.canSendMessage(false);
        super.sendChatMessage(request, response, position);
    }

    @Override
    protected void sendFinished() {
        // Called by CommentCalls before the reply is inspected, so sending is re-enabled even when
        // the reply is refused or the call fails.
        page.canSendMessage(true);
    }
}

/*
 * Base for the comment screens. loadPage serves paged lists and hands its result to a PageResult,
 * with null standing for any failure, so each subclass picks its own view method. The praise,
 * reply and delete calls each parse the reply and show a flagged message. They then call the view
 * on code 1000, and the reply call also calls it on failure. Subclasses override sendFinished to
 * learn that a reply call has ended.
 */
package presenter;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;

import com.example.mvvm.baseNet.BaseRequest;

import contract.CommentListView;
import http.HttpRequestSender;
import http.ResponseParser;

/**
 * What the other version's two comment lists send alike (updateCommendZan, sendChatMessage,
 * deleteMessage, and a page of comments): each is sent, its reply read ({code, msg, data}; 1000 is
 * success) and the outcome handed to the view. A msg "1|text" is shown to the user.
 */
abstract class CommentCalls {
    private static final int SUCCESS = 1000;

    /**
     * Protected so subclasses can reach their own list callbacks on it.
     */
    protected final CommentListView view;

    CommentCalls(CommentListView view) {
        this.view = view;
    }

    /**
     * Receives one parsed page, or null when the call failed or the code was not 1000.
     */
    interface PageResult {
        void deliver(GetNewArticleCommendListResponse page);
    }

    private void showMessage(ResponseParser parser) {
        if (parser != null && parser.getMsg() != null) {
            // The bar is escaped because a bare | means alternation in a regex. split also drops
            // trailing empty parts, so "1|" yields one part and shows nothing, while "1|a|b" shows
            // only "a".
            String[] parts = parser.getMsg().split("\\|");
            if (parts.length > 1 && "1".equals(parts[0])) {
                view.msg(parts[1]);
            }
        }
    }

    /** A page of comments; a failed or refused call hands on null, as an empty answer. */
    void loadPage(BaseRequest request, PageResult result) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                // Shown before the code check, so refused and successful replies both surface a
                // flagged message.
                showMessage(parser);
                if (parser == null || parser.getCode() != SUCCESS) {
                    // Subclasses decide what null means. Both list presenters pass it straight to
                    // their success callback.
                    result.deliver(null);
                    return;
                }
                result.deliver(GetNewArticleCommendListResponse.getclazz(parser.getData()));
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
                result.deliver(null);
            }
        });
    }

    /**
     * isSubFloor, position and subFloorPosition are not sent. They return to the view untouched,
     * together with the request, to identify the praised comment.
     */
    public void updateCommendZan(UpdateCommendZanRequest request, boolean isSubFloor, int position, int subFloorPosition) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                showMessage(parser);
                if (parser != null && parser.getCode() == SUCCESS) {
                    view.updateCommendZanSuccess(request, isSubFloor, position, subFloorPosition);
                }
            }

            // A failed praise is dropped without notice.
            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    /** Runs when a sendChatMessage call has its answer (or failed). */
    protected void sendFinished() {
    }

    public void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse response, int position) {
        // Cleared in both callbacks, just before sendFinished runs.
        view.showLoading("");
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                // Called before the reply is parsed, so the hook runs on every outcome, refused
                // replies included.
                sendFinished();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                showMessage(parser);
                if (parser == null || parser.getCode() != SUCCESS) {
                    view.sendChatMessageError();
                    return;
                }
                ArticleCommentResponse reply = null;
                try {
                    // If Gson cannot read the data, reply is left null and success is still
                    // reported with it.
                    reply = new Gson().fromJson(parser.getData(), ArticleCommentResponse.class);
                } catch (RuntimeException e) {
                    reply = null;
                }
                // The original comment and its list position are returned together with the new
                // reply.
                view.sendChatMessageSuccess(response, reply, position);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
                sendFinished();
                view.sendChatMessageError();
            }
        });
    }

    /**
     * As with praise, the view hears only of success. A refused delete shows at most the flagged
     * message.
     */
    public void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse response, int position) {
        view.showLoading("");
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                showMessage(parser);
                if (parser != null && parser.getCode() == SUCCESS) {
                    view.deleteMessageSuccess(response, position);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
            }
        });
    }
}

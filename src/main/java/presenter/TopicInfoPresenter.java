/*
 * Sends topic-page requests through one shared send helper, which parses each reply, shows a
 * "1|text" message, and then runs either a success lambda or an optional failure action. Each
 * public method only supplies those two pieces. Some decode the parser data into a response
 * object. The save, vote and praise calls instead report back values they already hold, such as
 * the request's option or the list position. Only getTopicHotDiscussList supplies a failure
 * action; every other call ignores failures except for the message and cancelLoading.
 */
package presenter;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.example.mvvm.baseNet.BaseRequest;
import com.sky.sea.net.request.CancelHuatiVoteRequest;
import com.sky.sea.net.request.CommitHuatiVoteRequest;
import com.sky.sea.net.request.GetArticleTopicDetailRequest;
import com.sky.sea.net.request.GetHuatiVoteInfoRequest;
import com.sky.sea.net.request.GetTopicHotDiscussListlRequest;
import com.sky.sea.net.request.SaveAttentionTopicRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.GetArticleTopicDetailResponse;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;
import com.sky.sea.net.response.GetTopicHotDiscussListResponse;

import com.google.gson.Gson;

import http.HttpRequestSender;
import http.ResponseParser;
import listener.TopicDetailCallback;

/**
 * The other version's topic page calls (getArticleTopicDetail, getTopicHotDiscussList, saveAttentionTopic,
 * getHuatiVoteInfo, commitHuatiVote, cancelHuatiVote, updateArticleZan): each is sent, its reply read
 * ({code, msg, data}; 1000 is success) and the outcome handed to the page. A msg "1|text" is shown to the
 * user.
 */
public class TopicInfoPresenter {
    private static final int SUCCESS = 1000;

    private final TopicDetailCallback view;

    public TopicInfoPresenter(TopicDetailCallback view) {
        this.view = view;
    }

    /**
     * Receives the whole parsed reply, so each caller decides how to decode its data.
     */
    private interface OnSuccess {
        void run(ResponseParser parser);
    }

    /** Sends the request; a successful reply goes to onSuccess, and onFailed runs otherwise. */
    private void send(BaseRequest request, OnSuccess onSuccess, Runnable onFailed) {
        // Both callbacks cancel loading first. The message check runs before the code check, so a
        // "1|text" message shows on success and failure alike. onFailed may be null, hence the
        // checks; onSuccess is run without a check, so it must not be null.
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser != null && parser.getMsg() != null) {
                    String[] parts = parser.getMsg().split("\\|");
                    if (parts.length > 1 && "1".equals(parts[0])) {
                        view.msg(parts[1]);
                    }
                }
                if (parser == null || parser.getCode() != SUCCESS) {
                    if (onFailed != null) {
                        onFailed.run();
                    }
                    return;
                }
                onSuccess.run(parser);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
                if (onFailed != null) {
                    onFailed.run();
                }
            }
        });
    }

    public void getArticleTopicDetail(GetArticleTopicDetailRequest request) {
        // Null data gives the view a null detail without calling Gson.
        send(request, parser -> view.getTopicDetailSuccess(parser.getData() == null ? null
                : new Gson().fromJson(parser.getData(), GetArticleTopicDetailResponse.class)), null);
    }

    public void getTopicHotDiscussList(GetTopicHotDiscussListlRequest request, boolean isLoadMore) {
        // isLoadMore is captured by the lambda and passed through unchanged. The method reference
        // is the only failure action any call in this class supplies.
        send(request, parser -> view.getTopicHotDiscussListSuccess(GetTopicHotDiscussListResponse.getclazz(parser.getData()), isLoadMore),
                view::getTopicHotDiscussListError);
    }

    public void saveAttentionTopic(SaveAttentionTopicRequest request) {
        // The reply body is not read; the view gets back the option taken from the request that
        // was sent.
        send(request, parser -> view.saveAttentionTopicSuccess(request.getOption()), null);
    }

    public void getHuatiVoteInfo(GetHuatiVoteInfoRequest request) {
        send(request, parser -> view.getHuatiVoteInfoSuccess(GetHuatiVoteInfoResponse.getclazz(parser.getData())), null);
    }

    public void commitHuatiVote(CommitHuatiVoteRequest request, int position) {
        // position is not sent; it is echoed back to the view on success, and the same holds for
        // cancelHuatiVote.
        send(request, parser -> view.commitHuatiVoteSuccess(position), null);
    }

    public void cancelHuatiVote(CancelHuatiVoteRequest request, int position) {
        send(request, parser -> view.cancelHuatiVoteSuccess(position), null);
    }

    /** The page shows the praise at once; the reply only reports (msg). */
    public void updateArticleZan(UpdateArticleZanRequest request) {
        // The empty success lambda is required because send calls onSuccess without a null check.
        send(request, parser -> { }, null);
    }
}

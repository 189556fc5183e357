/*
 * Requests one page of latest topics and reports the outcome to a LatestTopicView. Every reply,
 * successful or failed, first clears the loading indicator. A flagged message is then shown, and
 * either the page or the error callback fires. isLoadMore is handed back unchanged with the page.
 */
package presentation;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.GetLatestTopicListRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;

import contract.LatestTopicPresenter;
import contract.LatestTopicView;
import http.HttpRequestSender;
import http.ResponseParser;

/**
 * The other version's latest-topic feed call (getLatestTopicList): sent, its reply read ({code, msg,
 * data}; 1000 is success) and the page handed to the view. A msg "1|text" is shown to the user.
 */
public class LatestTopicPresenterImpl implements LatestTopicPresenter {
    /**
     * The only code counted as success. Any other code, or a body ResponseParser cannot read, goes
     * to the error callback.
     */
    private static final int SUCCESS = 1000;

    private final LatestTopicView view;

    public LatestTopicPresenterImpl(LatestTopicView view) {
        this.view = view;
    }

    @Override
    public void getLatestTopicList(GetLatestTopicListRequest request, boolean isLoadMore) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                // Runs before the code check, so a flagged message is shown on success and on
                // refusal alike.
                TopicReplies.showMessage(parser, view::msg);
                if (parser == null || parser.getCode() != SUCCESS) {
                    view.getLatestTopicListError();
                    return;
                }
                view.getLatestTopicListSuccess(ArticleNewPageListResponse.getclazz2(parser.getData()), isLoadMore);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
                view.getLatestTopicListError();
            }
        });
    }
}

package presentation;

import com.google.gson.Gson;
import com.jalvilia.net.request.GetHomePageTaskListReq;
import com.jalvilia.net.response.GetHomePageTaskListResp;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.GetTopicHotTopListRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;

import contract.HotTopicPresenter;
import contract.HotTopicView;
import http.HttpRequestSender;
import http.ResponseParser;

/**
 * The other version's hot-topic feed calls (getTopicHotTopList, and the app's getHomePageTaskList for
 * the offer tasks above it): each is sent, its reply read ({code, msg, data}; 1000 is success) and the
 * outcome handed to the view. A msg "1|text" is shown to the user.
 */
public class HotTopicPresenterImpl implements HotTopicPresenter {
    private static final int SUCCESS = 1000;

    private final HotTopicView view;

    public HotTopicPresenterImpl(HotTopicView view) {
        this.view = view;
    }

    @Override
    public void getHotTopicList(GetTopicHotTopListRequest request, boolean isLoadMore) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                TopicReplies.showMessage(parser, view::msg);
                if (parser == null || parser.getCode() != SUCCESS) {
                    view.getTopicHotTopListError();
                    return;
                }
                view.getTopicHotTopListSuccess(ArticleNewPageListResponse.getclazz2(parser.getData()), isLoadMore);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
                view.getTopicHotTopListError();
            }
        });
    }

    @Override
    public void getHomePageTaskList(GetHomePageTaskListReq request) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser == null || parser.getCode() != SUCCESS || parser.getData() == null) {
                    return;
                }
                try {
                    view.getHomePageTaskListSuccess(new Gson().fromJson(parser.getData(), GetHomePageTaskListResp.class));
                } catch (RuntimeException e) {
                    // A reply that is not the task list leaves the header as it is.
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }
}

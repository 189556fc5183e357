/*
 * Loads the followed-topic list through HttpRequestSender and reports it to the TopicListView. The
 * reply callback cancels loading and shows any "1|text" message. It then reports an error for a
 * null parse or a non-1000 code, or else decodes data with GetAttentionTopicListResponse.getclazz2
 * and passes the result on.
 */
package presenters;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.GetAttentionTopicListRequest;
import com.sky.sea.net.response.GetAttentionTopicListResponse;

import http.HttpRequestSender;
import http.ResponseParser;
import mvp.TopicListView;

/**
 * The other version's followed-topics call (getAttentionTopicList): sent, its reply read ({code, msg,
 * data}; 1000 is success) and the topics handed to the view. A msg "1|text" is shown to the user.
 */
public class TopicListPresenter {
    private static final int SUCCESS = 1000;

    private final TopicListView view;

    public TopicListPresenter(TopicListView view) {
        this.view = view;
    }

    public void loadAttentionTopics(GetAttentionTopicListRequest request) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                // The message check runs before the code check, so a "1|text" message appears on
                // success as well as on failure.
                if (parser != null && parser.getMsg() != null) {
                    String[] parts = parser.getMsg().split("\\|");
                    if (parts.length > 1 && "1".equals(parts[0])) {
                        view.msg(parts[1]);
                    }
                }
                if (parser == null || parser.getCode() != SUCCESS) {
                    view.getAttentionTopicListError();
                    return;
                }
                view.getAttentionTopicListSuccess(GetAttentionTopicListResponse.getclazz2(parser.getData()));
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A network failure takes the same error callback as a refused reply, so the view
                // cannot tell the two apart.
                view.cancelLoading();
                view.getAttentionTopicListError();
            }
        });
    }
}

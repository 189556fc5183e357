/*
 * Publishes a topic article through HttpRequestSender and reports one of three outcomes to the
 * TopicArticleView. After cancelling loading and showing any "1|text" message, the callback sorts
 * the reply. A null parse or a network failure gives an error with null, a non-1000 code gives an
 * error carrying the decoded data, and a 1000 code gives success.
 */
package presenters;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.AppUserUploadTopicArticleRequest;
import com.sky.sea.net.response.AppUserUploadTopicArticleResponse;

import http.HttpRequestSender;
import http.ResponseParser;
import mvp.TopicArticlePresenter;
import mvp.TopicArticleView;

/**
 * The other version's new-post call (appUserUploadTopicArticle): sent, its reply read ({code, msg, data};
 * 1000 is success). A refusal hands its data (the ban state) to the view. A msg "1|text" is shown to the user.
 */
public class AddTopicPresenter implements TopicArticlePresenter {
    private static final int SUCCESS = 1000;

    private final TopicArticleView view;

    public AddTopicPresenter(TopicArticleView view) {
        this.view = view;
    }

    @Override
    public void publish(AppUserUploadTopicArticleRequest request) {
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
                // Only a refused reply has data to decode into AppUserUploadTopicArticleResponse;
                // with no parsed reply the error argument is null, so the view must accept null.
                if (parser == null) {
                    view.appUserUploadArticleError(null);
                } else if (parser.getCode() != SUCCESS) {
                    view.appUserUploadArticleError(AppUserUploadTopicArticleResponse.getclazz(parser.getData()));
                } else {
                    view.appUserUploadArticleSuccess();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
                view.appUserUploadArticleError(null);
            }
        });
    }
}

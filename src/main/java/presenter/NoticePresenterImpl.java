/*
 * Loads pages of notices and marks single notices read for a NoticeListView. The list call clears
 * loading on each reply and hands on either the parsed notices with isLoadMore, or an error. The
 * read call reports only success and changes nothing otherwise. In both calls a flagged message is
 * shown only when the reply is refused, never on success.
 */
package presenter;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.ArticleNoticleIsRead;
import com.sky.sea.net.request.NoticePageListRequest;
import com.sky.sea.net.response.NoticePageListResponse;

import java.util.List;

import callback.NoticeListPresenter;
import callback.NoticeListView;
import http.HttpRequestSender;
import http.ResponseParser;

/**
 * The other version's notice list calls (NoticePageList, ArticleNoticleIsRead): each is sent, its reply
 * read ({code, msg, data}; 1000 is success) and the outcome handed to the view. A msg "1|text" is
 * shown to the user.
 */
public class NoticePresenterImpl implements NoticeListPresenter {
    private static final int SUCCESS = 1000;

    private final NoticeListView view;

    public NoticePresenterImpl(NoticeListView view) {
        this.view = view;
    }

    /**
     * For example, msg "1|Already read" splits into ["1", "Already read"] and shows the text. Any
     * other first part, or a message without a bar, is ignored.
     */
    private void showMessage(ResponseParser parser) {
        if (parser != null && parser.getMsg() != null) {
            String[] parts = parser.getMsg().split("\\|");
            if (parts.length > 1 && "1".equals(parts[0])) {
                view.msg(parts[1]);
            }
        }
    }

    @Override
    public void getNoticePageList(NoticePageListRequest request, boolean isLoadMore) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                // Unreadable bodies and non-1000 codes share one path: the message is shown first,
                // then the error callback fires.
                if (parser == null || parser.getCode() != SUCCESS) {
                    showMessage(parser);
                    view.getNoticePageListError();
                    return;
                }
                List<NoticePageListResponse> list = NoticePageListResponse.getclazz2(parser.getData());
                view.getNoticePageListSuccess(list, isLoadMore);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
                view.getNoticePageListError();
            }
        });
    }

    @Override
    public void articleNoticleIsRead(ArticleNoticleIsRead request, int position) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser != null && parser.getCode() == SUCCESS) {
                    // The position passed in is handed back, so the view knows which row was
                    // marked.
                    view.articleNoticleIsReadSuccess(position);
                } else {
                    showMessage(parser);
                }
            }

            // A transport failure of the read mark is silent; the view gets no callback.
            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }
}

/*
 * Sends message-list requests through HttpRequestSender and reports the results to the
 * MessageContractView. getMessageList cancels loading and reports an error on a failed reply or a
 * network failure; otherwise it decodes data into a list and passes it on with the isLoadMore
 * flag. updateMessageInfo and emptyMessageInfo never touch the loading indicator and report only
 * success. On a failed reply the view sees just the "1|text" message, and a network failure is
 * ignored.
 */
package presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.net.response.MessageListResponse;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.EmptyMessageInfoRequest;
import com.sky.sea.net.request.MessageListRequest;
import com.sky.sea.net.request.UpdateMessageInfoRequest;

import java.util.List;

import http.HttpRequestSender;
import http.ResponseParser;
import contract.MessageContractView;
import contract.MessageListPresenter;

/**
 * The other version's message list calls (MessageList, UpdateMessageInfo, EmptyMessageInfo): each is
 * sent, its reply read ({code, msg, data}; 1000 is success) and the outcome handed to the view. A msg
 * "1|text" is shown to the user.
 */
public class MessageListPresenterImpl implements MessageListPresenter {
    private static final int SUCCESS = 1000;

    private final MessageContractView view;

    public MessageListPresenterImpl(MessageContractView view) {
        this.view = view;
    }

    /**
     * Only a msg shaped like "1|text" reaches the view: "1|Deleted" shows "Deleted", while
     * "0|Deleted" or plain text shows nothing.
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
    public void getMessageList(MessageListRequest request, boolean isLoadMore) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                // The message goes out before the error callback, so the view shows it on the
                // error path too.
                if (parser == null || parser.getCode() != SUCCESS) {
                    showMessage(parser);
                    view.getMessageListError();
                    return;
                }
                // Null data skips Gson and reaches the view as a null list on the success path, so
                // the view must accept a null list.
                List<MessageListResponse> list = parser.getData() == null ? null
                        : new Gson().fromJson(parser.getData(), new TypeToken<List<MessageListResponse>>() {
                        }.getType());
                view.getMessageListSuccess(list, isLoadMore);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
                view.getMessageListError();
            }
        });
    }

    @Override
    public void updateMessageInfo(UpdateMessageInfoRequest request, int position) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                // Success is tested first here, the reverse of getMessageList. A null parse falls
                // through to showMessage, which ignores null.
                if (parser != null && parser.getCode() == SUCCESS) {
                    view.updateMessageInfoSuccess(position);
                } else {
                    showMessage(parser);
                }
            }

            // The empty handler means a network failure leaves the view unchanged and gives no
            // message.
            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    @Override
    public void emptyMessageInfo(EmptyMessageInfoRequest request) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser != null && parser.getCode() == SUCCESS) {
                    view.emptyMessageInfoSuccess();
                } else {
                    showMessage(parser);
                }
            }

            // Network failures are dropped here as well, with no loading to cancel and no
            // callback.
            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }
}

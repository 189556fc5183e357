/*
 * Sends the task-state request and turns the reply into exactly one call to the view, with either
 * the parsed state or null. Any message in the reply is checked before the result code, so a
 * failed reply can still show its text.
 */
package taskstate;

import com.jalvilia.net.response.GetAppTaskStateResponse;
import com.jalvilia.page.task.net.GetAppTaskStateRequest;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import contract.TaskStatePresenterContract;
import contract.TaskStateView;
import http.HttpRequestSender;
import http.ResponseParser;

/**
 * Sends the app's getAppTaskState and hands the state to the view; a reply that is no success, or
 * no reply, hands it nothing (the view then hides its countdown). A msg "1|text" is shown.
 */
public class TaskStatePresenter implements TaskStatePresenterContract {
    /**
     * The reply code that marks success; any other code gives the view null.
     */
    private static final int SUCCESS = 1000;

    private final TaskStateView view;

    public TaskStatePresenter(TaskStateView view) {
        this.view = view;
    }

    @Override
    public void getAppTaskState(GetAppTaskStateRequest request) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                if (parser != null && parser.getMsg() != null) {
                    // The message is split on a literal bar: "1|Done" shows "Done"; "0|Done", or a
                    // message with no bar, shows nothing; "1|a|b" shows only "a".
                    String[] parts = parser.getMsg().split("\\|");
                    if (parts.length > 1 && "1".equals(parts[0])) {
                        view.msg(parts[1]);
                    }
                }
                if (parser == null || parser.getCode() != SUCCESS) {
                    view.getAppTaskStateSuccess(null);
                    return;
                }
                // The state is built from the reply's data only after both a null parse and a
                // non-success code have been ruled out.
                view.getAppTaskStateSuccess(GetAppTaskStateResponse.getclazz2(parser.getData()));
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A network failure gives the view the same null as a failed reply.
                view.getAppTaskStateSuccess(null);
            }
        });
    }
}

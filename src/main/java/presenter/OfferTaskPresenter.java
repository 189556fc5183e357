/*
 * Sends the two offer-task requests through HttpRequestSender and reports each outcome to the
 * OfferTaskListView it was built with. Each reply callback first cancels the loading indicator,
 * then parses the body with ResponseParser. A null parse or any code other than SUCCESS counts as
 * failure, and a "1|text" message is passed to the view through showMessage. getOwnWallTaskInfo
 * decodes the data into a list and reports an error on any failure. getHomePageTaskInfo reports
 * nothing on failure and calls the view only when the data decodes to an object.
 */
package presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.net.request.GetHomePageTaskInfoReq;
import com.jalvilia.net.request.GetOwnWallTaskInfoReq;
import com.jalvilia.net.response.GetHomePageTaskInfoResp;
import com.jalvilia.net.response.GetOwnWallTaskInfoResp;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

import contract.OfferTaskListView;
import contract.OfferTaskPresenterContract;
import http.HttpRequestSender;
import http.ResponseParser;

/**
 * The other version's offer-task list calls (getOwnWallTaskInfo, getHomePageTaskInfo, the app's own
 * requests): each is sent, its reply read ({code, msg, data}; 1000 is success) and the outcome handed
 * to the view. A msg "1|text" is shown to the user.
 */
public class OfferTaskPresenter implements OfferTaskPresenterContract {
    private static final int SUCCESS = 1000;

    private final OfferTaskListView view;

    public OfferTaskPresenter(OfferTaskListView view) {
        this.view = view;
    }

    /**
     * Splits msg on a literal pipe; the regex needs the escape because a bare | matches the empty
     * string. Only a leading "1" with a second part reaches the view, so "1|Done" shows "Done"
     * while "0|Done" or plain "Done" shows nothing, and text after a second pipe is dropped.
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
    public void getOwnWallTaskInfo(GetOwnWallTaskInfoReq request, boolean loadMore) {
        // loadMore is not sent with the request; it is only carried through to
        // getOwnWallTaskInfoSuccess. This method never shows a loading indicator, though both
        // callbacks cancel one.
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                // A body that cannot be parsed (parser null) is handled the same as a non-1000
                // code, and the message is shown before the error callback so the view gets both.
                if (parser == null || parser.getCode() != SUCCESS) {
                    showMessage(parser);
                    view.getOwnWallTaskInfoError();
                    return;
                }
                List<GetOwnWallTaskInfoResp> list = null;
                // A malformed data payload makes Gson throw; catching it turns that into the same
                // error callback instead of an exception escaping the HTTP callback.
                try {
                    list = new Gson().fromJson(parser.getData(), new TypeToken<List<GetOwnWallTaskInfoResp>>() {
                    }.getType());
                } catch (RuntimeException e) {
                    view.getOwnWallTaskInfoError();
                    return;
                }
                view.getOwnWallTaskInfoSuccess(list, loadMore);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
                view.getOwnWallTaskInfoError();
            }
        });
    }

    @Override
    public void getHomePageTaskInfo(GetHomePageTaskInfoReq request, boolean showLoadingDialog) {
        // The dialog is optional, but cancelLoading runs in both callbacks either way, so a dialog
        // shown by someone else is closed as well.
        if (showLoadingDialog) {
            view.showLoading("");
        }
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                // Unlike the wall list, a failed reply here has no error callback; the view sees
                // only the message, if there is one.
                if (parser == null || parser.getCode() != SUCCESS) {
                    showMessage(parser);
                    return;
                }
                GetHomePageTaskInfoResp info = null;
                // A decode failure is folded into null, so a bad payload ends the same way as an
                // empty one, without calling the view.
                try {
                    info = new Gson().fromJson(parser.getData(), GetHomePageTaskInfoResp.class);
                } catch (RuntimeException e) {
                    info = null;
                }
                if (info != null) {
                    // The dialog marks this task as started under its id.
                    view.getHomePageTaskInfoSuccess(info, request.getTaskId());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A network failure only closes the loading indicator; the view is not told that
                // the request failed.
                view.cancelLoading();
            }
        });
    }
}

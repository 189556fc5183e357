/*
 * Fetches and saves the user's interest labels, with a loading indicator around each call that
 * both callbacks clear. The fetch turns every failure into getMyInterestLabelError: a transport
 * error, a code other than 1000, or data Gson cannot read. The save reports only success, and
 * shows the reply's flagged message on either outcome.
 */
package presenter;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.GetMyInterestLabelRequest;
import com.sky.sea.net.request.SaveMyInterestLabelRequest;
import com.sky.sea.net.response.GetMyInterestLabelResponse;
import com.google.gson.Gson;

import contract.InterestLabelPresenterContract;
import contract.InterestLabelView;
import http.HttpRequestSender;
import http.ResponseParser;

/**
 * Loads and saves the user's interest labels (getMyInterestLabel, saveMyInterestLabel); the text of a
 * "1|text" reply message is shown through the view.
 */
public class InterestLabelPresenter implements InterestLabelPresenterContract {

    private final InterestLabelView view;

    public InterestLabelPresenter(InterestLabelView view) {
        this.view = view;
    }

    @Override
    public void getMyInterestLabel(GetMyInterestLabelRequest req) {
        view.showLoading("");
        HttpRequestSender.send(req, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser info = ResponseParser.parse(responseInfo.result);
                // 1000 is the success code. On refusal the flagged message is shown before the
                // error; on success it is not shown at all.
                if (info == null || info.getCode() != 1000) {
                    showMessage(info);
                    view.getMyInterestLabelError();
                    return;
                }
                GetMyInterestLabelResponse data;
                try {
                    // A body that parses as a reply but whose data Gson cannot map to the label
                    // type is reported as an error.
                    data = new Gson().fromJson(info.getData(), GetMyInterestLabelResponse.class);
                } catch (RuntimeException e) {
                    view.getMyInterestLabelError();
                    return;
                }
                view.getMyInterestLabelSuccess(data);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
                view.getMyInterestLabelError();
            }
        });
    }

    @Override
    public void saveMyInterestLabel(SaveMyInterestLabelRequest req) {
        view.showLoading("");
        HttpRequestSender.send(req, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser info = ResponseParser.parse(responseInfo.result);
                // Shown before the code check, so the user sees the server's text for both a saved
                // and a refused change.
                showMessage(info);
                if (info != null && info.getCode() == 1000) {
                    view.saveMyInterestLabelSuccess();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A failed save only clears loading; the view gets no error callback.
                view.cancelLoading();
            }
        });
    }

    /**
     * For example, "1|Saved" shows "Saved". "0|Saved", "Saved" or "1|" shows nothing, the last
     * because split drops the trailing empty part.
     */
    private void showMessage(ResponseParser info) {
        if (info == null || info.getMsg() == null) {
            return;
        }
        String[] msgParts = info.getMsg().split("\\|");
        if (msgParts.length > 1 && "1".equals(msgParts[0])) {
            view.msg(msgParts[1]);
        }
    }
}

/*
 * Fetches the server's pop-up list with an AppPopupReq and shows its first entry in an
 * AppPopDialog through XPopup. The request is asynchronous, so showPopup returns at once.
 * onSuccess later parses the envelope, requires code 1000 and checks that the activity is still
 * open before building any dialog. A network error, an unparsable envelope or data, or an empty
 * list all end without showing anything.
 */
package dialog;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.net.request.AppPopupReq;
import com.jalvilia.net.response.AppPopupResponse;
import com.jalvilia.widget.dialog.AppPopDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lxj.xpopup.XPopup;

import java.util.List;

import http.HttpRequestSender;
import http.ResponseParser;

/**
 * Asks the server for its pop-ups (AppPopup) and shows the first one in the app's pop-up window, as the
 * app's home does; nothing when there is none or the screen has closed.
 */
public class AppPopupManager {
    private final Activity activity;

    public AppPopupManager(Activity activity) {
        this.activity = activity;
    }

    public void showPopup() {
        // A null activity sends no request at all.
        if (activity == null) {
            return;
        }
        HttpRequestSender.send(new AppPopupReq("1"), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser info = ResponseParser.parse(responseInfo.result);
                // The finishing check runs only after the response arrives, because the screen may
                // have closed while the request was in flight.
                if (info == null || info.getCode() != 1000 || activity.isFinishing()) {
                    return;
                }
                List<AppPopupResponse> pops;
                // Malformed data makes Gson throw a RuntimeException subclass, which is caught
                // here so the callback returns quietly.
                try {
                    pops = new Gson().fromJson(info.getData(), new TypeToken<List<AppPopupResponse>>() {
                    }.getType());
                } catch (RuntimeException e) {
                    return;
                }
                if (pops != null && !pops.isEmpty()) {
                    // Only the first pop-up is shown; any further entries are ignored.
                    new XPopup.Builder(activity).asCustom(new AppPopDialog(activity, pops.get(0))).show();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }
}

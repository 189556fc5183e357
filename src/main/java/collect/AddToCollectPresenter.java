package collect;

import android.content.Context;

import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.OperationMyCollectReq;

/** Adds a novel to the user's collection on the server (addToMyCollect) and tells the view how it went. */
public class AddToCollectPresenter {

    private final AddToCollectView view;

    public AddToCollectPresenter(AddToCollectView view) {
        this.view = view;
    }

    public void addBookshelf(Context context, String userId, String novelId) {
        PostEngine.request(new OperationMyCollectReq(userId, novelId), context, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.onAddBookshelfSuccess();
            }

            @Override
            public void onFail() {
                view.onAddBookshelfFail();
            }
        });
    }
}

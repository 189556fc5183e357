package bookrack;

import android.content.Context;

import com.jalvilia.net.request.GetBookRack;
import com.jalvilia.net.response.NovelBean;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.OperationMyCollectReq;

import java.util.Collections;
import java.util.List;

/**
 * The book rack's server calls: a page of the user's shelf (getBookRack) and taking a book off it
 * (removeMyCollect), each answered to the view.
 */
public class BookRackPresenter {

    private final BookRackView view;

    public BookRackPresenter(BookRackView view) {
        this.view = view;
    }

    /** The shelf is the signed-in user's (the session goes with every request); userId is not sent. */
    public void getMyCollect(Context context, String userId, int pageIndex, int pageSize) {
        PostEngine.request(new GetBookRack(pageIndex, pageSize), context, new RtReqCallBack<List<NovelBean>>() {
            @Override
            public void onSuccess(List<NovelBean> data) {
                view.onGetMyCollectSuccess(data, pageIndex);
            }

            @Override
            public void onFail() {
                view.onGetMyCollectError();
            }

            @Override
            public void done() {
                view.cancelLoading();
            }
        });
    }

    public void removeMyCollect(Context context, String userId, String novelId, int position) {
        view.showLoading("");
        PostEngine.request(new OperationMyCollectReq("removeMyCollect", userId, novelId), context, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.onRemoveMyCollectSuccess(Collections.singletonList(novelId), novelId, position);
            }

            @Override
            public void done() {
                view.cancelLoading();
            }
        });
    }
}

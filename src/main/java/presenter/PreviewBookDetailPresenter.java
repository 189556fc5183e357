/*
 * Sends the book preview's four requests through PostEngine and forwards each successful reply to
 * the PreviewBookDetailView. Only onSuccess is overridden, so failures get whatever RtReqCallBack
 * does by default.
 */
package presenter;

import android.content.Context;

import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.DoReadingReq;
import com.sky.sea.net.request.OperationMyCollectReq;

import java.util.Collections;

/**
 * The book preview's server calls (getNovelDetailInfo, addToMyCollect, removeMyCollect, doReading), each
 * answered to the view on success.
 */
public class PreviewBookDetailPresenter {

    private final PreviewBookDetailView view;

    public PreviewBookDetailPresenter(PreviewBookDetailView view) {
        this.view = view;
    }

    public void getNovelDetailInfo(Context context, String language, String novelId) {
        PostEngine.request(new GetNovelDetailInfoReq(language, novelId), context, new RtReqCallBack<GetNovelDetailInfoResp>() {
            @Override
            public void onSuccess(GetNovelDetailInfoResp data) {
                view.onGetNovelDetailInfoSuccess(data);
            }
        });
    }

    /**
     * The collect reply string is handed on as the toast text. The novel id is wrapped in a
     * one-element list because the view takes a list of ids.
     */
    public void addToMyCollect(Context context, String userId, String novelId) {
        PostEngine.request(new OperationMyCollectReq(userId, novelId), context, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.onAddToMyCollectSuccess(Collections.singletonList(novelId), data);
            }
        });
    }

    public void removeMyCollect(Context context, String userId, String novelId) {
        // This is the same request type as addToMyCollect; the leading "removeMyCollect" argument,
        // which the two-argument form leaves out, is the only difference between the two calls.
        PostEngine.request(new OperationMyCollectReq("removeMyCollect", userId, novelId), context, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.onRemoveMyCollectSuccess(Collections.singletonList(novelId), data);
            }
        });
    }

    public void doReading(Context context, String userId, String novelId, String novelChapterId) {
        // novelChapterId picks the chapter, and the ChapterBean reply is passed to the view
        // unchanged.
        PostEngine.request(new DoReadingReq(userId, novelId, novelChapterId), context, new RtReqCallBack<ChapterBean>() {
            @Override
            public void onSuccess(ChapterBean data) {
                view.onDoReadingSuccess(data);
            }
        });
    }
}

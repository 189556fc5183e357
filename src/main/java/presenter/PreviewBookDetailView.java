/*
 * Callbacks that PreviewBookDetailPresenter makes on success only; no method here reports a
 * failure.
 */
package presenter;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.GetNovelDetailInfoResp;

import java.util.List;

/** What PreviewBookDetailPresenter tells the other version's book preview. */
public interface PreviewBookDetailView {

    void onGetNovelDetailInfoSuccess(GetNovelDetailInfoResp data);

    /**
     * novelIds holds the single id that was collected, and optForToast is the raw reply string.
     */
    void onAddToMyCollectSuccess(List<String> novelIds, String optForToast);

    void onRemoveMyCollectSuccess(List<String> novelIds, String optForToast);

    void onDoReadingSuccess(ChapterBean chapterBean);
}

/*
 * Declares the notice-list calls a presenter makes: loading a page of notices and marking one
 * notice read.
 */
package callback;

import com.sky.sea.net.request.ArticleNoticleIsRead;
import com.sky.sea.net.request.NoticePageListRequest;

/** The other version's notice list calls. */
public interface NoticeListPresenter {
    void getNoticePageList(NoticePageListRequest request, boolean isLoadMore);

    void articleNoticleIsRead(ArticleNoticleIsRead request, int position);
}

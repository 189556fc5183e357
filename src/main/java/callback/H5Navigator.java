package callback;

import com.sky.sea.net.request.ArticleNoticleIsRead;
import com.sky.sea.net.request.NoticePageListRequest;

/** The other version's notice list calls (the name is its callers'). */
public interface H5Navigator {
    void getNoticePageList(NoticePageListRequest request, boolean isLoadMore);

    void articleNoticleIsRead(ArticleNoticleIsRead request, int position);
}

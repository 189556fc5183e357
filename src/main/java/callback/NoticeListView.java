package callback;

import com.sky.sea.net.response.NoticePageListResponse;

import java.util.List;

/** What the other version's notice list shows of its presenter's calls. */
public interface NoticeListView {
    void msg(String msg);

    void showLoading(String msg);

    void cancelLoading();

    void getNoticePageListSuccess(List<NoticePageListResponse> data, boolean isLoadMore);

    void getNoticePageListError();

    void articleNoticleIsReadSuccess(int position);
}

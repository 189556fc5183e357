package bookrack;

import com.jalvilia.net.response.NovelBean;

import java.util.List;

/**
 * What the other version's book rack (its activity and its fragment) is told by BookRackPresenter.
 */
public interface BookRackView {

    void showLoading(String msg);

    void cancelLoading();

    void msg(String msg);

    /** One page of the shelf; page is the page that was asked for. */
    void onGetMyCollectSuccess(List<NovelBean> novelBeans, int page);

    void onGetMyCollectError();

    void onRemoveMyCollectSuccess(List<String> novelIds, String novelId, int position);
}

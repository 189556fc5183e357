/*
 * Implemented by the saved-articles screen so its presenter can call it. It receives a page of
 * articles with its load-more flag or a failure, the request whose items were handled, the share
 * targets with their JSON, and loading and message display.
 */
package mvp;

import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.net.request.UserArticleFavoritesDealItemRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;

import java.util.List;

/** What the other version's saved-articles list is told by its presenter. */
public interface FavoritesView {
    void favoritesListSuccess(List<ArticleNewPageListResponse> dataList, boolean isloadmore);

    void favoritesListError();

    void userArticleFavoritesDealItemSuccess(UserArticleFavoritesDealItemRequest request);

    void GetAticleShareInfoSuccess(List<GetShareInfoResponse> shareInfoResponseList, String json);

    void showLoading(String message);

    void cancelLoading();

    void msg(String msg);
}

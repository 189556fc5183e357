package mvp;

import com.sky.sea.net.request.FavoritesListRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.UserArticleFavoritesDealItemRequest;

/** The other version's saved-articles calls: a page, removing some, and the share targets. */
public interface FavoritesPresenter {
    void getFavoritesList(FavoritesListRequest request, boolean isLoadMore);

    void dealFavoritesItem(UserArticleFavoritesDealItemRequest request);

    void getArticleShareInfo(GetArticleShareInfoRequest request);
}

/*
 * Handles the saved-articles screen: pages of favourites, changes to one saved item, and an
 * article's share details. Every reply goes through read, which parses it and shows any flagged
 * message before the code is checked. The list and item calls clear loading in both callbacks. The
 * share call shows no loading and ignores failures.
 */
package presenter;

import com.jalvilia.net.response.GetShareInfoResponse;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.FavoritesListRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.UserArticleFavoritesDealItemRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;

import http.HttpRequestSender;
import http.ResponseParser;
import mvp.FavoritesView;
import mvp.FavoritesPresenter;

/**
 * The other version's saved-articles calls (FavoritesList, UserArticleFavoritesDealItem,
 * GetAticleShareInfo): each is sent, its reply read ({code, msg, data}; 1000 is success) and the
 * outcome handed to the view. A msg "1|text" is shown to the user.
 */
public class ArticlePresenterImpl implements FavoritesPresenter {
    private static final int SUCCESS = 1000;

    private final FavoritesView view;

    public ArticlePresenterImpl(FavoritesView view) {
        this.view = view;
    }

    /**
     * Returns the parser whatever its code, so callers still check for 1000. For example, msg
     * "1|Removed" splits into ["1", "Removed"] and shows "Removed". "0|Removed" or a bare
     * "Removed" shows nothing.
     */
    private ResponseParser read(String result) {
        ResponseParser parser = ResponseParser.parse(result);
        if (parser != null && parser.getMsg() != null) {
            String[] parts = parser.getMsg().split("\\|");
            if (parts.length > 1 && "1".equals(parts[0])) {
                view.msg(parts[1]);
            }
        }
        return parser;
    }

    @Override
    public void getFavoritesList(FavoritesListRequest request, boolean isLoadMore) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser parser = read(responseInfo.result);
                if (parser == null || parser.getCode() != SUCCESS) {
                    view.favoritesListError();
                    return;
                }
                // isLoadMore is handed back unchanged with the parsed page.
                view.favoritesListSuccess(ArticleNewPageListResponse.getclazz2(parser.getData()), isLoadMore);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
                view.favoritesListError();
            }
        });
    }

    @Override
    public void dealFavoritesItem(UserArticleFavoritesDealItemRequest request) {
        // Shown before sending and cleared in both callbacks.
        view.showLoading("");
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                view.cancelLoading();
                ResponseParser parser = read(responseInfo.result);
                if (parser != null && parser.getCode() == SUCCESS) {
                    // The view receives the request it sent, not any reply data, as the record of
                    // which item changed.
                    view.userArticleFavoritesDealItemSuccess(request);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                view.cancelLoading();
            }
        });
    }

    @Override
    public void getArticleShareInfo(GetArticleShareInfoRequest request) {
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser parser = read(responseInfo.result);
                // Needs a data part as well as the success code. The parsed share info and the raw
                // data both go to the view.
                if (parser != null && parser.getCode() == SUCCESS && parser.getData() != null) {
                    view.GetAticleShareInfoSuccess(GetShareInfoResponse.getclazz2(parser.getData()), parser.getData());
                }
            }

            // A failed share call reports nothing to the view.
            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }
}

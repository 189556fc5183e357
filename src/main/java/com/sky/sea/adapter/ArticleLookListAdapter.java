package com.sky.sea.adapter;

import android.content.Context;

import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.net.response.ArticleNewPageListResponse;

import java.util.List;

/**
 * The other version's article list adapter: rows bound by the item delegates added to it, each row's
 * id taken from its article's id, so a list with stable ids keeps a row's view as rows come and go.
 */
public class ArticleLookListAdapter extends BaseRecyclerAdapter<ArticleNewPageListResponse> {

    public ArticleLookListAdapter(Context context, List<ArticleNewPageListResponse> datas) {
        super(context, datas);
    }

    @Override
    public long getItemId(int position) {
        String id = getDatas().get(position).getArticleid();
        return id == null ? position : id.hashCode();
    }
}

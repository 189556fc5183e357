package com.jalvilia.adapter;

import android.content.Context;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * The app's multi-type list adapter: rows are laid out and bound by the item delegates added to it.
 */
public class BaseRecyclerAdapter<T> extends MultiItemTypeAdapter<T> {
    public BaseRecyclerAdapter(Context context, List<T> datas) {
        super(context, datas);
    }
}

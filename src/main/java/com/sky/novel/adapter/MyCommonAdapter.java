/*
 * Base adapter for lists whose rows all share one layout. The constructor registers a single item
 * delegate that claims every item and forwards binding to the abstract convert, so a subclass only
 * implements convert. It also stores a selected position and day and sort-order flags; this class
 * only stores them and never reads them while binding.
 */
package com.sky.novel.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import java.util.List;

public abstract class MyCommonAdapter<T> extends MultiItemTypeAdapter<T>
{
    /**
     * Starts at -1, which is below any valid adapter position, so no row matches it until
     * setSelectPosition is called.
     */
    public int selectPosition = -1;
    public Context mContext;
    private boolean isDay = true;
    private boolean isAscendingOrder = true;
    public LayoutInflater mInflater;
    public List<T> mDatas;
    public int mLayoutId;

    public MyCommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;

        // isForViewType returns true for every item and position, so every row inflates layoutId
        // and is bound by the subclass's convert.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public void convert(ViewHolder holder, T item, int position) {

                MyCommonAdapter.this.convert(holder, item, position);
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }


            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

        });
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    public int getSelectPosition() {
        return selectPosition;
    }

    public boolean isAscendingOrder() {
        return isAscendingOrder;
    }

    public boolean isDay() {
        return isDay;
    }

    public void setAscendingOrder(boolean ascendingOrder) {
        isAscendingOrder = ascendingOrder;
    }

    public void setDay(boolean day) {
        isDay = day;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper (not served on Maven Central here): a model that names its item type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}

// Stand-in for BaseRecyclerViewAdapterHelper (not served on Maven Central here): the states of paged loading.
package com.chad.library.adapter.base.loadmore;

public enum LoadMoreStatus {
    Complete,
    Loading,
    Fail,
    End
}

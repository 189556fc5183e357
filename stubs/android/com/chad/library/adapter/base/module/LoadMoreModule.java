// Stand-in for BaseRecyclerViewAdapterHelper (not served on Maven Central here): marks an adapter that pages its data.
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}

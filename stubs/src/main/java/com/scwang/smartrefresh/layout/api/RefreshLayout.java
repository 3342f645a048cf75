/* Stand-in for SmartRefreshLayout 1.1.x (not served): the layout as handed to the refresh and
 * load-more callbacks, with the finish/enable calls the app makes on it. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout resetNoMoreData();

    RefreshLayout setEnableLoadMore(boolean enabled);
}

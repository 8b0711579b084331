// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: the members pos calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A layout whose content can be pulled down to refresh. */
public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout autoRefresh();

    boolean isRefreshing();
}

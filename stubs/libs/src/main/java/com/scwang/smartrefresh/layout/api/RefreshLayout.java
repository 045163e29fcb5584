// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
  RefreshLayout finishRefresh();
}

// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a plain FrameLayout around the content; it keeps
// the header and the listener it is given, and refresh() (what a pull down would do) runs that listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
  private RefreshHeader refreshHeader;
  private OnRefreshListener refreshListener;
  private boolean refreshing;

  public SmartRefreshLayout(Context context) {
    this(context, null);
  }

  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The header is only kept here and never shown, whereas SmartRefreshLayout adds its view above
   * the content.
   */
  public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
    this.refreshHeader = header;
    return this;
  }

  public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
    this.refreshListener = listener;
    return this;
  }

  public boolean autoRefresh() {
    if (!isEnabled() || refreshing) {
      return false;
    }
    refreshing = true;
    if (refreshListener != null) {
      refreshListener.onRefresh(this);
    }
    return true;
  }

  @Override
  public RefreshLayout finishRefresh() {
    refreshing = false;
    return this;
  }
}

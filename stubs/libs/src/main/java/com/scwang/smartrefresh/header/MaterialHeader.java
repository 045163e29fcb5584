// Stand-in for SmartRefreshLayout's header module (com.scwang.smartrefresh.header): a round progress spinner.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * A plain indeterminate ProgressBar in this stub, unlike SmartRefreshLayout's drawn material
 * circle.
 */
public class MaterialHeader extends ProgressBar implements RefreshHeader {
  public MaterialHeader(Context context) {
    this(context, null);
  }

  public MaterialHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    setIndeterminate(true);
  }

  @Override
  public View getView() {
    return this;
  }
}

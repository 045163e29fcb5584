/*
 * Wraps R.layout.content_raw_state_items, whose root LinearLayout is the only view exposed, both
 * through getRoot() and as layoutContent. It uses plain view binding with no binding runtime:
 * inflate creates the view and bind casts it.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.obdedex.pinto.R;

public final class ContentRawStateItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  private ContentRawStateItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRawStateItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRawStateItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent.
    // parent still supplies layout parameters, and the view is added to it by hand below.
    View root = inflater.inflate(R.layout.content_raw_state_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRawStateItemsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutContent is the root itself; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout layoutContent = (LinearLayout) rootView;

    return new ContentRawStateItemsBinding((LinearLayout) rootView, layoutContent);
  }
}

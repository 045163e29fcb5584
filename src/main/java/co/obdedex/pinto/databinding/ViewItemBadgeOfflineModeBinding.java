/*
 * View binding for an offline-mode badge that holds only its LinearLayout root, because no child
 * views are looked up. inflate creates the view, and bind wraps it after a null check.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

/**
 * View binding for R.layout.view_item_badge_offline_mode.
 */
public final class ViewItemBadgeOfflineModeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ViewItemBadgeOfflineModeBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBadgeOfflineModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBadgeOfflineModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.view_item_badge_offline_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBadgeOfflineModeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This explicit guard is needed because, with no children to look up, nothing else rejects a
      // null root before the cast.
      throw new NullPointerException("rootView");
    }
    return new ViewItemBadgeOfflineModeBinding((android.widget.LinearLayout) rootView);
  }
}

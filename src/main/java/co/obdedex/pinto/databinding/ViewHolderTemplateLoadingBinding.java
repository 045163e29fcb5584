/*
 * View binding for a loading placeholder row: a LinearLayout root containing a ShimmerFrameLayout
 * under R.id.view_loading. inflate creates the view tree and hands it to bind. bind locates the
 * shimmer view and wraps both views in a holder with final fields, or throws if the view cannot be
 * found.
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
 * View binding for R.layout.view_holder_template_loading.
 */
public final class ViewHolderTemplateLoadingBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout viewLoading;

  private ViewHolderTemplateLoadingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.facebook.shimmer.ShimmerFrameLayout viewLoading) {
    this.rootView = rootView;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTemplateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTemplateLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the binding controls attachment; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_holder_template_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTemplateLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_loading;
      com.facebook.shimmer.ShimmerFrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ViewHolderTemplateLoadingBinding((android.widget.LinearLayout) rootView, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource whose lookup failed, ending in id/view_loading.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the two views of the explore loading layout: a LinearLayout root, with shimmerLayout and
 * the ShimmerFrameLayout viewLoading found among its children. inflate inflates without attaching,
 * optionally adds the root to the parent, and calls bind. bind throws with the missing view's
 * resource name when either id is absent.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewHolderExploreLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout viewLoading;

  private ViewHolderExploreLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shimmerLayout, @NonNull ShimmerFrameLayout viewLoading) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExploreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExploreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_holder_explore_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExploreLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the throw below reports whichever view was missing first.
    // shimmer_layout is checked before view_loading.
    missingId: {
      id = R.id.shimmer_layout;
      LinearLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.view_loading;
      ShimmerFrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewHolderExploreLoadingBinding((LinearLayout) rootView, shimmerLayout,
          viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the user-profile tab shimmer layout, which has a LinearLayout root and one required
 * ShimmerFrameLayout child. The inflate overloads build the view tree and call bind. bind looks up
 * that single child by id and builds the binding, or throws NullPointerException naming the id
 * when the child is absent.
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

public final class ViewHolderUserProfileTabShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ViewHolderUserProfileTabShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderUserProfileTabShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderUserProfileTabShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters. The root is then added
    // explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_user_profile_tab_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderUserProfileTabShimmerBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.shimmerViewContainer;
      // This is the only lookup, so on failure id always holds R.id.shimmerViewContainer. A child
      // of another type under this id throws ClassCastException at the assignment instead.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found, so a wrong root type shows
      // up as ClassCastException here.
      return new ViewHolderUserProfileTabShimmerBinding((LinearLayout) rootView,
          shimmerViewContainer);
    }
    // The thrown message is "Missing required view with ID: " followed by the full resource name
    // of shimmerViewContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

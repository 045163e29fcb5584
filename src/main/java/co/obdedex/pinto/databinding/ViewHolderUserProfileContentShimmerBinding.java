/*
 * Wraps the user-profile content shimmer layout. Its root is a LinearLayout and it exposes no
 * child views, so binding is only a null check and a cast.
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

public final class ViewHolderUserProfileContentShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewHolderUserProfileContentShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderUserProfileContentShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderUserProfileContentShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
    // root by hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_user_profile_content_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderUserProfileContentShimmerBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView". A root that is not a LinearLayout fails
    // at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHolderUserProfileContentShimmerBinding((LinearLayout) rootView);
  }
}

/*
 * Binds one shimmer row of the search user loading list: a circular image and two placeholder
 * views under a ConstraintLayout root. inflate builds the tree and calls bind. bind looks up the
 * three children in a fixed order and throws with the name of the first one it cannot find.
 * viewExploreEbookShimmer is not looked up; it is the root itself, so it and getRoot return the
 * same object.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHolderSearchUserShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imvCover;

  @NonNull
  public final View tvPublisher;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final ConstraintLayout viewExploreEbookShimmer;

  private ViewHolderSearchUserShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imvCover, @NonNull View tvPublisher, @NonNull View tvTitle,
      @NonNull ConstraintLayout viewExploreEbookShimmer) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.tvPublisher = tvPublisher;
    this.tvTitle = tvTitle;
    this.viewExploreEbookShimmer = viewExploreEbookShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSearchUserShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSearchUserShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters even when attachToParent is false; adding the root is
    // done separately below.
    View root = inflater.inflate(R.layout.view_holder_search_user_shimmer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSearchUserShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.imv_cover;
      // Only the root's descendants are searched, so an id on the root itself is not found.
      CircleImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      // tvPublisher and tvTitle are plain Views, so any view type with these ids is accepted.
      View tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is used directly rather than looked up by id. This cast and the one below throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewExploreEbookShimmer = (ConstraintLayout) rootView;

      return new ViewHolderSearchUserShimmerBinding((ConstraintLayout) rootView, imvCover,
          tvPublisher, tvTitle, viewExploreEbookShimmer);
    }
    // id keeps the value of the lookup that failed; getResourceName turns it into a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the user-profile header shimmer layout, which has a ConstraintLayout root, one
 * ShimmerFrameLayout and seven plain views. The inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id in a fixed order. It either constructs the
 * binding or throws NullPointerException naming the first id it could not find. Every field is
 * final and non-null, so a binding exists only when all eight children were found.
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

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewHolderUserProfileHeaderShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bookNumber;

  @NonNull
  public final View btnFollow;

  @NonNull
  public final View cover;

  @NonNull
  public final View displayName;

  @NonNull
  public final View followerNumber;

  @NonNull
  public final View profile;

  /**
   * This is the only child with a specific widget type. The other seven are plain View, so only
   * View methods are available on them without casting.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View username;

  private ViewHolderUserProfileHeaderShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bookNumber, @NonNull View btnFollow, @NonNull View cover,
      @NonNull View displayName, @NonNull View followerNumber, @NonNull View profile,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View username) {
    this.rootView = rootView;
    this.bookNumber = bookNumber;
    this.btnFollow = btnFollow;
    this.cover = cover;
    this.displayName = displayName;
    this.followerNumber = followerNumber;
    this.profile = profile;
    this.shimmerViewContainer = shimmerViewContainer;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderUserProfileHeaderShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderUserProfileHeaderShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters, then adds the
    // root manually. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_holder_user_profile_header_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderUserProfileHeaderShimmerBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block with its id.
    int id;
    // id is set before each lookup, so when a lookup breaks out, id names the view that failed.
    // Example: book_number and btn_follow are found, cover returns null, so id holds R.id.cover
    // and the five later lookups are skipped.
    missingId: {
      id = R.id.book_number;
      // findChildViewById searches beneath rootView, so only descendants are matched, not rootView
      // itself.
      View bookNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookNumber == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      View btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.display_name;
      View displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.follower_number;
      View followerNumber = ViewBindings.findChildViewById(rootView, id);
      if (followerNumber == null) {
        break missingId;
      }

      id = R.id.profile;
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      // The result is assigned to a ShimmerFrameLayout variable. If a different view type carries
      // this id, the assignment throws ClassCastException rather than reaching the missing-id
      // path.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.username;
      View username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws after all lookups have
      // succeeded.
      return new ViewHolderUserProfileHeaderShimmerBinding((ConstraintLayout) rootView, bookNumber,
          btnFollow, cover, displayName, followerNumber, profile, shimmerViewContainer, username);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the wish-list placeholder layout, which has a ConstraintLayout root and four children
 * found by id. The root itself is exposed again as viewWishListShimmer. The inflate overloads
 * build the tree and call bind. bind looks up imv_cover, tv_author_name, tv_status and tv_title in
 * that order and throws NullPointerException naming the first one missing. These ids are also
 * looked up by ViewHolderWishListItemBinding, but here every child is typed as plain View, so any
 * widget type under those ids is accepted.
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

public final class ViewHolderWishListItemShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imvCover;

  @NonNull
  public final View tvAuthorName;

  @NonNull
  public final View tvStatus;

  @NonNull
  public final View tvTitle;

  /**
   * The root object again, identical to getRoot(), since findChildViewById cannot match the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout viewWishListShimmer;

  private ViewHolderWishListItemShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imvCover, @NonNull View tvAuthorName, @NonNull View tvStatus,
      @NonNull View tvTitle, @NonNull ConstraintLayout viewWishListShimmer) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.tvAuthorName = tvAuthorName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewWishListShimmer = viewWishListShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderWishListItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderWishListItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters, then adds the root
    // when asked. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_wish_list_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWishListItemShimmerBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block with its id.
    int id;
    // id is assigned before each search, so after a break it names the view that was not found.
    // Example: imv_cover is found and tv_author_name returns null, so id is R.id.tv_author_name
    // and tv_status and tv_title are never looked up.
    missingId: {
      id = R.id.imv_cover;
      View imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      View tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      View tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root type throws ClassCastException here,
      // after all four children were found.
      ConstraintLayout viewWishListShimmer = (ConstraintLayout) rootView;

      return new ViewHolderWishListItemShimmerBinding((ConstraintLayout) rootView, imvCover,
          tvAuthorName, tvStatus, tvTitle, viewWishListShimmer);
    }
    // The message joins "Missing required view with ID: " with the full resource name that
    // getResourceName returns for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

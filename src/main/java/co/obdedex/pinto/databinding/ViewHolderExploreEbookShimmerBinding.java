/*
 * Holds typed references to the views of the explore ebook shimmer layout, a ConstraintLayout root
 * with eight child fields typed only as View. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and then calls bind. bind looks up each child by id and
 * throws with the name of the first one it cannot find. getRoot and viewExploreEbookShimmer return
 * the same root object.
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

public final class ViewHolderExploreEbookShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imvCover;

  @NonNull
  public final View tvCatgory;

  @NonNull
  public final View tvDescription;

  @NonNull
  public final View tvPrice;

  @NonNull
  public final View tvPrice2;

  @NonNull
  public final View tvPublisher;

  @NonNull
  public final View tvPublisher1;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final ConstraintLayout viewExploreEbookShimmer;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ViewHolderExploreEbookShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imvCover, @NonNull View tvCatgory, @NonNull View tvDescription,
      @NonNull View tvPrice, @NonNull View tvPrice2, @NonNull View tvPublisher,
      @NonNull View tvPublisher1, @NonNull View tvTitle,
      @NonNull ConstraintLayout viewExploreEbookShimmer) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.tvCatgory = tvCatgory;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPublisher = tvPublisher;
    this.tvPublisher1 = tvPublisher1;
    this.tvTitle = tvTitle;
    this.viewExploreEbookShimmer = viewExploreEbookShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExploreEbookShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExploreEbookShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout parameters, and
    // attaching happens in the next step instead. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_holder_explore_ebook_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExploreEbookShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labelled block leaves id naming
    // the view that was absent. For example, a missing tv_price_2 stops here with id equal to
    // R.id.tv_price_2, and the remaining lookups are skipped.
    missingId: {
      id = R.id.imv_cover;
      // findChildViewById searches the root's children, not the root itself.
      View imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.tv_catgory;
      View tvCatgory = ViewBindings.findChildViewById(rootView, id);
      if (tvCatgory == null) {
        break missingId;
      }

      id = R.id.tv_description;
      View tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      View tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      View tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      View tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_publisher1;
      View tvPublisher1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is this field, so it is not looked up. The cast fails if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout viewExploreEbookShimmer = (ConstraintLayout) rootView;

      return new ViewHolderExploreEbookShimmerBinding((ConstraintLayout) rootView, imvCover,
          tvCatgory, tvDescription, tvPrice, tvPrice2, tvPublisher, tvPublisher1, tvTitle,
          viewExploreEbookShimmer);
    }
    // Reached only through a break. getResourceName turns the id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

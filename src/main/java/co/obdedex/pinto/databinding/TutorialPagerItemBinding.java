/*
 * Gives typed access to the five child views of the tutorial_pager_item layout, three images and
 * two texts, through plain view binding. Both inflate overloads inflate the layout without
 * attaching it and pass the root to bind. bind checks the children by id in a fixed order and
 * builds the binding only when all five are found. The first missing id ends the lookups and bind
 * throws a NullPointerException naming it, so layout and binding must keep the same ids.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

public final class TutorialPagerItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot. Unlike the children, it is not looked up by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView imageViewContent;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewSeeMore;

  private TutorialPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView imageViewContent,
      @NonNull ImageView imageViewHeader, @NonNull TextView textViewContent,
      @NonNull TextView textViewSeeMore) {
    this.rootView = rootView;
    this.background = background;
    this.imageViewContent = imageViewContent;
    this.imageViewHeader = imageViewHeader;
    this.textViewContent = textViewContent;
    this.textViewSeeMore = textViewSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. The manual addView below needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialPagerItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id on the view that was not found.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image_view_content;
      ImageView imageViewContent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContent == null) {
        break missingId;
      }

      id = R.id.image_view_header;
      ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.text_view_content;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.text_view_see_more;
      TextView textViewSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeMore == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a layout with another root type would throw
      // ClassCastException here.
      return new TutorialPagerItemBinding((ConstraintLayout) rootView, background, imageViewContent,
          imageViewHeader, textViewContent, textViewSeeMore);
    }
    // Turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

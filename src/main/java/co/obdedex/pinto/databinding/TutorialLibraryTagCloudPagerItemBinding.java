/*
 * Gives typed access to the header text, content text and content image of the
 * tutorial_library_tag_cloud_pager_item layout through plain view binding. Both inflate overloads
 * create the layout unattached and hand the root to bind, which looks up the three children by id
 * in a fixed order and returns the binding. A missing child stops the lookups at that id, and bind
 * throws a NullPointerException with its resource name. A layout edit that drops or renames an id
 * therefore fails at bind time.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

public final class TutorialLibraryTagCloudPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewContent;

  @NonNull
  public final AppCompatTextView textViewContent;

  @NonNull
  public final AppCompatTextView textViewHeader;

  private TutorialLibraryTagCloudPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewContent, @NonNull AppCompatTextView textViewContent,
      @NonNull AppCompatTextView textViewHeader) {
    this.rootView = rootView;
    this.imageViewContent = imageViewContent;
    this.textViewContent = textViewContent;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialLibraryTagCloudPagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialLibraryTagCloudPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_library_tag_cloud_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialLibraryTagCloudPagerItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // id is set before each lookup so that, after a break, it names the view not found. For
    // example, if text_view_content is absent, image_view_content was found and id holds
    // R.id.text_view_content.
    missingId: {
      id = R.id.image_view_content;
      AppCompatImageView imageViewContent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContent == null) {
        break missingId;
      }

      id = R.id.text_view_content;
      AppCompatTextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root must be one.
      return new TutorialLibraryTagCloudPagerItemBinding((ConstraintLayout) rootView,
          imageViewContent, textViewContent, textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

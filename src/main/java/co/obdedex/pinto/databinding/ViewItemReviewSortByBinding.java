/*
 * View binding for a sort option row: a LinearLayout root holding a title text and a selection
 * image. inflate builds the tree and calls bind. bind resolves R.id.tvTitle, then R.id.imv_select,
 * and reports the first one it cannot find.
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
 * View binding for R.layout.view_item_review_sort_by.
 */
public final class ViewItemReviewSortByBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvSelect;

  private ViewItemReviewSortByBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatTextView tvTitle, @NonNull androidx.appcompat.widget.AppCompatImageView imvSelect) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.imvSelect = imvSelect;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemReviewSortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemReviewSortByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred, so the inflated root can be bound whether or not it joins parent.
    View root = inflater.inflate(R.layout.view_item_review_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemReviewSortByBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, a failed lookup breaks out with id still set to the missing view.
    // The return inside runs only when both lookups succeed.
    missingId: {
      id = R.id.tvTitle;
      androidx.appcompat.widget.AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.imv_select;
      androidx.appcompat.widget.AppCompatImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ViewItemReviewSortByBinding((android.widget.LinearLayout) rootView, tvTitle, imvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing selection image, the message ends in id/imv_select.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for a search category heading row with a title text and a right-arrow image under a
 * LinearLayout root. bind finds the two children in turn and builds a holder with final fields.
 * The inflate overloads only create the tree, optionally attach it, and then call bind.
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
 * View binding for R.layout.view_item_search_category_title.
 */
public final class ViewItemSearchCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvArrowRight;

  private ViewItemSearchCategoryTitleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatTextView tvTitle, @NonNull androidx.appcompat.widget.AppCompatImageView imvArrowRight) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.imvArrowRight = imvArrowRight;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSearchCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSearchCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent gives the root proper layout params; attachToRoot false leaves attaching to
    // the block below.
    View root = inflater.inflate(R.layout.view_item_search_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSearchCategoryTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvTitle is looked up first, so if both views are absent the error names tvTitle.
      id = R.id.tvTitle;
      androidx.appcompat.widget.AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.imv_arrow_right;
      // findChildViewById searches the root's children, not the root itself, so the arrow must sit
      // inside the row.
      androidx.appcompat.widget.AppCompatImageView imvArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowRight == null) {
        break missingId;
      }

      return new ViewItemSearchCategoryTitleBinding((android.widget.LinearLayout) rootView, tvTitle, imvArrowRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the numeric id into its resource name so the message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

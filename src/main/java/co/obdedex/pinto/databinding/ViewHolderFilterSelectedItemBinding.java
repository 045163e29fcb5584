/*
 * Holds the selection icon and title views of the filter selected item layout under its
 * ConstraintLayout root. inflate inflates without attaching, adds the root to the parent when
 * attachToParent is true, and passes the root to bind. bind requires both imv_select and tv_title,
 * and otherwise throws with the missing id's resource name.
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

public final class ViewHolderFilterSelectedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewHolderFilterSelectedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvSelect, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvSelect = imvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFilterSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the view to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFilterSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_holder_filter_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFilterSelectedItemBinding bind(@NonNull View rootView) {
    int id;
    // If imv_select is missing, the block is left with id still holding R.id.imv_select. tv_title
    // is then never searched, and the message names imv_select.
    missingId: {
      id = R.id.imv_select;
      AppCompatImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderFilterSelectedItemBinding((ConstraintLayout) rootView, imvSelect,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

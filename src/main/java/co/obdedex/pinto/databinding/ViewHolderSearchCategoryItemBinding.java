/*
 * Looks up a RadioButton and an AppCompatImageView inside a ConstraintLayout item layout and keeps
 * them in final fields. inflate always inflates R.layout.view_holder_search_category_item
 * detached, adds it to the parent only when asked, and hands the view to bind. bind finds each
 * required child by id in turn. It either builds the binding or throws, naming the first id it
 * could not find.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

public final class ViewHolderSearchCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnRadio;

  @NonNull
  public final AppCompatImageView imvArrow;

  private ViewHolderSearchCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnRadio, @NonNull AppCompatImageView imvArrow) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.imvArrow = imvArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the returned view.
    // Attaching here would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.view_holder_search_category_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSearchCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was being
    // searched.
    missingId: {
      id = R.id.btn_radio;
      RadioButton btnRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.imv_arrow;
      AppCompatImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewHolderSearchCategoryItemBinding((ConstraintLayout) rootView, btnRadio,
          imvArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with btn_radio present and imv_arrow absent, id is R.id.imv_arrow. The message then
    // ends with that resource's full name, in package:id/imv_arrow form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

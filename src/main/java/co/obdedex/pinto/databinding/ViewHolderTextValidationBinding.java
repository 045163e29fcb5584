/*
 * View binding for a validation message row: a LinearLayout root with an icon image under
 * R.id.img_icon and a text view under R.id.tv_validation. bind looks up the two children in that
 * order and builds the holder only once both are found. The labelled block lets either failed
 * lookup jump to one shared error path.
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
 * View binding for R.layout.view_holder_text_validation.
 */
public final class ViewHolderTextValidationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvValidation;

  private ViewHolderTextValidationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView imgIcon, @NonNull androidx.appcompat.widget.AppCompatTextView tvValidation) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvValidation = tvValidation;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTextValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTextValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_text_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTextValidationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first missing one wins. If img_icon is found but tv_validation
    // is not, id equals R.id.tv_validation when the break fires, and that is the name reported.
    missingId: {
      id = R.id.img_icon;
      androidx.appcompat.widget.AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_validation;
      androidx.appcompat.widget.AppCompatTextView tvValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvValidation == null) {
        break missingId;
      }

      return new ViewHolderTextValidationBinding((android.widget.LinearLayout) rootView, imgIcon, tvValidation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that need to recover must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

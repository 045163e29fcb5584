/*
 * View binding for the bottom_dialog_explore_filter_category_old layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind, which resolves six required children
 * by id in a fixed order and throws on the first one missing. The fields give the confirm button,
 * the close icon, the category radio group and two text views; getRoot returns the root itself.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

public final class BottomDialogExploreFilterCategoryOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView imvClose;

  /**
   * A child found by the id ln_root, separate from rootView, because the lookup in bind never
   * matches the root view itself.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final RadioGroup rgCategory;

  @NonNull
  public final AppCompatTextView tvPathCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomDialogExploreFilterCategoryOldBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView imvClose,
      @NonNull LinearLayout lnRoot, @NonNull RadioGroup rgCategory,
      @NonNull AppCompatTextView tvPathCategory, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imvClose = imvClose;
    this.lnRoot = lnRoot;
    this.rgCategory = rgCategory;
    this.tvPathCategory = tvPathCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogExploreFilterCategoryOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogExploreFilterCategoryOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_explore_filter_category_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogExploreFilterCategoryOldBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, which becomes the reported name when the labeled block
    // is left early.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.ln_root;
      LinearLayout lnRoot = ViewBindings.findChildViewById(rootView, id);
      if (lnRoot == null) {
        break missingId;
      }

      id = R.id.rg_category;
      RadioGroup rgCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgCategory == null) {
        break missingId;
      }

      id = R.id.tv_path_category;
      AppCompatTextView tvPathCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPathCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root must be a LinearLayout or the
      // cast throws.
      return new BottomDialogExploreFilterCategoryOldBinding((LinearLayout) rootView, btnConfirm,
          imvClose, lnRoot, rgCategory, tvPathCategory, tvTitle);
    }
    // getResourceName turns the missing id into its full resource name for the message; for
    // example, a missing close icon gives the name of R.id.imv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

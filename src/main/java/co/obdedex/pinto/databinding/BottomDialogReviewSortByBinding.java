/*
 * Holds references to the five required views of the review sort-by bottom dialog: a confirm
 * button, a close image, a LinearLayout container, a title text and a plain View. inflate creates
 * the view tree and bind resolves each view by id in a fixed order. bind returns a binding only
 * when all five are present; otherwise it throws a NullPointerException that names the first id
 * not found.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

public final class BottomDialogReviewSortByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView imvClose;

  /**
   * Only the container is bound here; any views inside it must be reached through this container.
   */
  @NonNull
  public final LinearLayout layoutSortBy;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private BottomDialogReviewSortByBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView imvClose,
      @NonNull LinearLayout layoutSortBy, @NonNull AppCompatTextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imvClose = imvClose;
    this.layoutSortBy = layoutSortBy;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogReviewSortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogReviewSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // attachToParent then decides whether to add it.
    View root = inflater.inflate(R.layout.bottom_dialog_review_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogReviewSortByBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the break path reports exactly that one. For
    // example, if btn_confirm and imv_close resolve but layout_sortBy is missing, the message
    // names layout_sortBy.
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

      id = R.id.layout_sortBy;
      LinearLayout layoutSortBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortBy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new BottomDialogReviewSortByBinding((ConstraintLayout) rootView, btnConfirm, imvClose,
          layoutSortBy, tvTitle, vLine);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

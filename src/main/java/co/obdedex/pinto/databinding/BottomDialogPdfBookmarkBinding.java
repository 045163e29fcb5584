/*
 * Holds references to the twelve required views of the PDF bookmark bottom dialog: text views, a
 * checkbox, image views, two LinearLayouts, a RecyclerView and a ViewFlipper. inflate builds the
 * view tree and passes its root to bind. bind resolves each view by id in declaration order. A
 * single missing view stops construction with a NullPointerException that names that id.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

public final class BottomDialogPdfBookmarkBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatCheckBox btnSelectAll;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvEmpty;

  /**
   * Its adapter and layout manager are not set here; binding only locates the view.
   */
  @NonNull
  public final RecyclerView rvBookMark;

  @NonNull
  public final LinearLayout topBarAppCenterText;

  @NonNull
  public final AppCompatTextView tvEmptyEbook;

  @NonNull
  public final AppCompatTextView tvSelectOrCancel;

  @NonNull
  public final AppCompatTextView tvSelectedNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only a reference is kept; this class never chooses which child the flipper shows.
   */
  @NonNull
  public final ViewFlipper vfBookmarkResult;

  /**
   * Every view is already resolved and non-null when this runs, since only bind calls it.
   */
  private BottomDialogPdfBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatCheckBox btnSelectAll,
      @NonNull LinearLayout card, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvEmpty, @NonNull RecyclerView rvBookMark,
      @NonNull LinearLayout topBarAppCenterText, @NonNull AppCompatTextView tvEmptyEbook,
      @NonNull AppCompatTextView tvSelectOrCancel, @NonNull AppCompatTextView tvSelectedNumber,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewFlipper vfBookmarkResult) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.card = card;
    this.imvBack = imvBack;
    this.imvEmpty = imvEmpty;
    this.rvBookMark = rvBookMark;
    this.topBarAppCenterText = topBarAppCenterText;
    this.tvEmptyEbook = tvEmptyEbook;
    this.tvSelectOrCancel = tvSelectOrCancel;
    this.tvSelectedNumber = tvSelectedNumber;
    this.tvTitle = tvTitle;
    this.vfBookmarkResult = vfBookmarkResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogPdfBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogPdfBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; here parent only shapes the layout params.
    View root = inflater.inflate(R.layout.bottom_dialog_pdf_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogPdfBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so after a break it names the
    // first view not found. For example, if every view except rv_book_mark is present, the five
    // earlier lookups succeed and the error names rv_book_mark.
    missingId: {
      id = R.id.btn_delete;
      // ViewBindings.findChildViewById searches the views below rootView, so these views need not
      // be its direct children.
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      AppCompatCheckBox btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_empty;
      AppCompatImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.rv_book_mark;
      RecyclerView rvBookMark = ViewBindings.findChildViewById(rootView, id);
      if (rvBookMark == null) {
        break missingId;
      }

      id = R.id.topBarAppCenterText;
      LinearLayout topBarAppCenterText = ViewBindings.findChildViewById(rootView, id);
      if (topBarAppCenterText == null) {
        break missingId;
      }

      id = R.id.tv_empty_ebook;
      AppCompatTextView tvEmptyEbook = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyEbook == null) {
        break missingId;
      }

      id = R.id.tv_select_or_cancel;
      AppCompatTextView tvSelectOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOrCancel == null) {
        break missingId;
      }

      id = R.id.tv_selected_number;
      AppCompatTextView tvSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vf_bookmark_result;
      ViewFlipper vfBookmarkResult = ViewBindings.findChildViewById(rootView, id);
      if (vfBookmarkResult == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; otherwise a ClassCastException
      // follows.
      return new BottomDialogPdfBookmarkBinding((ConstraintLayout) rootView, btnDelete,
          btnSelectAll, card, imvBack, imvEmpty, rvBookMark, topBarAppCenterText, tvEmptyEbook,
          tvSelectOrCancel, tvSelectedNumber, tvTitle, vfBookmarkResult);
    }
    // Reached only through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the bottom_ebook_library_dialog layout, a menu of actions on one book such
 * as reading, downloading, reviewing, sharing and moving it between library and tag cloud. The
 * static inflate and bind factories pass the layout id to ViewDataBinding, which creates the
 * concrete binding. That binding supplies the 21 views to the protected constructor, and callers
 * reach each row through the public final fields.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

/**
 * Abstract, so callers hold this type while BottomEbookLibraryDialogBindingImpl keeps the binding
 * state.
 */
public abstract class BottomEbookLibraryDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddReview;

  @NonNull
  public final LinearLayout btnBookDetail;

  @NonNull
  public final LinearLayout btnBuyThisBook;

  @NonNull
  public final LinearLayout btnChooseCurrentRead;

  @NonNull
  public final LinearLayout btnChooseFinishedRead;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final LinearLayout btnContinueReadEPUB;

  @NonNull
  public final LinearLayout btnContinueReadPDF;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnEditReview;

  @NonNull
  public final LinearLayout btnMoveToLibrary;

  @NonNull
  public final LinearLayout btnMoveToTagCloud;

  @NonNull
  public final LinearLayout btnRemoveFile;

  @NonNull
  public final LinearLayout btnRemoveFromLibrary;

  @NonNull
  public final LinearLayout btnShareBook;

  /**
   * Labels inside the move and remove rows, kept apart from their LinearLayout containers such as
   * btnMoveToLibrary.
   */
  @NonNull
  public final AppCompatTextView tvMoveToLibrary;

  @NonNull
  public final AppCompatTextView tvMoveToTagCloud;

  @NonNull
  public final AppCompatTextView tvRemoveFile;

  @NonNull
  public final AppCompatTextView tvRemoveFromLibrary;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so no widget-specific methods are available on it.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters are ordered by field name, and all but one of the btn views are LinearLayout. Two
   * swapped arguments would still compile, so the subclass must follow this order exactly.
   */
  protected BottomEbookLibraryDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAddReview, LinearLayout btnBookDetail,
      LinearLayout btnBuyThisBook, LinearLayout btnChooseCurrentRead,
      LinearLayout btnChooseFinishedRead, RelativeLayout btnClose,
      LinearLayout btnContinueReadEPUB, LinearLayout btnContinueReadPDF,
      LinearLayout btnDownload, LinearLayout btnEditReview, LinearLayout btnMoveToLibrary,
      LinearLayout btnMoveToTagCloud, LinearLayout btnRemoveFile, LinearLayout btnRemoveFromLibrary,
      LinearLayout btnShareBook, AppCompatTextView tvMoveToLibrary,
      AppCompatTextView tvMoveToTagCloud, AppCompatTextView tvRemoveFile,
      AppCompatTextView tvRemoveFromLibrary, AppCompatTextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddReview = btnAddReview;
    this.btnBookDetail = btnBookDetail;
    this.btnBuyThisBook = btnBuyThisBook;
    this.btnChooseCurrentRead = btnChooseCurrentRead;
    this.btnChooseFinishedRead = btnChooseFinishedRead;
    this.btnClose = btnClose;
    this.btnContinueReadEPUB = btnContinueReadEPUB;
    this.btnContinueReadPDF = btnContinueReadPDF;
    this.btnDownload = btnDownload;
    this.btnEditReview = btnEditReview;
    this.btnMoveToLibrary = btnMoveToLibrary;
    this.btnMoveToTagCloud = btnMoveToTagCloud;
    this.btnRemoveFile = btnRemoveFile;
    this.btnRemoveFromLibrary = btnRemoveFromLibrary;
    this.btnShareBook = btnShareBook;
    this.tvMoveToLibrary = tvMoveToLibrary;
    this.tvMoveToTagCloud = tvMoveToTagCloud;
    this.tvRemoveFile = tvRemoveFile;
    this.tvRemoveFromLibrary = tvRemoveFromLibrary;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static BottomEbookLibraryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overloads differ only by taking an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomEbookLibraryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<BottomEbookLibraryDialogBinding>inflateInternal(inflater, R.layout.bottom_ebook_library_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomEbookLibraryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomEbookLibraryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<BottomEbookLibraryDialogBinding>inflateInternal(inflater, R.layout.bottom_ebook_library_dialog, null, false, component);
  }

  public static BottomEbookLibraryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomEbookLibraryDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the library resolves the
    // same layout id to this binding type.
    return (BottomEbookLibraryDialogBinding)bind(component, view, R.layout.bottom_ebook_library_dialog);
  }
}

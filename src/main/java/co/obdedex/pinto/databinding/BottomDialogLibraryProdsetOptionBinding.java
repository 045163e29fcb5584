/*
 * Exposes the views of a bottom-dialog option layout as public final fields: nine LinearLayout
 * fields, seven AppCompatTextView fields and one RelativeLayout. The protected constructor stores
 * the seventeen views in the order it receives them, and that order must match the slot order used
 * by its implementing subclass. The static inflate and bind methods create or attach a binding for
 * R.layout.bottom_dialog_library_prodset_option. They use DataBindingUtil's default component
 * unless one is passed to the deprecated overloads.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

/**
 * Binding for R.layout.bottom_dialog_library_prodset_option.
 */
public abstract class BottomDialogLibraryProdsetOptionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Typed RelativeLayout rather than LinearLayout like the other btn fields. Changing this view's
   * tag in the layout means changing this type and the matching cast in the implementing class
   * together.
   */
  @NonNull
  public final android.widget.RelativeLayout btnClose;

  @NonNull
  public final android.widget.LinearLayout btnProdSetDetail;

  @NonNull
  public final android.widget.LinearLayout btnShare;

  /**
   * Matched in the implementing class to R.id.btn_set_unfinised at slot 5; tvSetUnfinised below
   * comes from slot 6.
   */
  @NonNull
  public final android.widget.LinearLayout btnSetUnfinised;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSetUnfinised;

  @NonNull
  public final android.widget.LinearLayout btnSetFinised;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSetFinised;

  @NonNull
  public final android.widget.LinearLayout btnDownloadAllSet;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDownloadAllSet;

  @NonNull
  public final android.widget.LinearLayout btnRemoveFileAll;

  /**
   * Named tvRemoveFile while its row is btnRemoveFileAll; it maps to R.id.tv_remove_file at slot
   * 12.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRemoveFile;

  @NonNull
  public final android.widget.LinearLayout btnMoveToLibrary;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMoveToLibrary;

  @NonNull
  public final android.widget.LinearLayout btnMoveToTagCloud;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMoveToTagCloud;

  /**
   * Last of the seventeen views, filled from slot 17.
   */
  @NonNull
  public final android.widget.LinearLayout btnRemoveProdSet;

  protected BottomDialogLibraryProdsetOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      android.widget.RelativeLayout btnClose,
      android.widget.LinearLayout btnProdSetDetail,
      android.widget.LinearLayout btnShare,
      android.widget.LinearLayout btnSetUnfinised,
      androidx.appcompat.widget.AppCompatTextView tvSetUnfinised,
      android.widget.LinearLayout btnSetFinised,
      androidx.appcompat.widget.AppCompatTextView tvSetFinised,
      android.widget.LinearLayout btnDownloadAllSet,
      androidx.appcompat.widget.AppCompatTextView tvDownloadAllSet,
      android.widget.LinearLayout btnRemoveFileAll,
      androidx.appcompat.widget.AppCompatTextView tvRemoveFile,
      android.widget.LinearLayout btnMoveToLibrary,
      androidx.appcompat.widget.AppCompatTextView tvMoveToLibrary,
      android.widget.LinearLayout btnMoveToTagCloud,
      androidx.appcompat.widget.AppCompatTextView tvMoveToTagCloud,
      android.widget.LinearLayout btnRemoveProdSet) {
    // The base class receives only the component, root and field count. The views are assigned
    // afterwards, so they are unset while the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnClose = btnClose;
    this.btnProdSetDetail = btnProdSetDetail;
    this.btnShare = btnShare;
    this.btnSetUnfinised = btnSetUnfinised;
    this.tvSetUnfinised = tvSetUnfinised;
    this.btnSetFinised = btnSetFinised;
    this.tvSetFinised = tvSetFinised;
    this.btnDownloadAllSet = btnDownloadAllSet;
    this.tvDownloadAllSet = tvDownloadAllSet;
    this.btnRemoveFileAll = btnRemoveFileAll;
    this.tvRemoveFile = tvRemoveFile;
    this.btnMoveToLibrary = btnMoveToLibrary;
    this.tvMoveToLibrary = tvMoveToLibrary;
    this.btnMoveToTagCloud = btnMoveToTagCloud;
    this.tvMoveToTagCloud = tvMoveToTagCloud;
    this.btnRemoveProdSet = btnRemoveProdSet;
  }

  @NonNull
  public static BottomDialogLibraryProdsetOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogLibraryProdsetOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<BottomDialogLibraryProdsetOptionBinding>inflateInternal(inflater, R.layout.bottom_dialog_library_prodset_option, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogLibraryProdsetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogLibraryProdsetOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and a false attach flag, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<BottomDialogLibraryProdsetOptionBinding>inflateInternal(inflater, R.layout.bottom_dialog_library_prodset_option, null, false, component);
  }

  public static BottomDialogLibraryProdsetOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogLibraryProdsetOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout's id and casts the base result to this
    // type.
    return (BottomDialogLibraryProdsetOptionBinding)bind(component, view, R.layout.bottom_dialog_library_prodset_option);
  }
}

/*
 * Declares the typed view fields of the choose-file-type bottom dialog and the static entry points
 * that create or attach a binding for layout bottom_dialog_choose_file_type. Each inflate overload
 * ends in inflateInternal and each bind overload ends in the superclass bind, both with that
 * layout id. The non-deprecated overloads only fill in DataBindingUtil's default component. A
 * subclass supplies the six views through the protected constructor.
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

public abstract class BottomDialogChooseFileTypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final LinearLayout btnEpub;

  @NonNull
  public final LinearLayout btnPDF;

  @NonNull
  public final AppCompatTextView tvEpub;

  @NonNull
  public final AppCompatTextView tvPDF;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected BottomDialogChooseFileTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnClose, LinearLayout btnEpub, LinearLayout btnPDF,
      AppCompatTextView tvEpub, AppCompatTextView tvPDF, AppCompatTextView tvTitle) {
    // The superclass takes the component, root and local field count first; the six views are then
    // stored exactly as given, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEpub = btnEpub;
    this.btnPDF = btnPDF;
    this.tvEpub = tvEpub;
    this.tvPDF = tvPDF;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomDialogChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<BottomDialogChooseFileTypeBinding>inflateInternal(inflater, R.layout.bottom_dialog_choose_file_type, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<BottomDialogChooseFileTypeBinding>inflateInternal(inflater, R.layout.bottom_dialog_choose_file_type, null, false, component);
  }

  @NonNull
  public static BottomDialogChooseFileTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogChooseFileTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from this layout; the layout id tells the superclass
    // which binding to build for it.
    return (BottomDialogChooseFileTypeBinding)bind(component, view, R.layout.bottom_dialog_choose_file_type);
  }
}

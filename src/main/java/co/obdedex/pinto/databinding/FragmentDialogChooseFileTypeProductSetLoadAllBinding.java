/*
 * Wraps a variant of the file-type dialog layout that adds a title text view to the close image
 * and the btnEpub and btnPdf rows. Each view is exposed as a typed, non-null field. Static inflate
 * overloads create the view tree, while bind overloads wrap an existing one. All of them route to
 * ViewDataBinding helpers keyed by R.layout.fragment_dialog_choose_file_type_product_set_load_all,
 * and that layout id is how the concrete subclass gets chosen and fills the four fields.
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
 * Binding for R.layout.fragment_dialog_choose_file_type_product_set_load_all.
 */
public abstract class FragmentDialogChooseFileTypeProductSetLoadAllBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final android.widget.LinearLayout btnEpub;

  @NonNull
  public final android.widget.LinearLayout btnPdf;

  /**
   * Takes tvTitle first, then btnClose, btnEpub and btnPdf, matching slots 1 to 4 of the
   * subclass's array. The two LinearLayout parameters can be swapped without a compile error, so
   * their order has to be kept in step by hand.
   */
  protected FragmentDialogChooseFileTypeProductSetLoadAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatImageView btnClose,
      android.widget.LinearLayout btnEpub,
      android.widget.LinearLayout btnPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnClose = btnClose;
    this.btnEpub = btnEpub;
    this.btnPdf = btnPdf;
  }

  @NonNull
  public static FragmentDialogChooseFileTypeProductSetLoadAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogChooseFileTypeProductSetLoadAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the new tree is added to it as a
    // child.
    return ViewDataBinding.<FragmentDialogChooseFileTypeProductSetLoadAllBinding>inflateInternal(inflater, R.layout.fragment_dialog_choose_file_type_product_set_load_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogChooseFileTypeProductSetLoadAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogChooseFileTypeProductSetLoadAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not yet in any
    // hierarchy and the caller must place it.
    return ViewDataBinding.<FragmentDialogChooseFileTypeProductSetLoadAllBinding>inflateInternal(inflater, R.layout.fragment_dialog_choose_file_type_product_set_load_all, null, false, component);
  }

  public static FragmentDialogChooseFileTypeProductSetLoadAllBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, which should be this layout's root, rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogChooseFileTypeProductSetLoadAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper is typed to the base ViewDataBinding, so the result is cast down to this class.
    return (FragmentDialogChooseFileTypeProductSetLoadAllBinding)bind(component, view, R.layout.fragment_dialog_choose_file_type_product_set_load_all);
  }
}

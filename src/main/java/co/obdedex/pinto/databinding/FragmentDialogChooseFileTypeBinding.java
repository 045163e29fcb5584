/*
 * Wraps a dialog layout that has a close image view and two LinearLayout rows, btnEpub and btnPdf,
 * exposing each as a typed, non-null field. A binding can be built in two ways: by inflating the
 * layout, or by wrapping a view that was already inflated. Every inflate and bind overload ends in
 * a ViewDataBinding helper called with R.layout.fragment_dialog_choose_file_type. The concrete
 * subclass that fills the fields is reached only through that layout id.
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
 * Binding for R.layout.fragment_dialog_choose_file_type.
 */
public abstract class FragmentDialogChooseFileTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final android.widget.LinearLayout btnEpub;

  @NonNull
  public final android.widget.LinearLayout btnPdf;

  /**
   * Receives the views the subclass found in the layout. btnEpub and btnPdf share the LinearLayout
   * type, so swapping them in the subclass's call would still compile. The parameter order must
   * therefore stay in step with the slots the subclass reads.
   */
  protected FragmentDialogChooseFileTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnClose,
      android.widget.LinearLayout btnEpub,
      android.widget.LinearLayout btnPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEpub = btnEpub;
    this.btnPdf = btnPdf;
  }

  @NonNull
  public static FragmentDialogChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, supplying DataBindingUtil's default component so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentDialogChooseFileTypeBinding>inflateInternal(inflater, R.layout.fragment_dialog_choose_file_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument form, but leads to the overload that has no parent at
    // all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentDialogChooseFileTypeBinding>inflateInternal(inflater, R.layout.fragment_dialog_choose_file_type, null, false, component);
  }

  public static FragmentDialogChooseFileTypeBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one; the view is expected to be the root
    // of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogChooseFileTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding helper returns the base type, hence the cast to this class.
    return (FragmentDialogChooseFileTypeBinding)bind(component, view, R.layout.fragment_dialog_choose_file_type);
  }
}

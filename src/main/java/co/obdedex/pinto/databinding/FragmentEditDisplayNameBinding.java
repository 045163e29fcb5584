/*
 * Wraps a display-name editing layout and exposes five views as typed, non-null fields: a back
 * image, an edit text, a count text view, an invalid-name text view and a confirm button. The
 * inflate overloads create the tree and the bind overloads wrap an existing root. All of them
 * route through ViewDataBinding helpers given R.layout.fragment_edit_display_name. Field values
 * come only from the constructor, which the concrete subclass calls with the views it found.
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
 * Binding for R.layout.fragment_edit_display_name.
 */
public abstract class FragmentEditDisplayNameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtDisplayName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cvDisplayNameInvalid;

  /**
   * Fields are assigned by name, so their declaration order, with btnConfirm first, has no effect.
   * What must match the subclass is this parameter order, from btnBack through btnConfirm. tvCount
   * and cvDisplayNameInvalid share a type, so swapping them would still compile.
   */
  protected FragmentEditDisplayNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnBack,
      androidx.appcompat.widget.AppCompatEditText edtDisplayName,
      androidx.appcompat.widget.AppCompatTextView tvCount,
      androidx.appcompat.widget.AppCompatTextView cvDisplayNameInvalid,
      androidx.appcompat.widget.AppCompatButton btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnBack = btnBack;
    this.edtDisplayName = edtDisplayName;
    this.tvCount = tvCount;
    this.cvDisplayNameInvalid = cvDisplayNameInvalid;
  }

  @NonNull
  public static FragmentEditDisplayNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDisplayNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and may be null; with true, the
    // tree is added under it.
    return ViewDataBinding.<FragmentEditDisplayNameBinding>inflateInternal(inflater, R.layout.fragment_edit_display_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditDisplayNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and continues to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDisplayNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree detached, with a null parent, so the caller must insert getRoot() itself.
    return ViewDataBinding.<FragmentEditDisplayNameBinding>inflateInternal(inflater, R.layout.fragment_edit_display_name, null, false, component);
  }

  public static FragmentEditDisplayNameBinding bind(@NonNull View view) {
    // Wraps a root already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditDisplayNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding the helper returns to this class.
    return (FragmentEditDisplayNameBinding)bind(component, view, R.layout.fragment_edit_display_name);
  }
}

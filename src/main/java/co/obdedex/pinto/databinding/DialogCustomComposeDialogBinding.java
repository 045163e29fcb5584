/*
 * Exposes the inflate and bind entry points for the custom compose dialog layout, which names no
 * child views, so the class holds no view fields. Every overload ends in ViewDataBinding with the
 * fixed layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Callers receive a concrete subclass such as DialogCustomComposeDialogBindingImpl, which supplies
 * the rebind logic.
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
 * Binding for R.layout.dialog_custom_compose_dialog.
 */
public abstract class DialogCustomComposeDialogBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the table of observed fields; the subclass passes 0.
   */
  protected DialogCustomComposeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCustomComposeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the parent only lends layout parameters; when it is true, the
    // inflated view is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomComposeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component supplies any binding adapters the layout needs, and null is allowed.
    return ViewDataBinding.<DialogCustomComposeDialogBinding>inflateInternal(inflater, R.layout.dialog_custom_compose_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomComposeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomComposeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and its XML layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<DialogCustomComposeDialogBinding>inflateInternal(inflater, R.layout.dialog_custom_compose_dialog, null, false, component);
  }

  public static DialogCustomComposeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomComposeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (DialogCustomComposeDialogBinding)bind(component, view, R.layout.dialog_custom_compose_dialog);
  }
}

/*
 * Gives typed inflate and bind access to the notification dialog fragment layout, which keeps no
 * child view references. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * the fixed layout id. Each bind overload resolves to the library's bind on an existing view.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). Callers
 * receive a concrete subclass, DialogFragmentNotificationBindingImpl, that handles rebinding.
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
 * Binding for R.layout.dialog_fragment_notification.
 */
public abstract class DialogFragmentNotificationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches, which is 0 for this
   * layout.
   */
  protected DialogFragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false is permitted and leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed on for binding adapter lookups and may be null.
    return ViewDataBinding.<DialogFragmentNotificationBinding>inflateInternal(inflater, R.layout.dialog_fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout parameters on the root element are not applied until
    // the caller places the view.
    return ViewDataBinding.<DialogFragmentNotificationBinding>inflateInternal(inflater, R.layout.dialog_fragment_notification, null, false, component);
  }

  public static DialogFragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the layout id selects which binding class
    // is built for it.
    return (DialogFragmentNotificationBinding)bind(component, view, R.layout.dialog_fragment_notification);
  }
}

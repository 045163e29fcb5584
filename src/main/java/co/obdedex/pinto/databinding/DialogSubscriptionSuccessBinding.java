/*
 * Gives typed access to the three buttons of the dialog_subscription_success layout, and creates
 * instances either by inflating that layout or by binding a view already inflated from it. Every
 * public entry point ends in one of two ViewDataBinding calls, inflateInternal or bind. The
 * overloads that take no component first fill in DataBindingUtil's default component. A subclass
 * supplies the located buttons through the protected constructor.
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
 * Binding for R.layout.dialog_subscription_success.
 */
public abstract class DialogSubscriptionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnTop;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCenter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnBottom;

  /**
   * Subclasses pass in views already found in the inflated layout. _localFieldCount is the number
   * of observed fields the base class tracks. The button fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected DialogSubscriptionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnTop,
      androidx.appcompat.widget.AppCompatButton btnCenter,
      androidx.appcompat.widget.AppCompatButton btnBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
    this.btnCenter = btnCenter;
    this.btnBottom = btnBottom;
  }

  @NonNull
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then continues in the four-argument overload
    // with the same parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. attachToRoot keeps its usual LayoutInflater
    // meaning of adding the new root to the given parent or not.
    return ViewDataBinding.<DialogSubscriptionSuccessBinding>inflateInternal(inflater, R.layout.dialog_subscription_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the returned root belongs to no ViewGroup. For
    // example, inflate(inflater) reaches inflateInternal(inflater, layout, null, false,
    // defaultComponent).
    return ViewDataBinding.<DialogSubscriptionSuccessBinding>inflateInternal(inflater, R.layout.dialog_subscription_success, null, false, component);
  }

  public static DialogSubscriptionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding result to this type. The
    // dialog_subscription_success layout id is passed so the library knows which layout the view
    // came from.
    return (DialogSubscriptionSuccessBinding)bind(component, view, R.layout.dialog_subscription_success);
  }
}

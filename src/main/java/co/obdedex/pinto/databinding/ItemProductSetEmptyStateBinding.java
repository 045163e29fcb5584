/*
 * Abstract binding type for the product-set empty-state layout; it exposes no views of its own.
 * Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_product_set_empty_state. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_product_set_empty_state.
 */
public abstract class ItemProductSetEmptyStateBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ItemProductSetEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProductSetEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSetEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ItemProductSetEmptyStateBinding>inflateInternal(inflater, R.layout.item_product_set_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSetEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSetEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with neither a parent nor attachment.
    return ViewDataBinding.<ItemProductSetEmptyStateBinding>inflateInternal(inflater, R.layout.item_product_set_empty_state, null, false, component);
  }

  public static ItemProductSetEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSetEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this view under the empty-state layout id, and the
    // result is cast to this type.
    return (ItemProductSetEmptyStateBinding)bind(component, view, R.layout.item_product_set_empty_state);
  }
}

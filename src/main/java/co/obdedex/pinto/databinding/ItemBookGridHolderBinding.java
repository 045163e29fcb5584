/*
 * Offers static factories that inflate the item_book_grid_holder layout or wrap a view already
 * inflated from it, giving a binding with no exposed child views. Every path reaches the data
 * binding library's inflateInternal or bind with this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
 * Binding for R.layout.item_book_grid_holder.
 */
public abstract class ItemBookGridHolderBinding extends ViewDataBinding {
  /**
   * No view arguments are taken because the layout exposes no views with ids.
   */
  protected ItemBookGridHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBookGridHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root gives the inflater a parent for layout params; attachToRoot decides whether
    // the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookGridHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookGridHolderBinding>inflateInternal(inflater, R.layout.item_book_grid_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookGridHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookGridHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root carries no parent layout params until a
    // caller adds it.
    return ViewDataBinding.<ItemBookGridHolderBinding>inflateInternal(inflater, R.layout.item_book_grid_holder, null, false, component);
  }

  public static ItemBookGridHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookGridHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the cast assumes view
    // is the root of item_book_grid_holder.
    return (ItemBookGridHolderBinding)bind(component, view, R.layout.item_book_grid_holder);
  }
}

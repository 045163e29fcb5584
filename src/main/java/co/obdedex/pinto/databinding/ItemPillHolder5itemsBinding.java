/*
 * Offers static factories that inflate the item_pill_holder_5items layout or wrap a view already
 * inflated from it, returning a binding with no exposed child views. Every path ends in the data
 * binding library's inflateInternal or bind with this layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component, while the deprecated overloads let a
 * caller supply a different one.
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
 * Binding for R.layout.item_pill_holder_5items.
 */
public abstract class ItemPillHolder5itemsBinding extends ViewDataBinding {
  /**
   * No view arguments are needed because the layout exposes no views with ids.
   */
  protected ItemPillHolder5itemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPillHolder5itemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lets the inflater build layout params from the parent; attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPillHolder5itemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPillHolder5itemsBinding>inflateInternal(inflater, R.layout.item_pill_holder_5items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPillHolder5itemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPillHolder5itemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent layout params until a caller
    // adds it.
    return ViewDataBinding.<ItemPillHolder5itemsBinding>inflateInternal(inflater, R.layout.item_pill_holder_5items, null, false, component);
  }

  public static ItemPillHolder5itemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPillHolder5itemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the cast assumes view
    // is the root of item_pill_holder_5items.
    return (ItemPillHolder5itemsBinding)bind(component, view, R.layout.item_pill_holder_5items);
  }
}

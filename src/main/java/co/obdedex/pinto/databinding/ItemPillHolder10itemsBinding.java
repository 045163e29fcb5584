/*
 * Offers static factories that inflate the item_pill_holder_10items layout or wrap a view already
 * inflated from it, returning a binding with no exposed child views. All paths reach the data
 * binding library's inflateInternal or bind with this layout id. The overloads without a component
 * argument use DataBindingUtil's default component, while the deprecated ones let a caller pass a
 * different one.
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
 * Binding for R.layout.item_pill_holder_10items.
 */
public abstract class ItemPillHolder10itemsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no views with ids.
   */
  protected ItemPillHolder10itemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPillHolder10itemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root gives the inflater a parent for layout params; attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPillHolder10itemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPillHolder10itemsBinding>inflateInternal(inflater, R.layout.item_pill_holder_10items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPillHolder10itemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPillHolder10itemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // it is added somewhere.
    return ViewDataBinding.<ItemPillHolder10itemsBinding>inflateInternal(inflater, R.layout.item_pill_holder_10items, null, false, component);
  }

  public static ItemPillHolder10itemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPillHolder10itemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for view; the cast assumes view is
    // the root of item_pill_holder_10items.
    return (ItemPillHolder10itemsBinding)bind(component, view, R.layout.item_pill_holder_10items);
  }
}

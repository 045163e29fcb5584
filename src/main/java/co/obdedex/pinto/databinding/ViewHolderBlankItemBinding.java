/*
 * Abstract binding type for the blank item layout, with no view fields. Its static inflate and
 * bind overloads all call into ViewDataBinding with R.layout.view_holder_blank_item. When no
 * component is passed, they default it to DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.view_holder_blank_item.
 */
public abstract class ViewHolderBlankItemBinding extends ViewDataBinding {
  /**
   * The local field count is handed to ViewDataBinding unchanged.
   */
  protected ViewHolderBlankItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHolderBlankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBlankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and does not
    // receive the view.
    return ViewDataBinding.<ViewHolderBlankItemBinding>inflateInternal(inflater, R.layout.view_holder_blank_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderBlankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBlankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ViewHolderBlankItemBinding>inflateInternal(inflater, R.layout.view_holder_blank_item, null, false, component);
  }

  public static ViewHolderBlankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderBlankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The value the base bind returns for this view and layout id is cast to this type.
    return (ViewHolderBlankItemBinding)bind(component, view, R.layout.view_holder_blank_item);
  }
}

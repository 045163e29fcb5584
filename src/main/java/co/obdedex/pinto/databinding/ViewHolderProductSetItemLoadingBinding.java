/*
 * Gives typed access to the view_holder_product_set_item_loading layout, holding its shimmer
 * layout as the single final public field viewLoading. The field is set once in the constructor
 * from the view a subclass passes in. The static factories inflate the layout or wrap an already
 * inflated root. Each overload ends in ViewDataBinding's inflateInternal or bind with this layout
 * id, and the shorter forms only add the default binding component.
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
 * Binding for R.layout.view_holder_product_set_item_loading.
 */
public abstract class ViewHolderProductSetItemLoadingBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout viewLoading;

  /**
   * The subclass locates the shimmer view in the inflated tree and passes it here together with
   * the observed-field count.
   */
  protected ViewHolderProductSetItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.shimmer.ShimmerFrameLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ViewHolderProductSetItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderProductSetItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies
    // LayoutParams.
    return ViewDataBinding.<ViewHolderProductSetItemLoadingBinding>inflateInternal(inflater, R.layout.view_holder_product_set_item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderProductSetItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderProductSetItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes without LayoutParams, so the caller sets
    // them when adding the view.
    return ViewDataBinding.<ViewHolderProductSetItemLoadingBinding>inflateInternal(inflater, R.layout.view_holder_product_set_item_loading, null, false, component);
  }

  public static ViewHolderProductSetItemLoadingBinding bind(@NonNull View view) {
    // Wraps an existing root inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderProductSetItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_holder_product_set_item_loading, since the returned
    // binding is cast to this type.
    return (ViewHolderProductSetItemLoadingBinding)bind(component, view, R.layout.view_holder_product_set_item_loading);
  }
}

/*
 * Exposes the banner RecyclerView of the home main-banner layout as a public final field and
 * provides static factories that create the binding by inflating
 * R.layout.view_holder_home_main_banner or by wrapping a view already inflated from it. All paths
 * converge on ViewDataBinding.inflateInternal or the library's bind with that one layout id, and
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.view_holder_home_main_banner.
 */
public abstract class ViewHolderHomeMainBannerBinding extends ViewDataBinding {
  /**
   * The only view exposed; the layout root is reached through getRoot() instead.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvMainBanner;

  protected ViewHolderHomeMainBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcvMainBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvMainBanner = rcvMainBanner;
  }

  /**
   * The deprecated overloads take an explicit component; this one supplies the default, and root
   * only gives layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ViewHolderHomeMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomeMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderHomeMainBannerBinding>inflateInternal(inflater, R.layout.view_holder_home_main_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHomeMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomeMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderHomeMainBannerBinding>inflateInternal(inflater, R.layout.view_holder_home_main_banner, null, false, component);
  }

  /**
   * Wraps an existing view from this layout; the cast in the overload below narrows the library's
   * ViewDataBinding result.
   */
  public static ViewHolderHomeMainBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderHomeMainBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderHomeMainBannerBinding)bind(component, view, R.layout.view_holder_home_main_banner);
  }
}

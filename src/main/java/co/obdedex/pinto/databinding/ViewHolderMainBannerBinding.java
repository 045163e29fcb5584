/*
 * Exposes the banner image view of R.layout.view_holder_main_banner as a public final field and
 * offers static factories that inflate that layout or wrap a view already inflated from it. Every
 * path reaches ViewDataBinding.inflateInternal or the library's bind with that layout id, and
 * overloads lacking a component argument supply DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.view_holder_main_banner.
 */
public abstract class ViewHolderMainBannerBinding extends ViewDataBinding {
  /**
   * The only exposed view; the FrameLayout root is reached through getRoot().
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgMainBanner;

  /**
   * Subclasses supply the image view; the parent constructor runs first with the component, root
   * and field count.
   */
  protected ViewHolderMainBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgMainBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMainBanner = imgMainBanner;
  }

  /**
   * root and attachToRoot go to the inflater unchanged; true adds the new views to root.
   */
  @NonNull
  public static ViewHolderMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderMainBannerBinding>inflateInternal(inflater, R.layout.view_holder_main_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewHolderMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderMainBannerBinding>inflateInternal(inflater, R.layout.view_holder_main_banner, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating.
   */
  public static ViewHolderMainBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderMainBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderMainBannerBinding)bind(component, view, R.layout.view_holder_main_banner);
  }
}

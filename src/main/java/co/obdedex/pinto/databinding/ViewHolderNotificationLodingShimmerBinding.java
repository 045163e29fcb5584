/*
 * Gives typed access to the view_holder_notification_loding_shimmer layout. It exposes no child
 * views as fields, leaving only the root reachable through the base class. The static factories
 * inflate the layout or wrap an already inflated root, and each overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The shorter forms only add the default binding
 * component.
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
 * Binding for R.layout.view_holder_notification_loding_shimmer.
 */
public abstract class ViewHolderNotificationLodingShimmerBinding extends ViewDataBinding {
  /**
   * No views are passed; the subclass supplies only component, root and observed-field count.
   */
  protected ViewHolderNotificationLodingShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHolderNotificationLodingShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderNotificationLodingShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // LayoutParams.
    return ViewDataBinding.<ViewHolderNotificationLodingShimmerBinding>inflateInternal(inflater, R.layout.view_holder_notification_loding_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderNotificationLodingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderNotificationLodingShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes give no LayoutParams, so the caller sets
    // them when attaching the view.
    return ViewDataBinding.<ViewHolderNotificationLodingShimmerBinding>inflateInternal(inflater, R.layout.view_holder_notification_loding_shimmer, null, false, component);
  }

  public static ViewHolderNotificationLodingShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderNotificationLodingShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_holder_notification_loding_shimmer, because the result is
    // cast to this type.
    return (ViewHolderNotificationLodingShimmerBinding)bind(component, view, R.layout.view_holder_notification_loding_shimmer);
  }
}

/*
 * Gives callers a typed binding for the activity_handler_deep_link layout, by inflating it or by
 * wrapping an already inflated view. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload calls ViewDataBinding's inflateInternal or bind with this layout's id. No view fields
 * are declared here, so the binding exposes only its root.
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
 * Binding for R.layout.activity_handler_deep_link.
 */
public abstract class ActivityHandlerDeepLinkBinding extends ViewDataBinding {
  /**
   * Passes the local field count to ViewDataBinding unchanged; subclasses choose it.
   */
  protected ActivityHandlerDeepLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHandlerDeepLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandlerDeepLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityHandlerDeepLinkBinding>inflateInternal(inflater, R.layout.activity_handler_deep_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHandlerDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandlerDeepLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false inflate a detached view that the caller must attach.
    return ViewDataBinding.<ActivityHandlerDeepLinkBinding>inflateInternal(inflater, R.layout.activity_handler_deep_link, null, false, component);
  }

  public static ActivityHandlerDeepLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandlerDeepLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_handler_deep_link.
    return (ActivityHandlerDeepLinkBinding)bind(component, view, R.layout.activity_handler_deep_link);
  }
}

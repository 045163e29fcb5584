/*
 * Declares the binding for a wish-list layout whose only bound view is a ComposeView stored in a
 * final field. Each inflate overload fills in a default parent, attach choice or binding component
 * and ends in inflateInternal with activity_wish_list_compose. bind wraps a view that is already
 * inflated.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class ActivityWishListComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView wishlistComposeView;

  /**
   * Only one view is passed in, since the layout exposes no other bound views.
   */
  protected ActivityWishListComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView wishlistComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wishlistComposeView = wishlistComposeView;
  }

  @NonNull
  public static ActivityWishListComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishListComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWishListComposeBinding>inflateInternal(inflater, R.layout.activity_wish_list_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWishListComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishListComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWishListComposeBinding>inflateInternal(inflater, R.layout.activity_wish_list_compose, null, false, component);
  }

  public static ActivityWishListComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishListComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (ActivityWishListComposeBinding)bind(component, view, R.layout.activity_wish_list_compose);
  }
}

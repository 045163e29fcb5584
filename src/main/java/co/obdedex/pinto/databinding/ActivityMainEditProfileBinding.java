/*
 * Gives callers a typed binding for the activity_main_edit_profile layout, with a direct reference
 * to its inner FrameLayout container. The protected constructor stores that container after
 * passing the base values to ViewDataBinding. The static inflate overloads build the view tree,
 * and the bind overloads wrap a view that already exists. Those without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with this layout's id.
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
 * Binding for R.layout.activity_main_edit_profile.
 */
public abstract class ActivityMainEditProfileBinding extends ViewDataBinding {
  /**
   * The view with id main_edit_container, taken from slot 1 by the subclass; it is a child, not
   * the root.
   */
  @NonNull
  public final android.widget.FrameLayout mainEditContainer;

  /**
   * The container argument arrives already cast by the subclass.
   */
  protected ActivityMainEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout mainEditContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainEditContainer = mainEditContainer;
  }

  @NonNull
  public static ActivityMainEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityMainEditProfileBinding>inflateInternal(inflater, R.layout.activity_main_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate a detached view the caller must attach.
    return ViewDataBinding.<ActivityMainEditProfileBinding>inflateInternal(inflater, R.layout.activity_main_edit_profile, null, false, component);
  }

  public static ActivityMainEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_main_edit_profile.
    return (ActivityMainEditProfileBinding)bind(component, view, R.layout.activity_main_edit_profile);
  }
}

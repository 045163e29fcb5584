/*
 * Gives typed inflate and bind entry points for the activity_template layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. bind goes through the
 * data-binding mapper, which checks the root view's tag before building the concrete binding.
 */
package com.obdedex.epubreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdedex.epubreader.R;

public abstract class ActivityTemplateBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable objects that the subclass watches for
   * changes.
   */
  protected ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, null, false, component);
  }

  public static ActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds ActivityTemplateBindingImpl for this layout id; a
    // view whose tag does not match makes the mapper throw instead.
    return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
  }
}

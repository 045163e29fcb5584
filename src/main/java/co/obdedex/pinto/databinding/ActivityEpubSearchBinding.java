/*
 * Factory for the activity_epub_search layout. The layout exposes no views as fields, so callers
 * reach its views through getRoot. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_epub_search, and the overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent.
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
 * Binding for R.layout.activity_epub_search.
 */
public abstract class ActivityEpubSearchBinding extends ViewDataBinding {
  /**
   * Sets up only the base state, since there are no view fields to assign.
   */
  protected ActivityEpubSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEpubSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpubSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEpubSearchBinding>inflateInternal(inflater, R.layout.activity_epub_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpubSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpubSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view detached, with no parent, which is the form to hand to setContentView.
    return ViewDataBinding.<ActivityEpubSearchBinding>inflateInternal(inflater, R.layout.activity_epub_search, null, false, component);
  }

  public static ActivityEpubSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpubSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_epub_search for this cast to hold.
    return (ActivityEpubSearchBinding)bind(component, view, R.layout.activity_epub_search);
  }
}

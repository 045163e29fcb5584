/*
 * Typed access to the fragment_explore_new_ebooks layout. The inflate overloads create the view
 * tree from that layout, and the bind overloads wrap a tree that was already inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to a
 * deprecated overload taking one. With no named child views in the layout, the class exposes only
 * getRoot() and declares no fields.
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
 * Binding for R.layout.fragment_explore_new_ebooks.
 */
public abstract class FragmentExploreNewEbooksBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this; the local field count is passed directly to ViewDataBinding,
   * which sizes its observer slots from it.
   */
  protected FragmentExploreNewEbooksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExploreNewEbooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreNewEbooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added under root; with false it stays detached, and root,
    // if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentExploreNewEbooksBinding>inflateInternal(inflater, R.layout.fragment_explore_new_ebooks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreNewEbooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreNewEbooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attaching is off, so the returned root is free for the caller to
    // place.
    return ViewDataBinding.<FragmentExploreNewEbooksBinding>inflateInternal(inflater, R.layout.fragment_explore_new_ebooks, null, false, component);
  }

  public static FragmentExploreNewEbooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreNewEbooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class find the binding for this layout; the cast narrows it to
    // this type.
    return (FragmentExploreNewEbooksBinding)bind(component, view, R.layout.fragment_explore_new_ebooks);
  }
}

/*
 * Typed access to the fragment_explore_all layout. inflate creates the view tree from that layout
 * and returns its binding, while bind wraps a binding around a tree that was inflated elsewhere.
 * The short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take a component. No child views are exposed, so only the root is reachable,
 * through getRoot().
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
 * Binding for R.layout.fragment_explore_all.
 */
public abstract class FragmentExploreAllBinding extends ViewDataBinding {
  /**
   * Called only by a subclass; _localFieldCount is passed unchanged to ViewDataBinding, which uses
   * it to size its observer slots.
   */
  protected FragmentExploreAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExploreAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root, when given, only
    // contributes layout parameters.
    return ViewDataBinding.<FragmentExploreAllBinding>inflateInternal(inflater, R.layout.fragment_explore_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller receives an unattached root and
    // decides where it goes.
    return ViewDataBinding.<FragmentExploreAllBinding>inflateInternal(inflater, R.layout.fragment_explore_all, null, false, component);
  }

  public static FragmentExploreAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class resolve the matching binding; the cast narrows it to this
    // type.
    return (FragmentExploreAllBinding)bind(component, view, R.layout.fragment_explore_all);
  }
}

/*
 * Typed access to the fragment_home layout, exposing three child views as public final fields: a
 * ViewFlipper, a shimmer loading container and a RecyclerView. The inflate overloads create the
 * tree from the layout, and the bind overloads wrap an existing one. The subclass looks these
 * views up while mapping the tree and passes them into the constructor, so the fields are set once
 * and never reassigned. Overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that take it.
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
 * Binding for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The view with id vf_feed, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final android.widget.ViewFlipper vfFeed;

  /**
   * The shimmer container with id view_pager_loading, taken from slot 2.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout viewPagerLoading;

  /**
   * The list with id rv_home, taken from slot 3.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHome;

  /**
   * The three views must already be found by the caller; this constructor only stores them after
   * passing the count to ViewDataBinding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ViewFlipper vfFeed,
      com.facebook.shimmer.ShimmerFrameLayout viewPagerLoading,
      androidx.recyclerview.widget.RecyclerView rvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vfFeed = vfFeed;
    this.viewPagerLoading = viewPagerLoading;
    this.rvHome = rvHome;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false keeps it detached, with root, if
    // given, only supplying layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root waits for the caller to place it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class resolve this layout's binding; the result is cast to this
    // type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

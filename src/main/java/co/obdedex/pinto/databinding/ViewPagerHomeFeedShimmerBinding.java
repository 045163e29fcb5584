/*
 * Gives typed access to the ShimmerFrameLayout of the view_pager_home_feed_shimmer layout, plus
 * static methods that inflate that layout or attach a binding to an already inflated copy. The
 * inflate overloads without a component delegate to the deprecated ones, passing DataBindingUtil's
 * default component, and those call inflateInternal with the layout id. bind takes the same route
 * through the superclass bind. The subclass supplies the view reference through the protected
 * constructor.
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
 * Binding for R.layout.view_pager_home_feed_shimmer.
 */
public abstract class ViewPagerHomeFeedShimmerBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout viewPagerLoading;

  protected ViewPagerHomeFeedShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.shimmer.ShimmerFrameLayout viewPagerLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerLoading = viewPagerLoading;
  }

  @NonNull
  public static ViewPagerHomeFeedShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerHomeFeedShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPagerHomeFeedShimmerBinding>inflateInternal(inflater, R.layout.view_pager_home_feed_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPagerHomeFeedShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerHomeFeedShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPagerHomeFeedShimmerBinding>inflateInternal(inflater, R.layout.view_pager_home_feed_shimmer, null, false, component);
  }

  public static ViewPagerHomeFeedShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerHomeFeedShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is made with this layout's id, and its result is cast to this class.
    return (ViewPagerHomeFeedShimmerBinding)bind(component, view, R.layout.view_pager_home_feed_shimmer);
  }
}

/*
 * Gives typed handles for data binding to the view_explore_shimmer layout. These are a
 * ShimmerFrameLayout named loading and holderFrame, which is itself a binding of another layout
 * rather than a single view. The static factories reach ViewDataBinding helpers with
 * R.layout.view_explore_shimmer, which inflate or wrap the layout and return its binding. The
 * no-component overloads forward DataBindingUtil's default component.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ViewExploreShimmerBinding extends ViewDataBinding {
  /**
   * Reach the nested layout's views through this binding's own fields.
   */
  @NonNull
  public final ViewHolderHomeEbookItemShimmerBinding holderFrame;

  @NonNull
  public final ShimmerFrameLayout loading;

  /**
   * Subclasses pass in the nested binding and the shimmer view already built. _localFieldCount is
   * the observable field count for the base class.
   */
  protected ViewExploreShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHolderHomeEbookItemShimmerBinding holderFrame, ShimmerFrameLayout loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderFrame = holderFrame;
    this.loading = loading;
  }

  @NonNull
  public static ViewExploreShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExploreShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExploreShimmerBinding>inflateInternal(inflater, R.layout.view_explore_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExploreShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExploreShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExploreShimmerBinding>inflateInternal(inflater, R.layout.view_explore_shimmer, null, false, component);
  }

  public static ViewExploreShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExploreShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_explore_shimmer; the cast depends on that layout id.
    return (ViewExploreShimmerBinding)bind(component, view, R.layout.view_explore_shimmer);
  }
}

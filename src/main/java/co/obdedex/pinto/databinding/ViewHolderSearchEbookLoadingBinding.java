/*
 * Holds typed references to the two views of the search ebook loading layout and offers static
 * ways to get that binding, either by inflating the layout or by wrapping a root that is already
 * inflated. The overloads without a component argument forward to their deprecated siblings with
 * DataBindingUtil's default component. Those siblings pass the layout resource to ViewDataBinding,
 * which builds and returns the concrete subclass for it.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ViewHolderSearchEbookLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout viewLoading;

  /**
   * The concrete subclass calls this with views it has already pulled from the inflated tree. The
   * local field count tells ViewDataBinding how many observable fields it must track.
   */
  protected ViewHolderSearchEbookLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout shimmerLayout, ShimmerFrameLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ViewHolderSearchEbookLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSearchEbookLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the new
    // root is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewHolderSearchEbookLoadingBinding>inflateInternal(inflater, R.layout.view_holder_search_ebook_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSearchEbookLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSearchEbookLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<ViewHolderSearchEbookLoadingBinding>inflateInternal(inflater, R.layout.view_holder_search_ebook_loading, null, false, component);
  }

  public static ViewHolderSearchEbookLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSearchEbookLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that is bound for this layout resource to this
    // type.
    return (ViewHolderSearchEbookLoadingBinding)bind(component, view, R.layout.view_holder_search_ebook_loading);
  }
}

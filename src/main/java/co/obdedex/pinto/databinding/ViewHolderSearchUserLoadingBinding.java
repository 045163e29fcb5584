/*
 * Declares the shimmer view and its inner linear layout for the search user loading layout, with
 * static factories that inflate that layout or bind an existing root. Each factory without a
 * component argument fills in DataBindingUtil's default component and calls its deprecated twin.
 * The twin hands the layout resource to ViewDataBinding, which creates the concrete subclass.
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

public abstract class ViewHolderSearchUserLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout viewLoading;

  /**
   * Called only by the concrete subclass, which passes views already found in the inflated tree.
   */
  protected ViewHolderSearchUserLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout shimmerLayout, ShimmerFrameLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ViewHolderSearchUserLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSearchUserLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root is added to root only when attachToRoot is true; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ViewHolderSearchUserLoadingBinding>inflateInternal(inflater, R.layout.view_holder_search_user_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSearchUserLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSearchUserLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root is returned detached.
    return ViewDataBinding.<ViewHolderSearchUserLoadingBinding>inflateInternal(inflater, R.layout.view_holder_search_user_loading, null, false, component);
  }

  public static ViewHolderSearchUserLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSearchUserLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen by the layout resource; the cast
    // narrows it to this class.
    return (ViewHolderSearchUserLoadingBinding)bind(component, view, R.layout.view_holder_search_user_loading);
  }
}

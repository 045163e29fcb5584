/*
 * Gives typed access to the shimmer placeholder layout through two public final fields, its root
 * LinearLayout and one inner view, and supplies static factories that produce the binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_holder_home_ebook_item_shimmer, and every bind overload wraps an existing view
 * against that same id, so callers can inflate fresh rows or attach to views the layout already
 * produced.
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
 * Binding for R.layout.view_holder_home_ebook_item_shimmer.
 */
public abstract class ViewHolderHomeEbookItemShimmerBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, which the subclass takes from slot 0 of its mapped
   * views.
   */
  @NonNull
  public final android.widget.LinearLayout holderFrameRoot;

  @NonNull
  public final View view1;

  protected ViewHolderHomeEbookItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout holderFrameRoot, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderFrameRoot = holderFrameRoot;
    this.view1 = view1;
  }

  /**
   * Passes the default component; with attachToRoot true the inflated views are added to root as
   * well.
   */
  @NonNull
  public static ViewHolderHomeEbookItemShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomeEbookItemShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderHomeEbookItemShimmerBinding>inflateInternal(inflater, R.layout.view_holder_home_ebook_item_shimmer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container supplies layout parameters to the new root.
   */
  @NonNull
  public static ViewHolderHomeEbookItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomeEbookItemShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderHomeEbookItemShimmerBinding>inflateInternal(inflater, R.layout.view_holder_home_ebook_item_shimmer, null, false, component);
  }

  public static ViewHolderHomeEbookItemShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderHomeEbookItemShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderHomeEbookItemShimmerBinding)bind(component, view, R.layout.view_holder_home_ebook_item_shimmer);
  }
}

/*
 * Binds the activity_ebook_detail_composable layout, whose only view with an id is one
 * RecyclerView, exposed as rvEbookDetail. The inflate and bind overloads follow the same pattern
 * as the ebook detail binding: each non-deprecated overload passes the default component on to its
 * deprecated twin, which calls ViewDataBinding with this layout's resource id.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.obdedex.pinto.R;

public abstract class ActivityEbookDetailComposableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEbookDetail;

  /**
   * A subclass passes in the RecyclerView it found in the inflated tree, and this constructor
   * stores it once.
   */
  protected ActivityEbookDetailComposableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEbookDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEbookDetail = rvEbookDetail;
  }

  @NonNull
  public static ActivityEbookDetailComposableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; attachToRoot decides whether the new view is added to
    // root or whether root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityEbookDetailComposableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ebook_detail_composable and returns the binding the library
    // builds for it.
    return ViewDataBinding.<ActivityEbookDetailComposableBinding>inflateInternal(inflater, R.layout.activity_ebook_detail_composable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEbookDetailComposableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityEbookDetailComposableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root element's layout params are dropped and the caller must
    // attach the returned root view itself.
    return ViewDataBinding.<ActivityEbookDetailComposableBinding>inflateInternal(inflater, R.layout.activity_ebook_detail_composable, null, false, component);
  }

  public static ActivityEbookDetailComposableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityEbookDetailComposableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding by layout id; the cast assumes view is the root of this
    // composable layout.
    return (ActivityEbookDetailComposableBinding)bind(component, view, R.layout.activity_ebook_detail_composable);
  }
}

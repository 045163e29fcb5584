/*
 * Declares the typed handle for the page error layout, whose two text views are exposed as final
 * fields. The static inflate and bind factories route through DataBindingUtil's default component
 * into ViewDataBinding with R.layout.fragment_page_error, so callers receive the concrete subclass
 * cast to this type. Inflating creates new views, while bind wraps views that already exist.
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
 * Binding for R.layout.fragment_page_error.
 */
public abstract class FragmentPageErrorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorDetail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorHeader;

  /**
   * The subclass passes the views in this order, detail first and then header. Both are stored
   * once.
   */
  protected FragmentPageErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvErrorDetail,
      androidx.appcompat.widget.AppCompatTextView tvErrorHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvErrorDetail = tvErrorDetail;
    this.tvErrorHeader = tvErrorHeader;
  }

  @NonNull
  public static FragmentPageErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is the only thing separating these factories from those of the
    // other binding types.
    return ViewDataBinding.<FragmentPageErrorBinding>inflateInternal(inflater, R.layout.fragment_page_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no parent layout parameters yet.
    return ViewDataBinding.<FragmentPageErrorBinding>inflateInternal(inflater, R.layout.fragment_page_error, null, false, component);
  }

  public static FragmentPageErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_page_error for the cast to this type to hold.
    return (FragmentPageErrorBinding)bind(component, view, R.layout.fragment_page_error);
  }
}

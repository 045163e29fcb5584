/*
 * Exposes the tag-cloud RecyclerView of R.layout.view_holder_home_tag_cloud as a public final
 * field and offers static factories to inflate that layout or wrap a view already inflated from
 * it. Inflation goes through ViewDataBinding.inflateInternal and wrapping through the library's
 * bind, both keyed by the same layout id; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.view_holder_home_tag_cloud.
 */
public abstract class ViewHolderHomeTagCloudBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvTagCloud;

  /**
   * Subclasses pass the RecyclerView found in slot 1 of their mapped views; the parent records
   * component, root and observed-field count first.
   */
  protected ViewHolderHomeTagCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcvTagCloud) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvTagCloud = rcvTagCloud;
  }

  /**
   * With attachToRoot false, root contributes only layout parameters to the new root view.
   */
  @NonNull
  public static ViewHolderHomeTagCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomeTagCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderHomeTagCloudBinding>inflateInternal(inflater, R.layout.view_holder_home_tag_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHomeTagCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomeTagCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderHomeTagCloudBinding>inflateInternal(inflater, R.layout.view_holder_home_tag_cloud, null, false, component);
  }

  /**
   * For a view inflated from this layout elsewhere; the overload below casts the library's result
   * to this type.
   */
  public static ViewHolderHomeTagCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderHomeTagCloudBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderHomeTagCloudBinding)bind(component, view, R.layout.view_holder_home_tag_cloud);
  }
}

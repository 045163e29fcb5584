/*
 * Gives typed access to the view_holder_tag_cloud layout, holding one text view from inside it as
 * the final public field tvTag, set once by the constructor. The static factories inflate the
 * layout or wrap an already inflated root. Each overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout id, and the short forms only supply the default binding component.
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
 * Binding for R.layout.view_holder_tag_cloud.
 */
public abstract class ViewHolderTagCloudBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTag;

  /**
   * The subclass finds the text view in the inflated tree and hands it over with the
   * observed-field count.
   */
  protected ViewHolderTagCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static ViewHolderTagCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTagCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides LayoutParams; with true, the view is also added
    // to root.
    return ViewDataBinding.<ViewHolderTagCloudBinding>inflateInternal(inflater, R.layout.view_holder_tag_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderTagCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTagCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must give LayoutParams when attaching the view.
    return ViewDataBinding.<ViewHolderTagCloudBinding>inflateInternal(inflater, R.layout.view_holder_tag_cloud, null, false, component);
  }

  public static ViewHolderTagCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderTagCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_holder_tag_cloud, because the result is cast to this type.
    return (ViewHolderTagCloudBinding)bind(component, view, R.layout.view_holder_tag_cloud);
  }
}

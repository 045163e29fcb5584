/*
 * Gives typed access to the top bar views of R.layout.custom_topbar: the bar container, the left
 * image and the centre title. Instances come from the inflate and bind factories, and all of them
 * delegate to ViewDataBinding with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class CustomTopbarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final AppCompatImageView ivLeftTopBar;

  @NonNull
  public final AppCompatTextView tvCenterTopBar;

  /**
   * Sets the three final fields once; the arguments must come in the order bar, image, title.
   */
  protected CustomTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bar, AppCompatImageView ivLeftTopBar, AppCompatTextView tvCenterTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ivLeftTopBar = ivLeftTopBar;
    this.tvCenterTopBar = tvCenterTopBar;
  }

  /**
   * When attachToRoot is false, root still provides layout parameters.
   */
  @NonNull
  public static CustomTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTopbarBinding>inflateInternal(inflater, R.layout.custom_topbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static CustomTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomTopbarBinding>inflateInternal(inflater, R.layout.custom_topbar, null, false, component);
  }

  /**
   * Reuses an existing custom_topbar view instead of inflating a new one.
   */
  @NonNull
  public static CustomTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for this view.
    return (CustomTopbarBinding)bind(component, view, R.layout.custom_topbar);
  }
}

/*
 * Gives typed handles to the two image views and the text view of the topbar_center layout for
 * data binding. Every static factory reaches a ViewDataBinding helper given
 * R.layout.topbar_center, which inflates or wraps the layout and returns its binding.
 * TopbarCenterBindingImpl fills these fields through the protected constructor. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class TopbarCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeftTopBar;

  @NonNull
  public final AppCompatImageView ivRightTopBar;

  @NonNull
  public final AppCompatTextView tvCenterTopBar;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount tells the base class
   * how many observable fields to track; TopbarCenterBindingImpl passes 0.
   */
  protected TopbarCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeftTopBar, AppCompatImageView ivRightTopBar,
      AppCompatTextView tvCenterTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftTopBar = ivLeftTopBar;
    this.ivRightTopBar = ivRightTopBar;
    this.tvCenterTopBar = tvCenterTopBar;
  }

  @NonNull
  public static TopbarCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopbarCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated layout and, when attachToRoot is true, becomes
    // its parent.
    return ViewDataBinding.<TopbarCenterBinding>inflateInternal(inflater, R.layout.topbar_center, root, attachToRoot, component);
  }

  @NonNull
  public static TopbarCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopbarCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopbarCenterBinding>inflateInternal(inflater, R.layout.topbar_center, null, false, component);
  }

  public static TopbarCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopbarCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from topbar_center; the cast depends on that layout id.
    return (TopbarCenterBinding)bind(component, view, R.layout.topbar_center);
  }
}

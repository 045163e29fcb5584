/*
 * Gives a typed handle to the single UltraViewPager in the ultra_viewpager layout for data
 * binding. Every static factory reaches a ViewDataBinding helper with R.layout.ultra_viewpager,
 * which inflates or wraps the layout and returns its binding. UltraViewpagerBindingImpl fills
 * ultraviewpager through the protected constructor. Overloads without a component forward
 * DataBindingUtil's default component.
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

import com.tmall.ultraviewpager.UltraViewPager;

public abstract class UltraViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final UltraViewPager ultraviewpager;

  /**
   * _localFieldCount is the number of observable fields for the base class to track;
   * UltraViewpagerBindingImpl passes 0.
   */
  protected UltraViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltraViewPager ultraviewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ultraviewpager = ultraviewpager;
  }

  @NonNull
  public static UltraViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UltraViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UltraViewpagerBinding>inflateInternal(inflater, R.layout.ultra_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static UltraViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UltraViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no parent layout params.
    return ViewDataBinding.<UltraViewpagerBinding>inflateInternal(inflater, R.layout.ultra_viewpager, null, false, component);
  }

  public static UltraViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UltraViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from ultra_viewpager; the cast depends on that layout id.
    return (UltraViewpagerBinding)bind(component, view, R.layout.ultra_viewpager);
  }
}

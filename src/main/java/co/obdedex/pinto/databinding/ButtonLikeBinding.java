/*
 * Gives typed access to the three views of R.layout.button_like: the background container, the
 * icon and the count label. Callers get an instance from an inflate or bind factory. Each factory
 * routes through ViewDataBinding with R.layout.button_like, which produces ButtonLikeBindingImpl,
 * and that subclass passes the found views to the constructor here.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

/**
 * Abstract; the fields are final and the constructor assigns each of them once.
 */
public abstract class ButtonLikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLikeBackground;

  @NonNull
  public final AppCompatImageView imvLikeIcon;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  /**
   * Argument order must match the subclass call: background, then icon, then count.
   */
  protected ButtonLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLikeBackground, AppCompatImageView imvLikeIcon, AppCompatTextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLikeBackground = btnLikeBackground;
    this.imvLikeIcon = imvLikeIcon;
    this.tvLikeCount = tvLikeCount;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ButtonLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonLikeBinding>inflateInternal(inflater, R.layout.button_like, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no container layout parameters.
   */
  @NonNull
  public static ButtonLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonLikeBinding>inflateInternal(inflater, R.layout.button_like, null, false, component);
  }

  /**
   * Binds an already inflated button_like view rather than creating a new one.
   */
  @NonNull
  public static ButtonLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonLikeBinding)bind(component, view, R.layout.button_like);
  }
}
